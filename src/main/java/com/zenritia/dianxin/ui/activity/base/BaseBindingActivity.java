/*
 * Activity base that sets its content through DataBindingUtil from the subclass's layout id and
 * keeps the generated binding for subclasses to use.
 */
package com.zenritia.dianxin.ui.activity.base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * description：Activity基类，通过DataBinding管理布局
 */
public abstract class BaseBindingActivity<VDB extends ViewDataBinding>
    extends BaseActivity {

  /**
   * Public so subclasses and outside code can reach it directly; it stays null until
   * initContentView has run.
   */
  public VDB mBinding;

  @Override
  protected void initContentView() {
    // As in BaseActivity, a layout id of 0 leaves the content to the window (the splash screen shows only its
    // background) and there is no binding.
    if (getLayoutResId() != 0) {
      mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
    }
  }

  /**
   * Returns the same object as mBinding, so it is null when the layout id is 0.
   */
  protected VDB getBinding() {
    return mBinding;
  }
}

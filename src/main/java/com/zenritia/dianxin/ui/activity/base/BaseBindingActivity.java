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
    // Unlike BaseActivity, a zero layout id is rejected here, because DataBinding cannot inflate
    // without a real layout.
    if (getLayoutResId() == 0) {
      throw new RuntimeException("Activity layout id can't be 0.");
    }
    mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
  }

  protected VDB getBinding() {
    return mBinding;
  }
}

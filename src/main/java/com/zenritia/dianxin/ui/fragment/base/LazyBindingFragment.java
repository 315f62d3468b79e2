/*
 * Data-binding variant of LazyFragment. onCreateView inflates the layout through DataBindingUtil
 * and keeps the generated binding in mBinding. Once the view exists, the init chain can reach the
 * views through getBinding().
 */
package com.zenritia.dianxin.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * description：Fragment基类，通过DataBinding管理布局，用于ViewPager + Fragment切换时，Fragment视图状态变化处理
 */
public abstract class LazyBindingFragment<VDB extends ViewDataBinding>
    extends LazyFragment {

  public VDB mBinding;

  @Nullable @Override public View onCreateView(LayoutInflater inflater, 
                                               @Nullable ViewGroup container,
                                               @Nullable Bundle savedInstanceState) {
    // A zero layout id throws here instead of falling back as LazyFragment does, since a binding
    // needs a layout.
    if (getLayoutResId() == 0) {
      throw new RuntimeException("Fragment layout id can't be 0.");
    }
    mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
    return mBinding.getRoot();
  }

  protected VDB getBinding() {
    return mBinding;
  }
}

/*
 * Inflates the layout through DataBindingUtil instead of a plain inflater. The generated binding
 * is kept in mBinding and its root is returned as the fragment view. onCreateView runs before
 * onActivityCreated, so the binding is already there when BaseFragment runs the subclass init
 * chain.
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
 * description：Fragment基类，通过DataBinding管理布局
 */
public abstract class BaseBindingFragment<VDB extends ViewDataBinding>
    extends BaseFragment {

  public VDB mBinding;

  @Nullable @Override public View onCreateView(LayoutInflater inflater, 
                                               @Nullable ViewGroup container,
                                               @Nullable Bundle savedInstanceState) {
    // A zero layout id throws here instead of falling back as BaseFragment does, because there is
    // no binding to create without a layout.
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

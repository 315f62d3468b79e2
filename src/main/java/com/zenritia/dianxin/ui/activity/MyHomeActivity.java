/*
 * Shows the user's own home page by placing a single MyHomeFragment in the layout's fragment
 * container; the activity keeps no state of its own and leaves every other base hook empty.
 */
package com.zenritia.dianxin.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityMyHomeBinding;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.fragment.MyHomeFragment;

/**
 * My own home page (route /dianxin/myhome): hosts a single MyHomeFragment.
 */
public class MyHomeActivity extends DxBindingActivity<ActivityMyHomeBinding> {

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_my_home;
  }

  @Override
  protected void initAndLoadFragment(@Nullable Bundle savedInstanceState) {
    // After recreation the fragment manager restores the fragment, so a new one is only added
    // when none exists.
    MyHomeFragment fragment = (MyHomeFragment) FragmentUtils.findFragment(getSupportFragmentManager(), MyHomeFragment.class);
    if (fragment == null) {
      fragment = MyHomeFragment.newInstance();
      // The fragment goes into fl_fragment_container of activity_my_home, so that layout must keep
      // a container with this id.
      FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_fragment_container);
    }
  }

  /**
   * Empty, because nothing on this screen lives outside the fragment.
   */
  @Override
  protected void initData(@Nullable Bundle savedInstanceState) {

  }

  @Override
  protected void initVariablesAndViews(@Nullable Bundle savedInstanceState) {

  }

  @Override
  protected void observeListeners(@Nullable Bundle savedInstanceState) {

  }

  @Override
  protected void observeLiveData(@Nullable Bundle savedInstanceState) {

  }
}

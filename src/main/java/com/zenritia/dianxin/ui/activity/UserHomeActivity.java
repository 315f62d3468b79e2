/*
 * Hosts one UserHomeFragment and hands it the user_id and WHERE_FROM values. On creation,
 * initAndLoadFragment injects the extras and adds the fragment with them as arguments, but reuses
 * a UserHomeFragment already in the manager, such as one restored from saved state. A later intent
 * delivered to onNewIntent is repacked into a Bundle and passed to the fragment found by the tag
 * "UserHomeFragment".
 */
package com.zenritia.dianxin.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityUserHomeBinding;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.fragment.UserHomeFragment;

public class UserHomeActivity extends DxBindingActivity<ActivityUserHomeBinding> {

  // Filled from the intent extras by UserHomeActivity$$ARouter$$Autowired
  String userId;

  int from;

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    String userId = intent.getStringExtra("user_id");
    // On this path a missing WHERE_FROM becomes 1, while the first launch keeps from at 0.
    int from = intent.getIntExtra("WHERE_FROM", 1);
    Bundle bundle = new Bundle();
    bundle.putString("user_id", userId);
    bundle.putInt("WHERE_FROM", from);
    Fragment fragment = getSupportFragmentManager().findFragmentByTag("UserHomeFragment");
    // instanceof is false for null, so when no fragment has that tag the new values are dropped.
    if (fragment instanceof UserHomeFragment) {
      ((UserHomeFragment) fragment).onNewIntent(bundle);
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_user_home;
  }

  @Override
  protected void initAndLoadFragment(@Nullable Bundle savedInstanceState) {
    ARouter.getInstance().inject(this);
    UserHomeFragment fragment = (UserHomeFragment) FragmentUtils.findFragment(getSupportFragmentManager(), UserHomeFragment.class);
    if (fragment == null) {
      Bundle bundle = new Bundle();
      bundle.putString("user_id", userId);
      bundle.putInt("WHERE_FROM", from);
      fragment = new UserHomeFragment();
      fragment.setArguments(bundle);
      FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fragment_container);
    }
  }

  /**
   * The remaining hooks are empty because this activity only hosts the fragment.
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

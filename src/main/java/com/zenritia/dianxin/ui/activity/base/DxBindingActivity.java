/*
 * Data-binding counterpart of DxBaseActivity with the same hooks: background injection before
 * creation, a restart to the splash screen when saved state exists, analytics calls on resume and
 * pause, and a dark status bar font by default. It adds setImmersionBar so subclasses can adjust
 * the status bar builder before it is applied.
 */
package com.zenritia.dianxin.ui.activity.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.util.RouterUtil;
import com.noober.background.BackgroundLibrary;
import com.umeng.analytics.MobclickAgent;

public abstract class DxBindingActivity<VDB extends ViewDataBinding>
    extends BaseBindingActivity<VDB> {

  @Override
  protected void onCreateBefore(@Nullable Bundle savedInstanceState) {
    BackgroundLibrary.inject(this);
  }

  /**
   * Unlike DxBaseActivity, nothing is logged when there is no saved state.
   */
  @Override
  protected void onCreateAfter(@Nullable Bundle savedInstanceState) {
    // 有保存状态说明被系统回收后重建：重启App
    if (savedInstanceState != null) {
      RouterUtil.restartToSplashActivity(this);
      LogUtils.d("BaseActivity force killed and restart...");
    }
  }

  @Override
  protected boolean interceptOnCreate(@Nullable Bundle savedInstanceState) {
    LogUtils.d("BaseActivity interceptOnCreate:" + savedInstanceState);

    // True exactly when saved state exists, matching the case in which onCreateAfter restarts the
    // app.
    return savedInstanceState != null;
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
    StatService.onResume(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
    StatService.onPause(this);
  }

  protected boolean useStatusBarDarkFont() {
    // 默认状态栏字体颜色为黑色
    return true;
  }

  @Override
  protected boolean immersionBarEnabled() {
    return true;
  }

  @Override
  protected void initImmersionBar() {
    ImmersionBar bar = ImmersionBar.with(this);

    if (useStatusBarDarkFont()) {
      bar.statusBarDarkFont(true, 0.2f);
    }

    // Called after the dark font choice and before init, so settings a subclass adds here are
    // included when the bar is applied.
    setImmersionBar(bar);
    bar.init();
  }

  /**
   * Empty by default; override it to add settings to the builder.
   */
  protected void setImmersionBar(ImmersionBar bar) {

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}

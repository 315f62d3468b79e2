/*
 * Base for app screens. It injects the background library before creation, restarts the app from
 * the splash screen when the activity is recreated from saved state, reports resume and pause to
 * two analytics agents, and styles the status bar with a dark font by default. Because
 * interceptOnCreate returns true whenever saved state exists, BaseActivity skips all normal setup
 * in that case and only onCreateAfter runs.
 */
package com.zenritia.dianxin.ui.activity.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.util.RouterUtil;
import com.noober.background.BackgroundLibrary;
import com.umeng.analytics.MobclickAgent;

public abstract class DxBaseActivity extends BaseActivity {

  @Override
  protected void onCreateBefore(@Nullable Bundle savedInstanceState) {
    BackgroundLibrary.inject(this);
  }

  @Override
  protected boolean interceptOnCreate(@Nullable Bundle savedInstanceState) {
    LogUtils.d("BaseActivity interceptOnCreate:" + savedInstanceState);

    return savedInstanceState != null;
  }

  @Override
  protected void onCreateAfter(@Nullable Bundle savedInstanceState) {
    // 有保存状态说明被系统回收后重建：重启App
    LogUtils.d("BaseActivity force killed and restart... out");

    // Null saved state means a fresh start, so only the log line runs.
    if (savedInstanceState != null) {
      RouterUtil.restartToSplashActivity(this);

      LogUtils.d("BaseActivity force killed and restart...");
    }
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

  /**
   * Read by initImmersionBar; returning false leaves the font at the ImmersionBar default.
   */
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

    bar.init();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}

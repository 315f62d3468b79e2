/*
 * Keeps process-wide startup timing and flags in one lazily created singleton. Two timestamps,
 * each set once, feed the launch duration; atomic flags record video SDK readiness and foreground
 * state.
 */
package com.zenritia.dianxin.repository;

import com.blankj.utilcode.util.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 用于记录app启动，冷启动，热启动等信息
 *
 */
public class AppInit {

  /**
   * Fixed offset added to each non-zero measured duration; e.g. start 1000 and create 1500 give
   * 500 + 1100 = 1600.
   */
  private static final long APP_PRE_COLD_START_TIME =
  1100L; //app从点击到MainActivity onCreate执行之前的所用时间
  private long mStartTime;  //app主程序启动时刻
  private long mMainCreateTime;  //MainActivity onCreate执行时刻

  //视频 SDK 是否初始化
  private AtomicBoolean mVideoSdkInitialized = new AtomicBoolean(false);

  //App是否进入前台，默认false需要设置
  private AtomicBoolean mAppForeground = new AtomicBoolean(false);

  private AppInit() {
  }

  public static AppInit getInstance() {
    return Holder.INSTANCE;
  }

  public void setStartTime(long startTime) {
    // Once a positive value is stored, later calls are ignored; a zero or negative stored value
    // can still be replaced.
    if (mStartTime > 0) return;
    mStartTime = startTime;
    LogUtils.d("AppInit setStartTime:" + mStartTime);
  }

  public void setMainCreateTime(long mainCreateTime) {
    if (mMainCreateTime > 0) return;
    mMainCreateTime = mainCreateTime;
    LogUtils.d("AppInit setMainCreateTime:" + mMainCreateTime);
  }

  //app启动时长
  public long getAppStartDuration() {
    // Returns 0 if either timestamp is unset or create time is not after start time, so 0 means no
    // measurement.
    if (mStartTime == 0) return 0;
    if (mMainCreateTime == 0) return 0;
    long duration = mMainCreateTime - mStartTime;
    if (duration <= 0) return 0;
    duration = duration + APP_PRE_COLD_START_TIME;
    LogUtils.d("AppInit appDuration:" + duration);
    return duration;
  }

  /**
   * Computes exactly the same value as getAppStartDuration.
   */
  public long getAppStartDurationWithCold() {
    if (mStartTime == 0) return 0;
    if (mMainCreateTime == 0) return 0;
    long duration = mMainCreateTime - mStartTime;
    if (duration <= 0) return 0;
    duration = duration + APP_PRE_COLD_START_TIME;
    LogUtils.d("AppInit appDuration:" + duration);
    return duration;
  }

  public void videoSdkInitialized() {
    if(null != mVideoSdkInitialized){
      mVideoSdkInitialized.set(true);
    }
  }

  public boolean isVideoSdkInitialized() {
    return mVideoSdkInitialized != null && mVideoSdkInitialized.get();
  }

  /**
   * 用来标记app进入后台还是前台
   */
  public void setAppForeground(boolean isInForeground) {
    if (mAppForeground == null) {
      mAppForeground = new AtomicBoolean(isInForeground);
    }
    mAppForeground.set(isInForeground);
  }

  public boolean isAppForeground() {
    return mAppForeground != null && mAppForeground.get();
  }

  /**
   * The JVM builds INSTANCE once, when getInstance first touches Holder.
   */
  private static class Holder {
    private static final AppInit INSTANCE = new AppInit();
  }
}

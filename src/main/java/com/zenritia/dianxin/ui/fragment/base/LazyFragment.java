/*
 * Base for fragments paged in a ViewPager that can defer setup until the page is first shown.
 * Lifecycle and visibility calls go to an ImmersionProxy, which drives the ImmersionOwner
 * callbacks onLazyBeforeView, onLazyAfterView, onVisible and onInvisible. The subclass init chain
 * (views, bus registration, listeners, LiveData, data) runs from onLazyAfterView when
 * useLazyInit() is true, and from onActivityCreated otherwise. Two flags record which buses were
 * actually registered, so onDestroyView unregisters only those.
 */
package com.zenritia.dianxin.ui.fragment.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;
import com.hwangjr.rxbus.RxBus;

import org.greenrobot.eventbus.EventBus;

/**
 * description：Fragment基类，用于ViewPager + Fragment切换时，Fragment视图状态变化处理
 */
public abstract class LazyFragment extends Fragment
    implements ImmersionOwner {

  // immersion bar proxy helper class
  private ImmersionProxy mImmersionProxy = new ImmersionProxy(this);

  // rx bus has been registered
  private boolean mIsRxBusRegister = false;

  // event bus has been registered
  private boolean mIsEventBusRegister = false;

  @Override public void initImmersionBar() {
    // Fragment使用沉浸式状态栏，重写initImmersionBar方法，
    // 使用ImmersionBar.with方法实现沉浸式状态栏
  }

  @Override public boolean immersionBarEnabled() {
    // 是否使用沉浸式状态栏
    return false;
  }

  @Override public void onLazyBeforeView() {
    // 可以加载loading
  }

  /**
   * Lazy path of the init chain. It is skipped when useLazyInit() is false, because
   * onActivityCreated has then already run the same steps; this keeps the buses from being
   * registered twice.
   */
  @Override public void onLazyAfterView() {
    if (useLazyInit()) {
      initVariablesAndViews();
      if (useRxBus()) {
        RxBus.get().register(this);
        // Recording the registration lets onDestroyView skip unregistering when lazy setup never
        // ran, for example for a page that was never shown.
        mIsRxBusRegister = true;
      }
      if (useEventBus()) {
        EventBus.getDefault().register(this);
        mIsEventBusRegister = true;
      }
      observeListeners();
      observeLiveData();
      initData();
    }
  }

  @Override public void onVisible() {
    onFragmentVisible();
  }

  @Override public void onInvisible() {
    onFragmentInvisible();
  }

  /**
   * Reads only the hint last set through setUserVisibleHint; hide and show changes that arrive
   * through onHiddenChanged do not alter it.
   */
  public boolean isFragmentVisible() {
    return getUserVisibleHint();
  }

  /**
   * Reached through onVisible and onInvisible; every subclass must implement both hooks.
   */
  protected abstract void onFragmentVisible();

  protected abstract void onFragmentInvisible();

  /**
   * Defaults to false, which keeps onResume and onPause from reaching the immersion proxy; a
   * subclass returns true to forward them.
   */
  protected boolean callFragmentVisibilityOnResume() {
    return false;
  }

  // Activity引用方便使用
  public FragmentActivity mActivity;

  /**
   * need set fragment layout id
   *
   * @return layout id
   */
  protected abstract int getLayoutResId();

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (context instanceof FragmentActivity) {
      mActivity = (FragmentActivity) context;
    } else {
      throw new RuntimeException("Fragment onAttach method context is not FragmentActivity.");
    }
  }

  /**
   * With layout id 0 the superclass decides the view. Otherwise the layout is inflated with
   * attachToRoot false, because the fragment manager attaches it.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    if (getLayoutResId() == 0) {
      return super.onCreateView(inflater, container, savedInstanceState);
    }
    return inflater.inflate(getLayoutResId(), container, false);
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    mImmersionProxy.setUserVisibleHint(isVisibleToUser);
  }

  /**
   * onCreate is forwarded to this proxy as well; BaseFragment's simple proxy does not receive it.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mImmersionProxy.onCreate(savedInstanceState);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (mActivity == null && getActivity() != null) {
      mActivity = getActivity();
    }
    mImmersionProxy.onActivityCreated(savedInstanceState);
    // Eager path: with useLazyInit() false, the same init chain runs here once the activity and
    // view exist.
    if (!useLazyInit()) {
      initVariablesAndViews();
      if (useRxBus()) {
        RxBus.get().register(this);
        mIsRxBusRegister = true;
      }
      if (useEventBus()) {
        EventBus.getDefault().register(this);
        mIsEventBusRegister = true;
      }
      observeListeners();
      observeLiveData();
      initData();
    }
  }

  @Override public void onResume() {
    super.onResume();
    if (callFragmentVisibilityOnResume()) {
      mImmersionProxy.onResume();
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (callFragmentVisibilityOnResume()) {
      mImmersionProxy.onPause();
    }
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    mImmersionProxy.onHiddenChanged(hidden);
  }

  @Override public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    mImmersionProxy.onConfigurationChanged(newConfig);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The opt-in and the flag must both hold; the flag stays false when lazy setup never ran. A
    // failing RxBus unregister is only logged.
    if (useRxBus() && mIsRxBusRegister) {
      try {
        RxBus.get().unregister(this);
      } catch (Exception e) {
        LogUtils.e("RxBus unregister exception:" + e.getMessage());
      }
    }
    if (useEventBus() && mIsEventBusRegister) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // A null token clears every pending post on this handler. A later getUIHandler call creates a
    // new handler.
    if (mHandler != null) {
      mHandler.removeCallbacksAndMessages(null);
      mHandler = null;
    }
    mImmersionProxy.onDestroy();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mActivity = null;
  }

  private Handler mHandler;

  /**
   * One main-looper Handler, created on first use and shared by all post helpers.
   */
  protected Handler getUIHandler() {
    if (mHandler == null) {
      mHandler = new Handler(Looper.getMainLooper());
    }
    return mHandler;
  }

  protected void postDelayed(Runnable runnable, long time) {
    getUIHandler().postDelayed(runnable, time);
  }

  protected void post(Runnable runnable) {
    getUIHandler().post(runnable);
  }

  /**
   * Same as postDelayed with the delay given first.
   */
  public void post(long delayMillis, Runnable task) {
    getUIHandler().postDelayed(task, delayMillis);
  }

  /**
   * 初始化View和对象
   */
  protected abstract void initVariablesAndViews();

  /**
   * 监听事件
   */
  protected abstract void observeListeners();

  /**
   * 监听数据变化，使用LiveData
   */
  protected abstract void observeLiveData();

  /**
   * 需要的页面初始化数据
   */
  protected abstract void initData();

  /**
   * 使用RxBus
   */
  protected boolean useRxBus() {
    return false;
  }

  /**
   * 使用EventBus
   */
  protected boolean useEventBus() {
    return false;
  }

  /**
   * 是否懒加载
   * true 为懒加载在onLazyAfterView中调用初始化
   * false 不为懒加载方法在onActivityCreated中调用初始化
   */
  protected boolean useLazyInit() {
    // Defaults to lazy. The value is read in both onActivityCreated and onLazyAfterView, so it
    // must not change between them, or the init chain can run twice or not at all.
    return true;
  }
}

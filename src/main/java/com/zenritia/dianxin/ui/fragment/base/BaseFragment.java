/*
 * Base for fragments with a FragmentActivity host and a fixed setup order. onAttach stores the
 * host and onCreateView inflates getLayoutResId(). onActivityCreated then runs the subclass hooks
 * in sequence: view setup, optional RxBus and EventBus registration, listeners, LiveData
 * observers, then initial data. onDestroyView undoes the bus registrations, and onDestroy drops
 * pending main-thread work. The lifecycle calls that matter to the immersion bar are forwarded to
 * a SimpleImmersionProxy.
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
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.hwangjr.rxbus.RxBus;

import org.greenrobot.eventbus.EventBus;

/**
 * description：Fragment基类
 */
public abstract class BaseFragment extends Fragment
    implements SimpleImmersionOwner {

  /**
   * Built with this fragment as owner; a subclass that overrides a forwarding callback must call
   * super or the proxy misses that event.
   */
  private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

  // Activity引用方便使用
  protected FragmentActivity mActivity;

  /**
   * need set fragment layout id
   *
   * @return layout id
   */
  protected abstract int getLayoutResId();

  @Override public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (context instanceof FragmentActivity) {
      mActivity = (FragmentActivity) context;
    } else {
      throw new RuntimeException("Fragment onAttach method context is not FragmentActivity.");
    }
  }

  /**
   * With layout id 0 the view is left to the Fragment superclass. Otherwise the layout is inflated
   * with attachToRoot false, because the fragment manager adds the view to the container itself.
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
    mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (mActivity == null && getActivity() != null) {
      mActivity = getActivity();
    }
    mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    // getView() is null when no view was created; the View overload is then skipped and only the
    // no-argument initVariablesAndViews runs.
    View rootView = getView();
    if (rootView != null) {
      initVariablesAndViews(rootView);
    }
    initVariablesAndViews();
    if (useRxBus()) {
      RxBus.get().register(this);
    }
    if (useEventBus()) {
      EventBus.getDefault().register(this);
    }
    // Listeners and LiveData observers are attached before initData, so results that initData
    // triggers reach observers that already exist.
    observeListeners();
    observeLiveData();
    initData();
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    mSimpleImmersionProxy.onHiddenChanged(hidden);
  }

  @Override public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    mSimpleImmersionProxy.onConfigurationChanged(newConfig);
  }

  @Override public void initImmersionBar() {
    // Fragment使用沉浸式状态栏，重写initImmersionBar方法，
    // 使用ImmersionBar.with方法实现沉浸式状态栏
  }

  @Override public boolean immersionBarEnabled() {
    // 是否使用沉浸式状态栏
    return false;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // A failing RxBus unregister is only logged so view teardown continues; the EventBus
    // unregister below is not wrapped.
    if (useRxBus()) {
      try {
        RxBus.get().unregister(this);
      } catch (Exception e) {
        LogUtils.e("RxBus unregister exception:" + e.getMessage());
      }
    }
    if (useEventBus()) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // A null token makes removeCallbacksAndMessages drop every pending runnable and message posted
    // so far. Nulling the field lets getUIHandler build a fresh handler if it is called later.
    if (mHandler != null) {
      mHandler.removeCallbacksAndMessages(null);
      mHandler = null;
    }
    mSimpleImmersionProxy.onDestroy();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mActivity = null;
  }

  private Handler mHandler;

  /**
   * Lazily creates one main-looper Handler shared by the post helpers, so posted work runs on the
   * UI thread whatever thread calls them.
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
   * Same as postDelayed with the arguments reversed: delay first, then the task.
   */
  public void post(long delayMillis, Runnable task) {
    getUIHandler().postDelayed(task, delayMillis);
  }

  /**
   * Checks the target fragment, then the parent fragment, then the host activity, and returns the
   * first one that implements clazz. isInstance is false for null, so absent ones are skipped.
   * Example: if both the parent fragment and the activity implement clazz, the parent is returned.
   * Returns null when none match, so callers must check.
   */
  public <T> T getCallback(Class<T> clazz) {
    if (clazz.isInstance(getTargetFragment())) {
      return clazz.cast(getTargetFragment());
    } else if (clazz.isInstance(getParentFragment())) {
      return clazz.cast(getParentFragment());
    } else if (clazz.isInstance(mActivity)) {
      return clazz.cast(mActivity);
    }
    return null;
  }

  /**
   * 初始化View和对象
   */
  protected abstract void initVariablesAndViews();

  /**
   * 初始化View和对象，使用view
   */
  protected void initVariablesAndViews(View rootView) {
  }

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
}

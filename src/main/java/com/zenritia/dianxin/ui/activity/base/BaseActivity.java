/*
 * Gives activities a fixed creation sequence of overridable hooks and abstract steps, plus
 * optional bus registration, status bar styling, a lazily built main-thread Handler and hiding the
 * soft keyboard on outside taps. onCreate calls the hooks in a set order, and onDestroy undoes
 * what the feature flags turned on: bus registrations, pending Handler posts and keyboard
 * references. Subclasses switch features on or off by overriding the boolean use and enabled
 * methods, which onCreate and onDestroy both read.
 */
package com.zenritia.dianxin.ui.activity.base;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {

  /**
   * Created on first use by getUIHandler; onDestroy drops its pending posts and resets it to null.
   */
  private Handler mHandler;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate, so subclass setup here comes before the platform's own creation
    // work.
    onCreateBefore(savedInstanceState);

    super.onCreate(savedInstanceState);

    // When a subclass intercepts, only onCreateAfter runs, and the content view, fragments, bus
    // registration, status bar, listeners, observers and data loading are all skipped.
    if (interceptOnCreate(savedInstanceState)) {
      onCreateAfter(savedInstanceState);

      return;
    }

    onCreateAfter(savedInstanceState);

    // The order matters: the layout exists before fragments are loaded and views are set up,
    // listeners and LiveData observers are wired next, and initData comes last so its results
    // reach observers that are already in place.
    initContentView();

    initAndLoadFragment(savedInstanceState);

    initVariablesAndViews(savedInstanceState);

    // useRxBus and useEventBus are read again in onDestroy, so each should return the same value
    // for the whole life of the activity.
    if (useRxBus()) {
      RxBus.get().register(this);
    }

    if (useEventBus()) {
      EventBus.getDefault().register(this);
    }

    if (immersionBarEnabled()) {
      initImmersionBar();
    }

    observeListeners(savedInstanceState);

    observeLiveData(savedInstanceState);

    initData(savedInstanceState);
  }

  protected void onCreateBefore(@Nullable Bundle savedInstanceState) {
    // to be implemented in subclass if necessary
  }

  protected boolean interceptOnCreate(@Nullable Bundle savedInstanceState) {
    return false;
  }

  protected void onCreateAfter(@Nullable Bundle savedInstanceState) {
    // to be implemented in subclass if necessary
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (useRxBus()) {
      // A failed RxBus unregister is only logged, so the rest of the teardown still runs.
      try {
        RxBus.get().unregister(this);
      } catch (Exception e) {
        LogUtils.e("RxBus unregister exception:" + e.getMessage());
      }
    }

    if (useEventBus()) {
      EventBus.getDefault().unregister(this);
    }

    if (mHandler != null) {
      mHandler.removeCallbacksAndMessages(null);
      mHandler = null;
    }

    KeyboardUtils.fixSoftInputLeaks(this);
  }

  protected boolean useRxBus() {
    return false;
  }

  protected boolean useEventBus() {
    return false;
  }

  protected void initContentView() {
    // A layout id of 0 means no content view is set here.
    if (getLayoutResId() != 0) {
      setContentView(getLayoutResId());
    }
  }

  protected abstract void initAndLoadFragment(@Nullable Bundle savedInstanceState);

  protected abstract void initVariablesAndViews(@Nullable Bundle savedInstanceState);

  protected abstract void initData(@Nullable Bundle savedInstanceState);

  protected abstract void observeLiveData(@Nullable Bundle savedInstanceState);

  protected abstract void observeListeners(@Nullable Bundle savedInstanceState);

  protected abstract int getLayoutResId();

  protected Handler getUIHandler() {
    if (mHandler == null) {
      mHandler = new Handler(Looper.getMainLooper());
    }

    return mHandler;
  }

  /**
   * postDelayed and post(long, Runnable) do the same thing, with their arguments in opposite
   * order.
   */
  public void postDelayed(Runnable runnable, long delayMillis) {
    getUIHandler().postDelayed(runnable, delayMillis);
  }

  protected void post(Runnable runnable) {
    getUIHandler().post(runnable);
  }

  public void post(long delayMillis, Runnable runnable) {
    getUIHandler().postDelayed(runnable, delayMillis);
  }

  protected boolean immersionBarEnabled() {
    return true;
  }

  protected void initImmersionBar() {
    ImmersionBar.with(this).init();
  }

  /**
   * Not called from this class. On API 21 and later it draws the status bar in color 0, which is
   * fully transparent, and makes the navigation bar translucent; older versions only get the
   * translucent status flag.
   */
  protected void transparentStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      getWindow().setStatusBarColor(0);
    } else {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  protected boolean useHideKeyboardOnTouchOutside() {
    return false;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Only ACTION_DOWN is checked, and the event is always passed on to super so the tapped view
    // still receives it.
    if (useHideKeyboardOnTouchOutside() && ev.getAction() == MotionEvent.ACTION_DOWN) {
      View view = getCurrentFocus();
      if (isShouldHideKeyboard(view, ev)) {
        KeyboardUtils.hideSoftInput(view);
        view.clearFocus();
      }
    }

    return super.dispatchTouchEvent(ev);
  }

  /**
   * Returns true only when the focused view is an EditText and the touch falls outside or on the
   * edge of its window rectangle; a null focus fails instanceof and returns false. Example: an
   * EditText at left 100 with width 200 gives right 300, so a touch at x 150 keeps the keyboard
   * while x 100 or x 320 hides it.
   */
  private boolean isShouldHideKeyboard(View view, MotionEvent event) {
    if (view instanceof EditText) {
      // 获取EditText的位置
      int[] location = { 0, 0 };
      view.getLocationInWindow(location);
      int left = location[0];
      int top = location[1];
      int bottom = top + view.getHeight();
      int right = left + view.getWidth();

      return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top)
          || !(event.getY() < bottom);
    }
    return false;
  }
}

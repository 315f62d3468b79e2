/*
 * Helps screens that draw under the status bar: fitStatusBar moves one view's content down by the
 * bar height, and fillNotchForFullScreen lets the window extend into the display cutout. Both
 * return at once on a null argument and keep no state.
 */
package com.zenritia.dianxin.library.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status bar and display cutout (notch) helpers for screens drawn under a transparent status bar.
 */
public final class PNotchUtils {

  private PNotchUtils() {}

  /**
   * Moves the view's content below the status bar: the status bar height is added to its top
   * padding and, when the view has a fixed height, to that height too. Each call adds it again, so
   * call it once per view.
   */
  public static void fitStatusBar(View view) {
    if (view == null) {
      return;
    }
    int statusBarHeight = BarUtils.getStatusBarHeight();
    ViewGroup.LayoutParams lp = view.getLayoutParams();
    // Only a fixed pixel height grows; MATCH_PARENT (-1) and WRAP_CONTENT (-2) stay as they are,
    // since the added padding already enlarges a wrapping view. For example, 48 px with a 24 px
    // status bar becomes 72 px, which still leaves 48 px below the padding.
    if (lp != null && lp.height > 0) {
      lp.height += statusBarHeight;
      view.setLayoutParams(lp);
    }
    view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
        view.getPaddingRight(), view.getPaddingBottom());
  }

  /**
   * Lets a full-screen activity draw into the cutout area (Android 9+), so no black band is left
   * at the notch.
   */
  public static void fillNotchForFullScreen(Activity activity) {
    if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      return;
    }
    Window window = activity.getWindow();
    WindowManager.LayoutParams attributes = window.getAttributes();
    // SHORT_EDGES exists only from API 28, which the version check above ensures.
    attributes.layoutInDisplayCutoutMode =
        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    window.setAttributes(attributes);
  }
}

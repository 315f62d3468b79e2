/*
 * Shows short or long toasts from text or a string resource, passing each call unchanged to the
 * utilcode library's ToastUtils; the full class names are needed because both classes are named
 * ToastUtils.
 */
package com.zenritia.dianxin.library.utils;

import androidx.annotation.StringRes;

/**
 * Short and long toasts; hands on to blankj's ToastUtils, which shows them on the main thread.
 */
public final class ToastUtils {

  private ToastUtils() {}

  public static void showShort(CharSequence text) {
    com.blankj.utilcode.util.ToastUtils.showShort(text);
  }

  public static void showShort(@StringRes int resId) {
    com.blankj.utilcode.util.ToastUtils.showShort(resId);
  }

  public static void showLong(CharSequence text) {
    com.blankj.utilcode.util.ToastUtils.showLong(text);
  }

  public static void showLong(@StringRes int resId) {
    com.blankj.utilcode.util.ToastUtils.showLong(resId);
  }
}

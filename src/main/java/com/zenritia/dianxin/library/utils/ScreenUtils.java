/*
 * Returns the screen width and height in pixels by passing each call straight to the utilcode
 * library's ScreenUtils.
 */
package com.zenritia.dianxin.library.utils;

/**
 * Screen size in pixels; hands on to blankj's ScreenUtils.
 */
public final class ScreenUtils {

  private ScreenUtils() {}

  public static int getScreenWidth() {
    return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
  }

  public static int getScreenHeight() {
    return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
  }
}

/*
 * Thin plain-text clipboard wrapper that passes copy, read and clear to blankj's ClipboardUtils.
 */
package com.zenritia.dianxin.library.utils;

/**
 * Plain-text clipboard; hands on to blankj's ClipboardUtils.
 */
public final class ClipboardUtils {

  private ClipboardUtils() {}

  public static void copyText(CharSequence text) {
    com.blankj.utilcode.util.ClipboardUtils.copyText(text);
  }

  /**
   * The text of the clipboard's first item, or an empty text when there is none.
   */
  public static CharSequence getText() {
    return com.blankj.utilcode.util.ClipboardUtils.getText();
  }

  public static void clear() {
    com.blankj.utilcode.util.ClipboardUtils.clear();
  }
}

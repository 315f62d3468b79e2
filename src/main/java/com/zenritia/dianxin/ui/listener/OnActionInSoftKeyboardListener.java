/*
 * One argument-free callback, onSend, for the implementer to act on.
 */
package com.zenritia.dianxin.ui.listener;

public interface OnActionInSoftKeyboardListener {
  void onSend();
}

/*
 * Continue and send-message callbacks, both taking the clicked View.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

/**
 * description：匹配回调
 */
public interface MatchClickListener {
  void onContinueClicked(View v);

  void onSendMessageClicked(View v);
}

/*
 * Six click callbacks, each receiving the clicked View, with onCancelClicked among them.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

public interface ChatMoreClickListener {
  void onGoUserHomeClicked(View v);

  void onChangeRemarkClicked(View v);

  void onChatClearClicked(View v);

  void onDismatchClicked(View v);

  void onReportClicked(View v);

  void onCancelClicked(View v);
}

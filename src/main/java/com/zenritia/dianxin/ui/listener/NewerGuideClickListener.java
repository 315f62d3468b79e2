/*
 * Next and confirm callbacks, both taking the clicked View.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

public interface NewerGuideClickListener {
  void onNextClicked(View v);

  void onConfirmClicked(View v);
}

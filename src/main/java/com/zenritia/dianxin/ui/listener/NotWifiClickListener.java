/*
 * Pause and continue callbacks; Serializable so an implementation can be kept in a Bundle.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

import java.io.Serializable;

public interface NotWifiClickListener extends Serializable {
  void onPauseWatchClicked(View v);

  void onContinuePlayClicked(View v);
}

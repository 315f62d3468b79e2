/*
 * Three click callbacks; Serializable so an implementation can be kept in a Bundle.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

import java.io.Serializable;

public interface ReachMaxClickListener extends Serializable {
  void onCloseClicked(View v);

  void onConfirmClicked(View v);

  void onShareCircleClicked(View v);
}

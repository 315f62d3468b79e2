/*
 * Cancel and confirm callbacks; Serializable so an implementation can be kept in a Bundle.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

import java.io.Serializable;

public interface ConfirmDialogClickListener extends Serializable {
  void onCancelClicked(View v);
  void onConfirmClicked(View v);
}

/*
 * Three click callbacks. Extending Serializable lets an implementation travel in a Bundle if its
 * captured state serializes.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

import java.io.Serializable;

public interface CantInteractionClickListener extends Serializable {
  void onCloseClicked(View v);

  void onUnknownHintClicked(View v);

  void onGotoRecordClicked(View v);
}

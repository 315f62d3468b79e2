/*
 * Music, background and publish callbacks, each taking the clicked View.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

public interface QuickTextVideoEditListener {
  void onChangeMusicClick(View v);

  void onChangeBgClick(View v);

  void onPublishClick(View v);
}

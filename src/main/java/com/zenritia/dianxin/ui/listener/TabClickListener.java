/*
 * Four View click callbacks: home, IM, create and refresh.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

public interface TabClickListener {
  void onHomeClicked(View v);

  void onIMClicked(View v);

  void onCreateClicked(View v);

  void onRefreshClicked(View v);
}

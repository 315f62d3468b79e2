/*
 * A back callback plus six option callbacks, the last being onOtherClick; each receives the
 * clicked View.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

public interface ProblemsClickListener {
  void onBackClick(View v);
  void onHuaweiClick(View v);
  void onXiaomiClick(View v);
  void onVivoClick(View v);
  void onOppoClick(View v);
  void onMeizuClick(View v);
  void onOtherClick(View v);
}

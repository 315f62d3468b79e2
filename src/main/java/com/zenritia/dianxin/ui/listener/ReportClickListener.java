/*
 * Five numbered reason callbacks plus cancel, each taking the clicked View; what each number means
 * is left to the implementer.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

public interface ReportClickListener {
  void onReportReason1(View v);

  void onReportReason2(View v);

  void onReportReason3(View v);

  void onReportReason4(View v);

  void onReportReason5(View v);

  void onCancelClicked(View v);
}

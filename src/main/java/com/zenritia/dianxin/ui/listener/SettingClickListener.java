/*
 * Twelve View click callbacks: three named as selections (all, male, female) and the rest as
 * clicks on single actions.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

public interface SettingClickListener {
  void onBackClicked(View v);

  void onAllSelected(View v);

  void onMaleSelected(View v);

  void onFemaleSelected(View v);

  void onAboutClicked(View v);

  void onFeedbackClicked(View v);

  void onProblemsClicked(View v);

  void onGuideClicked(View v);

  void onRecommendClicked(View v);

  void onRechargeClicked(View v);

  void onLogoutClicked(View v);

  void onNotifClicked(View v);
}

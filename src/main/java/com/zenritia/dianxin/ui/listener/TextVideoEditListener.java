/*
 * Five View click callbacks, offering both next-step and publish alongside music and background
 * changes.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

public interface TextVideoEditListener {
  void onBackClick(View v);

  void onChangeMusicClick(View v);

  void onChangeBgClick(View v);

  void onNextStepClick(View v);

  void onPublishClick(View v);
}

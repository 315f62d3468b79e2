/*
 * Five View click callbacks; unlike TextVideoEditListener, it has volume but no publish.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

public interface TextAudioVideoEditListener {
  void onBackClick(View v);

  void onChangeMusicClick(View v);

  void onVolumeClick(View v);

  void onChangeBgClick(View v);

  void onNextStepClick(View v);
}

/*
 * Seven View click callbacks: back, topic, background, and the recording steps start, pause,
 * delete and save.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

public interface TextAudioVideoListener {
  void onBackClick(View v);

  void onTopicClicked(View v);

  void onChangeBgClick(View v);

  void onStartRecordClick(View v);

  void onPauseRecordClick(View v);

  void onDeleteRecordClick(View v);

  void onSaveRecordClick(View v);
}

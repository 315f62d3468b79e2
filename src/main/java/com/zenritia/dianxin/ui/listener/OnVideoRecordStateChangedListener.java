/*
 * Reports the recording state as a single boolean, isRecording.
 */
package com.zenritia.dianxin.ui.listener;

public interface OnVideoRecordStateChangedListener {
  void onRecordStateChanged(boolean isRecording);
}

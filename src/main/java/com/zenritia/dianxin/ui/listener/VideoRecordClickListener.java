/*
 * Handlers for the recording screen's controls: start, pause, save and delete recording, rotate,
 * velocity, beauty, property, image pick, music, topic, upload, close and next. Each one receives
 * the tapped view.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

/**
 * Click callbacks of fragment_video_record (VideoRecordFragment).
 */
public interface VideoRecordClickListener {
    void onBeautyClicked(View v);

    void onCloseClicked(View v);

    void onDeleteRecordClicked(View v);

    void onImagePickClicked(View view);

    void onMusicClicked(View v);

    void onNextClicked(View view);

    void onPauseRecordClicked(View v);

    void onPropertyClicked(View v);

    void onRotateClicked(View v);

    void onSaveRecordClicked(View view);

    void onStartRecordClicked(View v);

    void onTopicClicked(View v);

    void onUploadClicked(View v);

    void onVelocityClicked(View v);
}

/*
 * Handlers for the editing controls, in groups: cover (open, cancel, finish), effect (open, play,
 * save, cancel), paster (open, tip), plus filter, trans, music change, back and next. Each one
 * receives the tapped view.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

/**
 * Click callbacks of fragment_video_edit (VideoEditFragment).
 */
public interface VideoEditClickListener {
    void onBackClicked(View view);

    void onChangeMusicClicked(View view);

    void onCoverCancelClicked(View view);

    void onCoverClicked(View view);

    void onCoverFinishClicked(View view);

    void onEffectCancelClicked(View view);

    void onEffectClicked(View view);

    void onEffectPlayClicked(View view);

    void onEffectSaveClicked(View view);

    void onFilterClicked(View view);

    void onNextClicked(View view);

    void onPasterClicked(View view);

    void onPasterTipClicked(View view);

    void onTransClicked(View view);
}

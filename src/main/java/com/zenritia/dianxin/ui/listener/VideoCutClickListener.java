/*
 * Back and next handlers, each given the view that was tapped.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

/**
 * Click callbacks of fragment_video_cut (VideoCutFragment).
 */
public interface VideoCutClickListener {
    void onBackClicked(View view);

    void onNextClicked(View view);
}

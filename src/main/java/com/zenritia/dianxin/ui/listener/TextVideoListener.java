/*
 * Four handlers, one per button, each given the view that was tapped.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

/**
 * Click callbacks of fragment_text_video (TextVideoFragment).
 */
public interface TextVideoListener {
    void onBackClick(View view);

    void onChangeBgClick(View view);

    void onChooseMusicClick(View view);

    void onNextStepClick(View view);
}

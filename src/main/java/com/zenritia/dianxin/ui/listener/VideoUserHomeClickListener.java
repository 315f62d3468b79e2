/*
 * Handlers for the user home page. The view-based ones cover its buttons, and the two video
 * handlers receive the FeedModel of the video tapped.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;
import com.zenritia.dianxin.model.FeedModel;

/**
 * Click callbacks of fragment_user_home (UserHomeFragment).
 */
public interface VideoUserHomeClickListener {
    void onBackClicked(View view);

    void onInterestClicked(View view);

    void onMoreClicked(View view);

    void onMoreLabelsClicked(View view);

    void onQuestionClicked(View view);

    void onTagClicked(View view);

    void onVideoItemClicked(FeedModel model);

    void onVideoMoreClicked(FeedModel model);
}

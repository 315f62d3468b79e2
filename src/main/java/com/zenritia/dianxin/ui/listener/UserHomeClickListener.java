/*
 * Handlers for the controls of the own home page. Most receive the tapped view, while the two
 * video handlers receive the FeedModel of the video tapped.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;
import com.zenritia.dianxin.model.FeedModel;

/**
 * Click callbacks of my own home page (MyHomeFragment).
 */
public interface UserHomeClickListener {
    void onBackClicked(View v);

    void onBlankClicked(View view);

    void onEditClicked(View v);

    void onInterestClicked(View v);

    void onMoreLabelsClicked(View view);

    void onQuestionClicked(View v);

    void onSettingClicked(View view);

    void onSignatureClicked(View view);

    void onTagClicked(View v);

    void onVideoItemClicked(FeedModel feedModel);

    void onVideoMoreClicked(FeedModel feedModel);

    void onWhoLikedMeClicked(View v);
}

/*
 * Two kinds of click callbacks: View-based ones for general controls, and FeedModel-based ones for
 * a specific feed item. onCommentClicked also carries the comment count.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

import com.zenritia.dianxin.model.FeedModel;

public interface HomeClickListener {
  void onViewPublishClicked(View v);

  void onBackClicked(View v);

  void onRefreshClicked(View v);

  void onUserClicked(View v);

  void onFeedItemClicked(FeedModel feed);

  void onUserInfoClicked(FeedModel feed);

  void onShareClicked(FeedModel feed);

  void onCommentClicked(FeedModel feed, int commentCount);

  void onVideoItemClicked(FeedModel feed);

  void onVideoMoreClicked(FeedModel feed);

  void onHeartWaveClicked(View v);
}

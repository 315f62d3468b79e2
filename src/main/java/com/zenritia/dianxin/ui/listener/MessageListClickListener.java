/*
 * Three callbacks receive the MatchGroupCard acted on, for item click, avatar and delete. The
 * other four take only the clicked View.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

import com.zenritia.dianxin.model.MatchGroupCard;

/**
 * description：消息列表回调
 */
public interface MessageListClickListener {
  void onMessageItemClicked(MatchGroupCard item);

  void onMessageAvatarClicked(MatchGroupCard item);

  void onMessageItemDeleteClicked(MatchGroupCard item);

  void onNavToFriendClicked(View v);

  void onNotificationSettingClicked(View v);

  void onNotificationSettingCloseClicked(View v);

  void onGoChatTipClicked(View v);
}

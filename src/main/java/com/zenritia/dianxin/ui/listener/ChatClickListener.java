/*
 * Click callbacks. Most take the clicked View, while the emoji tab passes an EmotionList and the
 * keyboard switch passes the wanted keyboard state. Audio, image and assistant-guide clicks pass
 * the MessageCard involved.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

import com.zenritia.dianxin.model.EmotionList;
import com.zenritia.dianxin.model.MessageCard;

public interface ChatClickListener {
  void onNavBackClicked(View v);

  void onNavMoreClicked(View v);

  void onCallClicked(View v);

  void onPortraitClicked(View v);

  void onIntroCardClicked(View v);

  void onEmojiClicked(View v);

  void onEmojiTabClicked(EmotionList emotionList);

  void onBlankClicked(View v);

  void onPlusClicked(View v);

  void onVoiceClicked(View v);

  void onPicClicked(View v);

  void onVideoClicked(View v);

  void onSendClicked(View v);

  void onKeyboardSwitchClicked(boolean showKeyboard);

  void onAudioClicked(MessageCard card, View v);

  /**
   * Argument order is View then MessageCard here, the reverse of onAudioClicked and
   * onImageClicked.
   */
  void onAssistantGuideClicked(View v, MessageCard card);

  void onImageClicked(MessageCard card, View v);

}

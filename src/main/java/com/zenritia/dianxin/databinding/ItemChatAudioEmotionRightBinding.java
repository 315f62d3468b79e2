/*
 * Holds typed references to the views of layout item_chat_audio_emotion_right, plus three bindable
 * values for it: a contact portrait string, a time string and a MessageCard. The static inflate
 * and bind methods are the ways to obtain an instance. They pass the layout id to the
 * ViewDataBinding helpers, which build the concrete subclass whose constructor fills every view
 * field. The setters are abstract, so the subclass decides how a change marks views for rebinding;
 * the getters only return the last stored value.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MessageCard;

public abstract class ItemChatAudioEmotionRightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTimeContainer;

  @NonNull
  public final ImageButton ibAudioEmotionCover;

  @NonNull
  public final ImageView ivAudioEmotionVoice;

  @NonNull
  public final ImageView ivAvatarWidget;

  @NonNull
  public final SimpleDraweeView msgContent;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SimpleDraweeView userGuard;

  @NonNull
  public final SimpleDraweeView userPortrait;

  /**
   * Written by the subclass setter before it requests a rebind, and read both by the getter and by
   * the subclass's binding pass.
   */
  @Bindable
  protected String mContactPortrait;

  @Bindable
  protected String mLastestTime;

  @Bindable
  protected MessageCard mMessageModel;

  /**
   * Each view arrives already located in the inflated hierarchy. _localFieldCount goes straight to
   * ViewDataBinding; the subclass shown passes 0 because it observes no fields.
   */
  protected ItemChatAudioEmotionRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTimeContainer, ImageButton ibAudioEmotionCover, ImageView ivAudioEmotionVoice,
      ImageView ivAvatarWidget, SimpleDraweeView msgContent, ProgressBar pbLoading, Space space,
      TextView tvFail, TextView tvTime, SimpleDraweeView userGuard, SimpleDraweeView userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTimeContainer = flTimeContainer;
    this.ibAudioEmotionCover = ibAudioEmotionCover;
    this.ivAudioEmotionVoice = ivAudioEmotionVoice;
    this.ivAvatarWidget = ivAvatarWidget;
    this.msgContent = msgContent;
    this.pbLoading = pbLoading;
    this.space = space;
    this.tvFail = tvFail;
    this.tvTime = tvTime;
    this.userGuard = userGuard;
    this.userPortrait = userPortrait;
  }

  /**
   * The implementation stores the value and schedules a rebind rather than writing to the views at
   * once.
   */
  public abstract void setContactPortrait(@Nullable String contactPortrait);

  @Nullable
  public String getContactPortrait() {
    return mContactPortrait;
  }

  public abstract void setLastestTime(@Nullable String lastestTime);

  @Nullable
  public String getLastestTime() {
    return mLastestTime;
  }

  public abstract void setMessageModel(@Nullable MessageCard messageModel);

  @Nullable
  public MessageCard getMessageModel() {
    return mMessageModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params,
   * and the caller adds the view itself.
   */
  @NonNull
  public static ItemChatAudioEmotionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAudioEmotionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatAudioEmotionRightBinding>inflateInternal(inflater, R.layout.item_chat_audio_emotion_right, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout params.
   */
  @NonNull
  public static ItemChatAudioEmotionRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAudioEmotionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatAudioEmotionRightBinding>inflateInternal(inflater, R.layout.item_chat_audio_emotion_right, null, false, component);
  }

  /**
   * For a view that was already inflated from item_chat_audio_emotion_right; the cast relies on
   * the view having come from that layout.
   */
  public static ItemChatAudioEmotionRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatAudioEmotionRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChatAudioEmotionRightBinding)bind(component, view, R.layout.item_chat_audio_emotion_right);
  }
}

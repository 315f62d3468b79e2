/*
 * Typed handle over item_chat_audio_emotion_left, exposing the layout's eight views as final
 * fields. It also holds three bindable inputs: a contact portrait string, a time string and a
 * MessageCard. Each getter returns its field as stored. Each setter is left to
 * ItemChatAudioEmotionLeftBindingImpl, which stores the value, sets its own dirty bit and
 * schedules the rebind that pushes the value into the matching view. The inflate and bind
 * factories resolve through the library with this layout id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public abstract class ItemChatAudioEmotionLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibAudioEmotionCover;

  @NonNull
  public final ImageView ivAudioEmotionVoice;

  @NonNull
  public final ImageView ivAvatarWidget;

  /**
   * In the concrete binding this view is loaded from the message model's getEmotionUrl result.
   */
  @NonNull
  public final SimpleDraweeView msgContent;

  @NonNull
  public final Space space;

  /**
   * The concrete binding shows this label only when mLastestTime is non-empty and sets it GONE
   * otherwise.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SimpleDraweeView userGuard;

  /**
   * Loaded from mContactPortrait through BindingAdapters.loadImage.
   */
  @NonNull
  public final SimpleDraweeView userPortrait;

  @Bindable
  protected String mContactPortrait;

  @Bindable
  protected String mLastestTime;

  @Bindable
  protected MessageCard mMessageModel;

  protected ItemChatAudioEmotionLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibAudioEmotionCover, ImageView ivAudioEmotionVoice,
      ImageView ivAvatarWidget, SimpleDraweeView msgContent, Space space, TextView tvTime,
      SimpleDraweeView userGuard, SimpleDraweeView userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibAudioEmotionCover = ibAudioEmotionCover;
    this.ivAudioEmotionVoice = ivAudioEmotionVoice;
    this.ivAvatarWidget = ivAvatarWidget;
    this.msgContent = msgContent;
    this.space = space;
    this.tvTime = tvTime;
    this.userGuard = userGuard;
    this.userPortrait = userPortrait;
  }

  /**
   * The subclass implementation marks only the portrait for rebinding.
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

  /**
   * The subclass implementation marks only the emotion image for rebinding.
   */
  public abstract void setMessageModel(@Nullable MessageCard messageModel);

  @Nullable
  public MessageCard getMessageModel() {
    return mMessageModel;
  }

  @NonNull
  public static ItemChatAudioEmotionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAudioEmotionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemChatAudioEmotionLeftBinding>inflateInternal(inflater, R.layout.item_chat_audio_emotion_left, parent, attachToParent, component);
  }

  @NonNull
  public static ItemChatAudioEmotionLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAudioEmotionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToParent false.
    return ViewDataBinding.<ItemChatAudioEmotionLeftBinding>inflateInternal(inflater, R.layout.item_chat_audio_emotion_left, null, false, component);
  }

  public static ItemChatAudioEmotionLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatAudioEmotionLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from item_chat_audio_emotion_left.
    return (ItemChatAudioEmotionLeftBinding)bind(component, view, R.layout.item_chat_audio_emotion_left);
  }
}

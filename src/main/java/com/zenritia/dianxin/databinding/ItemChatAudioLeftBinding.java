/*
 * Holds typed references to the views of layout item_chat_audio_left, plus three bindable values:
 * a contact portrait string, a time string and a MessageCard. Callers obtain an instance through
 * the static inflate or bind methods. These pass the layout id to ViewDataBinding, which creates
 * the subclass whose constructor supplies every view field. The setters are abstract and left to
 * that subclass, while the getters return whatever it last stored.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MessageCard;

public abstract class ItemChatAudioLeftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAudioRoot;

  @NonNull
  public final FrameLayout flTimeContainer;

  @NonNull
  public final ImageView ivAvatarWidget;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SimpleDraweeView userGuard;

  @NonNull
  public final SimpleDraweeView userPortrait;

  /**
   * Set by the subclass setter before it schedules a rebind, then read by the getter and by the
   * subclass's binding pass.
   */
  @Bindable
  protected String mContactPortrait;

  @Bindable
  protected String mLastestTime;

  @Bindable
  protected MessageCard mMessageModel;

  /**
   * clAudioRoot is the same view as the layout root in the subclass shown, slot 0 of its bindings
   * array. The local field count it passes is 0.
   */
  protected ItemChatAudioLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAudioRoot, FrameLayout flTimeContainer, ImageView ivAvatarWidget,
      ImageView ivVoice, TextView msgContent, Space space, TextView tvDuration, TextView tvTime,
      SimpleDraweeView userGuard, SimpleDraweeView userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAudioRoot = clAudioRoot;
    this.flTimeContainer = flTimeContainer;
    this.ivAvatarWidget = ivAvatarWidget;
    this.ivVoice = ivVoice;
    this.msgContent = msgContent;
    this.space = space;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
    this.userGuard = userGuard;
    this.userPortrait = userPortrait;
  }

  public abstract void setContactPortrait(@Nullable String contactPortrait);

  @Nullable
  public String getContactPortrait() {
    return mContactPortrait;
  }

  /**
   * The implementation records the value and a dirty bit; views change only on the following
   * binding pass.
   */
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
   * With attachToRoot false, root serves only for layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemChatAudioLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAudioLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatAudioLeftBinding>inflateInternal(inflater, R.layout.item_chat_audio_left, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned view is detached and carries no parent layout params.
   */
  @NonNull
  public static ItemChatAudioLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAudioLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatAudioLeftBinding>inflateInternal(inflater, R.layout.item_chat_audio_left, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_chat_audio_left, such as a recycled
   * list item; the cast depends on that layout.
   */
  public static ItemChatAudioLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatAudioLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatAudioLeftBinding)bind(component, view, R.layout.item_chat_audio_left);
  }
}

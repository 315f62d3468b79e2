/*
 * Holds typed references to the views of layout item_chat_audio_right, including a progress bar
 * and a fail text, along with bindable portrait, time and MessageCard values. The static inflate
 * and bind methods hand the layout id to ViewDataBinding, which constructs a concrete subclass and
 * passes each located view into the constructor here. The value setters are abstract, so how a
 * change reaches the views is up to that subclass. The getters return only the last value the
 * subclass stored.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public abstract class ItemChatAudioRightBinding extends ViewDataBinding {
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
  public final ProgressBar pbLoading;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SimpleDraweeView userGuard;

  @NonNull
  public final SimpleDraweeView userPortrait;

  /**
   * Stored by the subclass setter and returned unchanged by getContactPortrait; nothing here reads
   * it otherwise.
   */
  @Bindable
  protected String mContactPortrait;

  @Bindable
  protected String mLastestTime;

  @Bindable
  protected MessageCard mMessageModel;

  /**
   * Every view argument is assigned to its final field once and never changes; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ItemChatAudioRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAudioRoot, FrameLayout flTimeContainer, ImageView ivAvatarWidget,
      ImageView ivVoice, TextView msgContent, ProgressBar pbLoading, Space space,
      TextView tvDuration, TextView tvFail, TextView tvTime, SimpleDraweeView userGuard,
      SimpleDraweeView userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAudioRoot = clAudioRoot;
    this.flTimeContainer = flTimeContainer;
    this.ivAvatarWidget = ivAvatarWidget;
    this.ivVoice = ivVoice;
    this.msgContent = msgContent;
    this.pbLoading = pbLoading;
    this.space = space;
    this.tvDuration = tvDuration;
    this.tvFail = tvFail;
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
   * The implementation decides when the views reflect the value; this getter returns the stored
   * value even before any rebind has run.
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
   * Delegates with the default component. When attachToRoot is false, root only provides layout
   * params, and the caller adds the view.
   */
  @NonNull
  public static ItemChatAudioRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAudioRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatAudioRightBinding>inflateInternal(inflater, R.layout.item_chat_audio_right, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is unattached and has no parent layout params.
   */
  @NonNull
  public static ItemChatAudioRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAudioRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatAudioRightBinding>inflateInternal(inflater, R.layout.item_chat_audio_right, null, false, component);
  }

  /**
   * For a view already inflated from item_chat_audio_right; the result is cast to this type on the
   * assumption that the view matches that layout.
   */
  public static ItemChatAudioRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatAudioRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatAudioRightBinding)bind(component, view, R.layout.item_chat_audio_right);
  }
}

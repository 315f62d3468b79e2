/*
 * Declares the view handles and bindable values for the image chat row laid out in
 * item_chat_image_right, plus static helpers that inflate that layout or attach to it. Besides the
 * time, content image and avatar views, it exposes a loading bar and a failure label. Callers set
 * the portrait, the time and the message card through the abstract setters, which a concrete
 * subclass turns into view updates, and read them back through the getters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MessageCard;

public abstract class ItemChatImageRightBinding extends ViewDataBinding {
  /**
   * These final view references are supplied once by a subclass constructor and never reassigned.
   */
  public final FrameLayout flTimeContainer;

  public final ImageView ivAvatarWidget;

  public final SimpleDraweeView msgContent;

  public final ProgressBar pbLoading;

  public final Space space;

  public final TextView tvFail;

  public final TextView tvTime;

  public final SimpleDraweeView userGuard;

  public final SimpleDraweeView userPortrait;

  /**
   * These hold the last values passed to the setters. Each is null until its setter runs.
   */
  @Bindable
  protected String mContactPortrait;

  @Bindable
  protected String mLastestTime;

  @Bindable
  protected MessageCard mMessageModel;

  /**
   * A subclass must pass the views in exactly this order, since the fields are assigned
   * positionally.
   */
  protected ItemChatImageRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTimeContainer, ImageView ivAvatarWidget, SimpleDraweeView msgContent,
      ProgressBar pbLoading, Space space, TextView tvFail, TextView tvTime,
      SimpleDraweeView userGuard, SimpleDraweeView userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTimeContainer = flTimeContainer;
    this.ivAvatarWidget = ivAvatarWidget;
    this.msgContent = msgContent;
    this.pbLoading = pbLoading;
    this.space = space;
    this.tvFail = tvFail;
    this.tvTime = tvTime;
    this.userGuard = userGuard;
    this.userPortrait = userPortrait;
  }

  public abstract void setContactPortrait(@Nullable String contactPortrait);

  @Nullable
  public MessageCard getMessageModel() {
    return mMessageModel;
  }

  public abstract void setMessageModel(@Nullable MessageCard messageModel);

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
   * Inflates with root as parent. When attachToRoot is false, the view is not added to root.
   */
  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatImageRightBinding>inflateInternal(inflater, R.layout.item_chat_image_right, root, attachToRoot, component);
  }

  /**
   * Creates the view with no parent and no attachment, leaving placement to the caller.
   */
  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatImageRightBinding>inflateInternal(inflater, R.layout.item_chat_image_right, null, false, component);
  }

  /**
   * Binds a view that was inflated from item_chat_image_right, using the default component.
   */
  @NonNull
  public static ItemChatImageRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatImageRightBinding)bind(component, view, R.layout.item_chat_image_right);
  }

}

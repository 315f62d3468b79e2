/*
 * Declares the view handles and bindable values for the image chat row laid out in
 * item_chat_image_left, with static helpers that inflate that layout or attach to it. Unlike the
 * gift row, it has no loading or failure views, only the time views, the content image, the avatar
 * and two more image views. The setters are abstract and are filled in by
 * ItemChatImageLeftBindingImpl. The getters return the last stored values.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MessageCard;

public abstract class ItemChatImageLeftBinding extends ViewDataBinding {
  /**
   * The subclass casts these from its bindings array. Only flTimeContainer, msgContent, tvTime and
   * userPortrait receive values in executeBindings.
   */
  public final FrameLayout flTimeContainer;

  public final ImageView ivAvatarWidget;

  public final SimpleDraweeView msgContent;

  public final Space space;

  public final TextView tvTime;

  public final SimpleDraweeView userGuard;

  public final SimpleDraweeView userPortrait;

  /**
   * These are null until set. The subclass reads them during each binding pass.
   */
  @Bindable
  protected String mContactPortrait;

  @Bindable
  protected String mLastestTime;

  @Bindable
  protected MessageCard mMessageModel;

  /**
   * The views must arrive in this parameter order, matching the array slots the subclass reads.
   */
  protected ItemChatImageLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTimeContainer, ImageView ivAvatarWidget, SimpleDraweeView msgContent,
      Space space, TextView tvTime, SimpleDraweeView userGuard, SimpleDraweeView userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTimeContainer = flTimeContainer;
    this.ivAvatarWidget = ivAvatarWidget;
    this.msgContent = msgContent;
    this.space = space;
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
   * Inflates into root, and adds the view to root when attachToRoot is true.
   */
  @NonNull
  public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatImageLeftBinding>inflateInternal(inflater, R.layout.item_chat_image_left, root, attachToRoot, component);
  }

  /**
   * Creates the view with no parent, so the caller must place getRoot() in a container.
   */
  @NonNull
  public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatImageLeftBinding>inflateInternal(inflater, R.layout.item_chat_image_left, null, false, component);
  }

  /**
   * Attaches to a view that was inflated from item_chat_image_left.
   */
  @NonNull
  public static ItemChatImageLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatImageLeftBinding)bind(component, view, R.layout.item_chat_image_left);
  }

}

/*
 * Declares the view handles and bindable values for the gift chat row laid out in
 * item_chat_gift_right, along with static helpers that inflate that layout or attach to a view
 * already built from it. A caller gets an instance through inflate or bind, then sets the contact
 * portrait, the latest time text and the message card. The concrete subclass,
 * ItemChatGiftRightBindingImpl, turns those setters into view updates on its next binding pass.
 * Each getter returns whatever the last setter stored.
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

public abstract class ItemChatGiftRightBinding extends ViewDataBinding {
  /**
   * The subclass constructor casts each of these views from its bindings array. They are final, so
   * the references stay fixed for the life of the binding.
   */
  public final FrameLayout flTimeContainer;

  public final ImageView ivAvatarWidget;

  public final SimpleDraweeView msgBg;

  public final SimpleDraweeView msgGift;

  public final ProgressBar pbLoading;

  public final Space space;

  public final Space spaceChain;

  public final Space spaceLeft;

  public final TextView tvFail;

  public final TextView tvGiftInfo;

  public final TextView tvSendGift;

  public final TextView tvSendGiftTitle;

  public final TextView tvTime;

  public final SimpleDraweeView userGuard;

  public final SimpleDraweeView userPortrait;

  /**
   * These back the three setters and are read by the subclass in executeBindings. Each getter
   * returns null until its setter has run.
   */
  @Bindable
  protected String mContactPortrait;

  @Bindable
  protected String mLastestTime;

  @Bindable
  protected MessageCard mMessageModel;

  /**
   * The subclass passes the views positionally, so its array slots must follow exactly this
   * parameter order or a view lands in the wrong field.
   */
  protected ItemChatGiftRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTimeContainer, ImageView ivAvatarWidget, SimpleDraweeView msgBg,
      SimpleDraweeView msgGift, ProgressBar pbLoading, Space space, Space spaceChain,
      Space spaceLeft, TextView tvFail, TextView tvGiftInfo, TextView tvSendGift,
      TextView tvSendGiftTitle, TextView tvTime, SimpleDraweeView userGuard,
      SimpleDraweeView userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTimeContainer = flTimeContainer;
    this.ivAvatarWidget = ivAvatarWidget;
    this.msgBg = msgBg;
    this.msgGift = msgGift;
    this.pbLoading = pbLoading;
    this.space = space;
    this.spaceChain = spaceChain;
    this.spaceLeft = spaceLeft;
    this.tvFail = tvFail;
    this.tvGiftInfo = tvGiftInfo;
    this.tvSendGift = tvSendGift;
    this.tvSendGiftTitle = tvSendGiftTitle;
    this.tvTime = tvTime;
    this.userGuard = userGuard;
    this.userPortrait = userPortrait;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the view changes on
   * the next pass rather than at once.
   */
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
   * Inflates into root using the default component. With attachToRoot true, the new view is also
   * added to root.
   */
  @NonNull
  public static ItemChatGiftRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGiftRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatGiftRightBinding>inflateInternal(inflater, R.layout.item_chat_gift_right, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemChatGiftRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGiftRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatGiftRightBinding>inflateInternal(inflater, R.layout.item_chat_gift_right, null, false, component);
  }

  /**
   * The view must come from item_chat_gift_right, because the lookup is keyed by that layout id.
   */
  @NonNull
  public static ItemChatGiftRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGiftRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatGiftRightBinding)bind(component, view, R.layout.item_chat_gift_right);
  }

}

/*
 * Declares the views and bound values of the left-side gift chat item, and the static ways to
 * inflate or bind its layout. Each public final field is one view from item_chat_gift_left, fixed
 * when the constructor runs. The message model, portrait and time are @Bindable fields that
 * subclasses fill through the abstract setters, and the getters read them back. All inflate and
 * bind overloads end in the library's inflateInternal or bind with R.layout.item_chat_gift_left.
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

public abstract class ItemChatGiftLeftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTimeContainer;

  @NonNull
  public final ImageView ivAvatarWidget;

  @NonNull
  public final SimpleDraweeView msgBg;

  /**
   * The subclass loads the message model's gift icon into this view.
   */
  @NonNull
  public final SimpleDraweeView msgGift;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceChain;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final TextView tvGiftInfo;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvSendGiftTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SimpleDraweeView userGuard;

  @NonNull
  public final SimpleDraweeView userPortrait;

  /**
   * Stays null until its setter runs, because this class never assigns it.
   */
  @Bindable
  protected MessageCard mMessageModel;

  @Bindable
  protected String mContactPortrait;

  @Bindable
  protected String mLastestTime;

  /**
   * Stores each view resolved from the layout. _localFieldCount goes straight to the library
   * constructor.
   */
  protected ItemChatGiftLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTimeContainer, ImageView ivAvatarWidget, SimpleDraweeView msgBg,
      SimpleDraweeView msgGift, Space space, Space spaceChain, Space spaceLeft, TextView tvGiftInfo,
      TextView tvSendGift, TextView tvSendGiftTitle, TextView tvTime, SimpleDraweeView userGuard,
      SimpleDraweeView userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTimeContainer = flTimeContainer;
    this.ivAvatarWidget = ivAvatarWidget;
    this.msgBg = msgBg;
    this.msgGift = msgGift;
    this.space = space;
    this.spaceChain = spaceChain;
    this.spaceLeft = spaceLeft;
    this.tvGiftInfo = tvGiftInfo;
    this.tvSendGift = tvSendGift;
    this.tvSendGiftTitle = tvSendGiftTitle;
    this.tvTime = tvTime;
    this.userGuard = userGuard;
    this.userPortrait = userPortrait;
  }

  /**
   * Implementations store the model and mark the gift icon for refresh.
   */
  public abstract void setMessageModel(@Nullable MessageCard messageModel);

  @Nullable
  public MessageCard getMessageModel() {
    return mMessageModel;
  }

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

  @NonNull
  public static ItemChatGiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChatGiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ItemChatGiftLeftBinding>inflateInternal(inflater, R.layout.item_chat_gift_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGiftLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given a parent's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChatGiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatGiftLeftBinding>inflateInternal(inflater, R.layout.item_chat_gift_left, null, false, component);
  }

  /**
   * Wraps an already inflated view from this layout instead of inflating a new one.
   */
  public static ItemChatGiftLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChatGiftLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id names the expected layout for the library, and the result is cast to this
    // class.
    return (ItemChatGiftLeftBinding)bind(component, view, R.layout.item_chat_gift_left);
  }
}

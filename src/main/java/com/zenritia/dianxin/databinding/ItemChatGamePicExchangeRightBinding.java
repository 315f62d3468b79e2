/*
 * Declares the views and bound values of the right-side game picture chat item, and the static
 * ways to inflate or bind its layout. Each public final field is one view from the layout, fixed
 * once the constructor runs. The three @Bindable fields hold the message model, portrait and time,
 * and subclasses set them through the abstract setters. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.item_chat_game_pic_exchange_right, and
 * returns the result typed as this class.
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

public abstract class ItemChatGamePicExchangeRightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTimeContainer;

  @NonNull
  public final ImageView ivAvatarWidget;

  @NonNull
  public final SimpleDraweeView msgContent;

  /**
   * Together with tvFail, this view is shown or hidden from the message's send state by the
   * subclass, which the left-side item lacks.
   */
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
   * Null until the matching setter runs, because nothing here assigns these fields.
   */
  @Bindable
  protected MessageCard mMessageModel;

  @Bindable
  protected String mContactPortrait;

  @Bindable
  protected String mLastestTime;

  /**
   * Receives every view already resolved from the layout. _localFieldCount goes straight to the
   * library constructor.
   */
  protected ItemChatGamePicExchangeRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTimeContainer, ImageView ivAvatarWidget,
      SimpleDraweeView msgContent, ProgressBar pbLoading, Space space, TextView tvFail,
      TextView tvTime, SimpleDraweeView userGuard, SimpleDraweeView userPortrait) {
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

  /**
   * Implementations set the field, mark it dirty and schedule the views that depend on it.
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
  public static ItemChatGamePicExchangeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChatGamePicExchangeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemChatGamePicExchangeRightBinding>inflateInternal(inflater, R.layout.item_chat_game_pic_exchange_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGamePicExchangeRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no layout parameters from one and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChatGamePicExchangeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatGamePicExchangeRightBinding>inflateInternal(inflater, R.layout.item_chat_game_pic_exchange_right, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemChatGamePicExchangeRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChatGamePicExchangeRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which layout the view should come from, and the result is
    // cast to this class.
    return (ItemChatGamePicExchangeRightBinding)bind(component, view, R.layout.item_chat_game_pic_exchange_right);
  }
}

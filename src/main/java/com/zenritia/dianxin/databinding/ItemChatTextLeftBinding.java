/*
 * Declares the view references and bindable variables of the left-aligned text chat row layout,
 * item_chat_text_left, and leaves the three setters abstract for a concrete subclass. The
 * constructor fills each public final field once from views the subclass resolves, and the getters
 * return the last value stored in the protected fields. The static inflate overloads create the
 * view tree from that layout, and the bind overloads wrap a view already inflated from it. The
 * overloads without a component fall back to DataBindingUtil's default component.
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

public abstract class ItemChatTextLeftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTimeContainer;

  @NonNull
  public final ImageView ivAvatarWidget;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SimpleDraweeView userGuard;

  @NonNull
  public final SimpleDraweeView userPortrait;

  /**
   * The three fields below are written only by the subclass setters and read back by the getters.
   */
  @Bindable
  protected MessageCard mMessageModel;

  @Bindable
  protected String mContactPortrait;

  @Bindable
  protected String mLastestTime;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected ItemChatTextLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTimeContainer, ImageView ivAvatarWidget, TextView msgContent, Space space,
      TextView tvTime, SimpleDraweeView userGuard, SimpleDraweeView userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTimeContainer = flTimeContainer;
    this.ivAvatarWidget = ivAvatarWidget;
    this.msgContent = msgContent;
    this.space = space;
    this.tvTime = tvTime;
    this.userGuard = userGuard;
    this.userPortrait = userPortrait;
  }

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
  public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_chat_text_left and returns its binding; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemChatTextLeftBinding>inflateInternal(inflater, R.layout.item_chat_text_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ItemChatTextLeftBinding>inflateInternal(inflater, R.layout.item_chat_text_left, null, false, component);
  }

  public static ItemChatTextLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTextLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the matching concrete binding class is built for a view already
    // inflated from item_chat_text_left.
    return (ItemChatTextLeftBinding)bind(component, view, R.layout.item_chat_text_left);
  }
}

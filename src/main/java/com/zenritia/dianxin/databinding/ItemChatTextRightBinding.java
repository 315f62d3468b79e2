/*
 * Declares the view references and bindable variables of the right-aligned text chat row,
 * item_chat_text_right, with abstract setters for the concrete subclass. Beyond the views of the
 * left row, it adds a ProgressBar and a failure TextView, so an outgoing message can show its
 * sending state. The constructor assigns each final field once, and the getters return the
 * protected fields the subclass setters write. inflate creates the tree from the layout and bind
 * wraps a view already inflated from it; the overloads without a component use DataBindingUtil's
 * default.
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

public abstract class ItemChatTextRightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTimeContainer;

  @NonNull
  public final ImageView ivAvatarWidget;

  @NonNull
  public final TextView msgContent;

  /**
   * Progress indicator for an outgoing message; the subclass sets its visibility from the model's
   * send state.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Space space;

  /**
   * Failure label, which the subclass makes visible only for send state 1.
   */
  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SimpleDraweeView userGuard;

  @NonNull
  public final SimpleDraweeView userPortrait;

  @Bindable
  protected MessageCard mMessageModel;

  @Bindable
  protected String mContactPortrait;

  @Bindable
  protected String mLastestTime;

  /**
   * The parameter order must match the casts in the subclass constructor, which supplies every
   * view from its binding array.
   */
  protected ItemChatTextRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTimeContainer, ImageView ivAvatarWidget, TextView msgContent,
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
  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // left unattached.
    return ViewDataBinding.<ItemChatTextRightBinding>inflateInternal(inflater, R.layout.item_chat_text_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the root view to a container itself.
    return ViewDataBinding.<ItemChatTextRightBinding>inflateInternal(inflater, R.layout.item_chat_text_right, null, false, component);
  }

  public static ItemChatTextRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTextRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the matching concrete binding is built for an already inflated view.
    return (ItemChatTextRightBinding)bind(component, view, R.layout.item_chat_text_right);
  }
}

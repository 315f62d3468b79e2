/*
 * Declares the view references and bindable variables of the left-aligned turntable chat row,
 * item_chat_turntable_left. The row has a background image and a gift image, game name and answer
 * texts and a gift title, plus the avatar, portrait and time views. The three setters are
 * abstract, so whichever concrete subclass the binding framework builds for this layout decides
 * how values reach the views; the getters only return the protected fields. The constructor stores
 * each view once in its public final field. inflate builds the tree from the layout and bind wraps
 * an already inflated view, and the overloads without a component use DataBindingUtil's default.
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

public abstract class ItemChatTurntableLeftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTimeContainer;

  @NonNull
  public final ImageView ivAvatarWidget;

  @NonNull
  public final SimpleDraweeView msgBg;

  @NonNull
  public final SimpleDraweeView msgGift;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceChain;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final TextView tvGameAnswer;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvSendGiftTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SimpleDraweeView userGuard;

  @NonNull
  public final SimpleDraweeView userPortrait;

  /**
   * Written by the subclass setters and read back by the getters below; all three may be null.
   */
  @Bindable
  protected MessageCard mMessageModel;

  @Bindable
  protected String mContactPortrait;

  @Bindable
  protected String mLastestTime;

  /**
   * Thirteen view parameters follow _localFieldCount, and a subclass must pass them in this order
   * because the fields are assigned positionally.
   */
  protected ItemChatTurntableLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTimeContainer, ImageView ivAvatarWidget,
      SimpleDraweeView msgBg, SimpleDraweeView msgGift, Space space, Space spaceChain,
      Space spaceLeft, TextView tvGameAnswer, TextView tvGameName, TextView tvSendGiftTitle,
      TextView tvTime, SimpleDraweeView userGuard, SimpleDraweeView userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTimeContainer = flTimeContainer;
    this.ivAvatarWidget = ivAvatarWidget;
    this.msgBg = msgBg;
    this.msgGift = msgGift;
    this.space = space;
    this.spaceChain = spaceChain;
    this.spaceLeft = spaceLeft;
    this.tvGameAnswer = tvGameAnswer;
    this.tvGameName = tvGameName;
    this.tvSendGiftTitle = tvSendGiftTitle;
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
  public static ItemChatTurntableLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTurntableLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root
    // stays unattached.
    return ViewDataBinding.<ItemChatTurntableLeftBinding>inflateInternal(inflater, R.layout.item_chat_turntable_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTurntableLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTurntableLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ItemChatTurntableLeftBinding>inflateInternal(inflater, R.layout.item_chat_turntable_left, null, false, component);
  }

  public static ItemChatTurntableLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTurntableLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes item_chat_turntable_left so the framework builds the matching concrete binding for an
    // inflated view.
    return (ItemChatTurntableLeftBinding)bind(component, view, R.layout.item_chat_turntable_left);
  }
}

/*
 * Declares typed view handles and three bindable values for the item_chat_emotion_right layout.
 * Compared with the left item, it adds a progress bar and a failure label. The setters are
 * abstract so that ItemChatEmotionRightBindingImpl can mark what changed and schedule a rebind.
 * Instances come from inflate, which builds the layout, or bind, which wraps an existing view of
 * it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones
 * that take one.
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

public abstract class ItemChatEmotionRightBinding extends ViewDataBinding {
  /**
   * Views from the layout, assigned once by the subclass constructor.
   */
  public final FrameLayout flTimeContainer;

  public final ImageView ivAvatarWidget;

  public final SimpleDraweeView msgContent;

  /**
   * Shown only while the message's send state equals 2, and hidden otherwise by the subclass.
   */
  public final ProgressBar pbLoading;

  public final Space space;

  /**
   * Shown only while the message's send state equals 1.
   */
  public final TextView tvFail;

  public final TextView tvTime;

  public final SimpleDraweeView userGuard;

  public final SimpleDraweeView userPortrait;

  /**
   * Portrait string passed to userPortrait on rebind. It is null until set.
   */
  @Bindable
  protected String mContactPortrait;

  /**
   * Time text. When null or empty, the time container is hidden.
   */
  @Bindable
  protected String mLastestTime;

  /**
   * Message whose emotion URL and send state drive msgContent, pbLoading and tvFail.
   */
  @Bindable
  protected MessageCard mMessageModel;

  protected ItemChatEmotionRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public String getContactPortrait() {
    return mContactPortrait;
  }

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

  @NonNull
  public static ItemChatEmotionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatEmotionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatEmotionRightBinding>inflateInternal(inflater, R.layout.item_chat_emotion_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatEmotionRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatEmotionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_* attributes are not resolved against
    // any container.
    return ViewDataBinding.<ItemChatEmotionRightBinding>inflateInternal(inflater, R.layout.item_chat_emotion_right, null, false, component);
  }

  public static ItemChatEmotionRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatEmotionRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view.
    return (ItemChatEmotionRightBinding)bind(component, view, R.layout.item_chat_emotion_right);
  }
}

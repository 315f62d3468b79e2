/*
 * Declares typed view handles and three bindable values for the item_chat_emotion_left layout. The
 * setters are abstract so that ItemChatEmotionLeftBindingImpl can record which value changed and
 * schedule a rebind. Callers get an instance from inflate, which builds the layout, or from bind,
 * which wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. The getters return the last
 * value set, even before the views have been refreshed with it.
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

public abstract class ItemChatEmotionLeftBinding extends ViewDataBinding {
  /**
   * Views from the layout, assigned once by the subclass constructor and final afterwards.
   */
  public final FrameLayout flTimeContainer;

  public final ImageView ivAvatarWidget;

  public final SimpleDraweeView msgContent;

  public final Space space;

  public final TextView tvTime;

  public final SimpleDraweeView userGuard;

  public final SimpleDraweeView userPortrait;

  /**
   * Portrait string last given to setContactPortrait. The subclass passes it to userPortrait in
   * executeBindings, and it stays null until set.
   */
  @Bindable
  protected String mContactPortrait;

  /**
   * Time text last set. When it is null or empty, the subclass hides flTimeContainer instead of
   * showing an empty time row.
   */
  @Bindable
  protected String mLastestTime;

  /**
   * Message whose emotion URL feeds msgContent. A null model sends a null URL to the image loader.
   */
  @Bindable
  protected MessageCard mMessageModel;

  protected ItemChatEmotionLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemChatEmotionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view, following
    // the LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatEmotionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatEmotionLeftBinding>inflateInternal(inflater, R.layout.item_chat_emotion_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatEmotionLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatEmotionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_* attributes have no container to
    // resolve against.
    return ViewDataBinding.<ItemChatEmotionLeftBinding>inflateInternal(inflater, R.layout.item_chat_emotion_left, null, false, component);
  }

  public static ItemChatEmotionLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatEmotionLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view. The result is cast to
    // this abstract type.
    return (ItemChatEmotionLeftBinding)bind(component, view, R.layout.item_chat_emotion_left);
  }
}

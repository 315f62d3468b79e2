/*
 * Exposes the views of the right-side self-introduction chat item and the values its layout binds:
 * a MessageCard, a latest-time string, a contact portrait and a ChatClickListener. The inflate
 * overloads build the tree from R.layout.item_chat_self_intro_right, and the bind overloads wrap a
 * view already inflated from it. Both default to the library's default binding component. Values
 * are read through the getters and written through the abstract setters that
 * ItemChatSelfIntroRightBindingImpl supplies.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MessageCard;
import com.zenritia.dianxin.ui.listener.ChatClickListener;

public abstract class ItemChatSelfIntroRightBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView msgContent;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvBasicInfo;

  /**
   * Kept protected so the implementation can write and read these values. The getters return the
   * last value stored, which may be null.
   */
  @Bindable
  protected ChatClickListener mClickListener;

  @Bindable
  protected String mContactPortrait;

  @Bindable
  protected String mLastestTime;

  @Bindable
  protected MessageCard mMessageModel;

  /**
   * Only three views get public fields here. The implementation holds the layout's other bound
   * text views privately.
   */
  protected ItemChatSelfIntroRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView msgContent, RelativeLayout rlContainer, TextView tvBasicInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgContent = msgContent;
    this.rlContainer = rlContainer;
    this.tvBasicInfo = tvBasicInfo;
  }

  public MessageCard getMessageModel() {
    return mMessageModel;
  }

  public String getContactPortrait() {
    return mContactPortrait;
  }

  public String getLastestTime() {
    return mLastestTime;
  }

  public abstract void setMessageModel(@Nullable MessageCard messageModel);

  public abstract void setContactPortrait(@Nullable String contactPortrait);

  public abstract void setLastestTime(@Nullable String lastestTime);

  public ChatClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable ChatClickListener clickListener);

  @NonNull
  public static ItemChatSelfIntroRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the inflated tree is added
    // to it at once, the same as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSelfIntroRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSelfIntroRightBinding>inflateInternal(inflater, R.layout.item_chat_self_intro_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSelfIntroRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSelfIntroRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree is returned unattached.
    return ViewDataBinding.<ItemChatSelfIntroRightBinding>inflateInternal(inflater, R.layout.item_chat_self_intro_right, null, false, component);
  }

  public static ItemChatSelfIntroRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSelfIntroRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_chat_self_intro_right for this cast to hold.
    return (ItemChatSelfIntroRightBinding)bind(component, view, R.layout.item_chat_self_intro_right);
  }
}

/*
 * Holds typed references to the views of the left-side self-introduction chat item, along with the
 * four values that layout binds: a contact portrait, a user portrait, a latest-time string and a
 * MessageCard. The inflate overloads build the view tree from R.layout.item_chat_self_intro_left
 * and return a concrete binding. The bind overloads wrap a view that is already inflated from that
 * layout. Both use the library's default binding component unless one is passed. Callers write the
 * values through the abstract setters, which ItemChatSelfIntroLeftBindingImpl implements, and read
 * them back through the getters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MessageCard;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemChatSelfIntroLeftBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSelfIntro;

  @NonNull
  public final RecyclerView rvMatchMeta;

  @NonNull
  public final SimpleDraweeView sdvContactPortrait;

  @NonNull
  public final SimpleDraweeView sdvUserPortrait;

  @NonNull
  public final View separator;

  @NonNull
  public final TagFlowLayout tflLabel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * The bound values sit in protected fields so that the implementation's setters can write them
   * and its binding pass can read them. The getters return each value as last stored, which may be
   * null.
   */
  @Bindable
  protected String mContactPortrait;

  @Bindable
  protected String mLastestTime;

  @Bindable
  protected MessageCard mMessageModel;

  @Bindable
  protected String mUserPortrait;

  /**
   * The implementation finds these views in the inflated tree and passes them in a fixed order.
   * Storing them as final public fields gives callers direct access without looking views up by
   * id.
   */
  protected ItemChatSelfIntroLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlSelfIntro, RecyclerView rvMatchMeta, SimpleDraweeView sdvContactPortrait,
      SimpleDraweeView sdvUserPortrait, View separator, TagFlowLayout tflLabel,
      TextView tvNickname, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSelfIntro = rlSelfIntro;
    this.rvMatchMeta = rvMatchMeta;
    this.sdvContactPortrait = sdvContactPortrait;
    this.sdvUserPortrait = sdvUserPortrait;
    this.separator = separator;
    this.tflLabel = tflLabel;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  public MessageCard getMessageModel() {
    return mMessageModel;
  }

  public String getContactPortrait() {
    return mContactPortrait;
  }

  public String getUserPortrait() {
    return mUserPortrait;
  }

  public String getLastestTime() {
    return mLastestTime;
  }

  public abstract void setMessageModel(@Nullable MessageCard messageModel);

  public abstract void setContactPortrait(@Nullable String contactPortrait);

  public abstract void setUserPortrait(@Nullable String userPortrait);

  public abstract void setLastestTime(@Nullable String lastestTime);

  @NonNull
  public static ItemChatSelfIntroLeftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With a parent, the layout params come from root. attachToRoot decides whether the new tree
    // is added to root at once, the same as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSelfIntroLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSelfIntroLeftBinding>inflateInternal(inflater, R.layout.item_chat_self_intro_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSelfIntroLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSelfIntroLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the returned tree is not attached and gets no layout params from
    // a container.
    return ViewDataBinding.<ItemChatSelfIntroLeftBinding>inflateInternal(inflater, R.layout.item_chat_self_intro_left, null, false, component);
  }

  public static ItemChatSelfIntroLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSelfIntroLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_chat_self_intro_left.
    return (ItemChatSelfIntroLeftBinding)bind(component, view, R.layout.item_chat_self_intro_left);
  }
}

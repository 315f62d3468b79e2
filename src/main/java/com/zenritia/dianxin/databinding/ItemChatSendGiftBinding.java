/*
 * Gives typed access to the four views of the gift item layout: the gift image, its name, its
 * price and a checked text view for selection. The layout binds no variables, so callers fill
 * these views directly. The inflate overloads create the tree from R.layout.item_chat_send_gift,
 * and the bind overloads wrap a view already inflated from it.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;

public abstract class ItemChatSendGiftBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdvGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final AppCompatCheckedTextView tvSelected;

  /**
   * The implementation locates these views and passes them in. They are exposed as final fields
   * for direct use.
   */
  protected ItemChatSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView sdvGift, TextView tvGiftName, TextView tvGiftPrice,
      AppCompatCheckedTextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvGift = sdvGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvSelected = tvSelected;
  }

  @NonNull
  public static ItemChatSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot controls whether the new tree is added to
    // it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSendGiftBinding>inflateInternal(inflater, R.layout.item_chat_send_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the tree comes back unattached.
    return ViewDataBinding.<ItemChatSendGiftBinding>inflateInternal(inflater, R.layout.item_chat_send_gift, null, false, component);
  }

  public static ItemChatSendGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSendGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from item_chat_send_gift.
    return (ItemChatSendGiftBinding)bind(component, view, R.layout.item_chat_send_gift);
  }
}

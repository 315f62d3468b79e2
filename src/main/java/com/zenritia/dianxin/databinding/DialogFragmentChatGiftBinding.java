/*
 * Declares the view references of the gift dialog layout and the ways to get a binding for it:
 * inflating the layout fresh, or binding a view already inflated from it. Each overload that takes
 * no component fills in DataBindingUtil's default component and delegates to the overload that
 * does take one. That overload passes R.layout.dialog_fragment_chat_gift to the ViewDataBinding
 * helpers.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.MaxHeightRecyclerView;

public abstract class DialogFragmentChatGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxHeightRecyclerView rvGift;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvRechargeCoin;

  @NonNull
  public final TextView tvSendGift;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount is handed
   * to the base class, which uses it to size its observable-field tracking.
   */
  protected DialogFragmentChatGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, MaxHeightRecyclerView rvGift, Space spaceBottom, TextView tvCoinCount,
      TextView tvGiftTitle, TextView tvRechargeCoin, TextView tvSendGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvGift = rvGift;
    this.spaceBottom = spaceBottom;
    this.tvCoinCount = tvCoinCount;
    this.tvGiftTitle = tvGiftTitle;
    this.tvRechargeCoin = tvRechargeCoin;
    this.tvSendGift = tvSendGift;
  }

  @NonNull
  public static DialogFragmentChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and applies to every binding created
    // without an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentChatGiftBinding>inflateInternal(inflater, R.layout.dialog_fragment_chat_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<DialogFragmentChatGiftBinding>inflateInternal(inflater, R.layout.dialog_fragment_chat_gift, null, false, component);
  }

  @NonNull
  public static DialogFragmentChatGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentChatGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same gift layout.
    return (DialogFragmentChatGiftBinding)bind(component, view, R.layout.dialog_fragment_chat_gift);
  }
}

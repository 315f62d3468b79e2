/*
 * Holds the system-notice text view of item_chat_system_notice, together with one bound string,
 * content, which callers supply through setContent. The inflate overloads create the view tree,
 * optionally attaching it to a parent, and the bind overloads wrap a view already inflated from
 * this layout.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public abstract class ItemChatSystemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSysNotice;

  /**
   * getContent reads this field. It is null until a value has been stored.
   */
  @Bindable
  protected String mContent;

  protected ItemChatSystemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSysNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSysNotice = tvSysNotice;
  }

  public String getContent() {
    return mContent;
  }

  public abstract void setContent(@Nullable String content);

  @NonNull
  public static ItemChatSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the tree joins root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSystemNoticeBinding>inflateInternal(inflater, R.layout.item_chat_system_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back unattached.
    return ViewDataBinding.<ItemChatSystemNoticeBinding>inflateInternal(inflater, R.layout.item_chat_system_notice, null, false, component);
  }

  public static ItemChatSystemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSystemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_chat_system_notice for the cast to hold.
    return (ItemChatSystemNoticeBinding)bind(component, view, R.layout.item_chat_system_notice);
  }
}

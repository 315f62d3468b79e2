/*
 * Typed handle over the item_avatar_widget layout that exposes two Fresco image views, a checkable
 * text view and a plain text view as final fields. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. The class is
 * abstract, so the object returned is a subclass whose constructor fills these fields. No bindable
 * variables are declared, so callers set images and text on the views directly after inflating.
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

public abstract class ItemAvatarWidgetBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvWidget;

  @NonNull
  public final AppCompatCheckedTextView tvSelected;

  @NonNull
  public final TextView tvWidgetName;

  /**
   * Subclasses pass in the views they located in the inflated tree. The fields are final, so a
   * binding keeps the same four views for its whole life.
   */
  protected ItemAvatarWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView sdvAvatar, SimpleDraweeView sdvWidget, AppCompatCheckedTextView tvSelected,
      TextView tvWidgetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvAvatar = sdvAvatar;
    this.sdvWidget = sdvWidget;
    this.tvSelected = tvSelected;
    this.tvWidgetName = tvWidgetName;
  }

  @NonNull
  public static ItemAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the library's default binding component, then reuses the four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarWidgetBinding>inflateInternal(inflater, R.layout.item_avatar_widget, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root comes back detached, and its layout_*
    // attributes are not resolved against any parent.
    return ViewDataBinding.<ItemAvatarWidgetBinding>inflateInternal(inflater, R.layout.item_avatar_widget, null, false, component);
  }

  public static ItemAvatarWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvatarWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes that view came from
    // item_avatar_widget.
    return (ItemAvatarWidgetBinding)bind(component, view, R.layout.item_avatar_widget);
  }
}

/*
 * Gives typed handles to the avatar, cover and nickname views of the item_recent_like_me layout
 * and holds the LikeMeModel shown there. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.item_recent_like_me, and the bind overloads end in
 * ViewDataBinding.bind with the same id. Data reaches the views through setItem, which the
 * subclass implements; getItem returns the last value set.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.LikeMeModel;

public abstract class ItemRecentLikeMeBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdvVideoAvatar;

  @NonNull
  public final SimpleDraweeView sdvVideoCover;

  @NonNull
  public final TextView tvVideoNickname;

  /**
   * In the shown subclass only setItem writes this field; it is null until an item is set.
   */
  @Bindable
  protected LikeMeModel mItem;

  /**
   * Stores the three views located by the subclass; _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected ItemRecentLikeMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView sdvVideoAvatar, SimpleDraweeView sdvVideoCover, TextView tvVideoNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvVideoAvatar = sdvVideoAvatar;
    this.sdvVideoCover = sdvVideoCover;
    this.tvVideoNickname = tvVideoNickname;
  }

  public abstract void setItem(@Nullable LikeMeModel item);

  @Nullable
  public LikeMeModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRecentLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passes the default binding component, which is null unless one has been installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRecentLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params even when attachToParent is false; with true the root is also
    // added to it.
    return ViewDataBinding.<ItemRecentLikeMeBinding>inflateInternal(inflater, R.layout.item_recent_like_me, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRecentLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRecentLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached and without container-derived layout
    // params.
    return ViewDataBinding.<ItemRecentLikeMeBinding>inflateInternal(inflater, R.layout.item_recent_like_me, null, false, component);
  }

  public static ItemRecentLikeMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRecentLikeMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_recent_like_me layout; the result is cast to this type.
    return (ItemRecentLikeMeBinding)bind(component, view, R.layout.item_recent_like_me);
  }
}

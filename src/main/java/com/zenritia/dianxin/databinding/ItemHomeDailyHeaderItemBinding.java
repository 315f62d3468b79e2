/*
 * Base type for the daily header item binding. It exposes the avatar, nickname and timestamp views
 * as final fields, holds the last UserModel and VideoModel for the subclass setters to fill, and
 * leaves those setters abstract. All inflate and bind overloads resolve to
 * R.layout.item_home_daily_header_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.model.VideoModel;

public abstract class ItemHomeDailyHeaderItemBinding extends ViewDataBinding {
  /**
   * Only three views are exposed here. The cover image bound by the subclass is not among them.
   */
  @NonNull
  public final SimpleDraweeView sdvDailyAvatar;

  @NonNull
  public final TextView tvDailyNickname;

  @NonNull
  public final TextView tvDailyTimestamp;

  @Bindable
  protected UserModel mUser;

  /**
   * Holds the last value given to setVideoInfo by the subclass. getVideoInfo returns it unchanged,
   * and it is null before the first set.
   */
  @Bindable
  protected VideoModel mVideoInfo;

  /**
   * Stores the views the subclass located. The local field count goes straight to ViewDataBinding.
   */
  protected ItemHomeDailyHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView sdvDailyAvatar, TextView tvDailyNickname,
      TextView tvDailyTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvDailyAvatar = sdvDailyAvatar;
    this.tvDailyNickname = tvDailyNickname;
    this.tvDailyTimestamp = tvDailyTimestamp;
  }

  /**
   * Abstract so the subclass can pair storing the model with flagging it dirty and scheduling a
   * rebind.
   */
  public abstract void setUser(@Nullable UserModel user);

  @Nullable
  public UserModel getUser() {
    return mUser;
  }

  public abstract void setVideoInfo(@Nullable VideoModel videoInfo);

  @Nullable
  public VideoModel getVideoInfo() {
    return mVideoInfo;
  }

  /**
   * Forwards to the component overload with the default component. The parent and attachToRoot are
   * passed through unchanged.
   */
  @NonNull
  public static ItemHomeDailyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_daily_header_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeDailyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_daily_header_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ItemHomeDailyHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_daily_header_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeDailyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_daily_header_item, null, false, component);
  }

  /**
   * Binds an already inflated header item view using the default component.
   */
  public static ItemHomeDailyHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHomeDailyHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the call builds, and the result is cast to this type.
    return (ItemHomeDailyHeaderItemBinding)bind(component, view, R.layout.item_home_daily_header_item);
  }
}

/*
 * Base type for the home daily item binding. It holds the six located views as final fields, keeps
 * the last UserModel and VideoModel in protected fields that the subclass setters write, and
 * declares those setters abstract. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_home_daily. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemHomeDailyBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdvDailyAvatar;

  @NonNull
  public final SimpleDraweeView sdvDailyCover;

  @NonNull
  public final TextView tvDailyNickname;

  @NonNull
  public final TextView tvDailyTimestamp;

  @NonNull
  public final TextView tvVideoAgain;

  @NonNull
  public final View vDailyMask;

  /**
   * Written by setUser in the subclass and read back by getUser. It is null until a user is set.
   */
  @Bindable
  protected UserModel mUser;

  @Bindable
  protected VideoModel mVideoInfo;

  /**
   * Receives the views the subclass has already found and stores each one as given.
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ItemHomeDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView sdvDailyAvatar, SimpleDraweeView sdvDailyCover, TextView tvDailyNickname,
      TextView tvDailyTimestamp, TextView tvVideoAgain, View vDailyMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvDailyAvatar = sdvDailyAvatar;
    this.sdvDailyCover = sdvDailyCover;
    this.tvDailyNickname = tvDailyNickname;
    this.tvDailyTimestamp = tvDailyTimestamp;
    this.tvVideoAgain = tvVideoAgain;
    this.vDailyMask = vDailyMask;
  }

  /**
   * Implementations store the user, mark it dirty and schedule a rebind, so the avatar and
   * nickname change on the next binding pass rather than at once.
   */
  public abstract void setUser(@Nullable UserModel user);

  @Nullable
  public UserModel getUser() {
    return mUser;
  }

  /**
   * Same contract as setUser, but for the video: the cover and timestamp views follow on the next
   * rebind.
   */
  public abstract void setVideoInfo(@Nullable VideoModel videoInfo);

  @Nullable
  public VideoModel getVideoInfo() {
    return mVideoInfo;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated root is added
   * to the given parent.
   */
  @NonNull
  public static ItemHomeDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_daily, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_daily, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ItemHomeDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_daily, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_daily, null, false, component);
  }

  /**
   * Binds an already inflated item_home_daily view with the default component.
   */
  public static ItemHomeDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHomeDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the call builds, and the result is cast to this type.
    return (ItemHomeDailyBinding)bind(component, view, R.layout.item_home_daily);
  }
}

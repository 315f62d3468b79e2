/*
 * Holds typed references to the views of the item_home_video_type_normal layout, plus its two
 * bindable inputs, a FeedChildModel item and a UserModel, for one feed row. Callers get an
 * instance from inflate or bind, which pass the layout id to ViewDataBinding and receive the
 * concrete subclass. They then call setItem and setUserModel, whose subclass versions schedule a
 * rebind that copies model values into the views. The getters only return the last values set, so
 * they are null until a setter runs.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.NormalVideoLoadingView;
import com.zenritia.dianxin.common.widget.UserTagsLayout;
import com.zenritia.dianxin.model.FeedChildModel;
import com.zenritia.dianxin.model.UserModel;

public abstract class ItemHomeVideoTypeNormalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItemVideoDanMuContainer;

  @NonNull
  public final FrameLayout flItemVideoExoPlayerContainer;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final ConstraintLayout llUserName;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvVideoCover;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final UserTagsLayout userTags;

  @NonNull
  public final View vAvatarDanmuBg;

  @NonNull
  public final View vAvatarDanmuDivider;

  @NonNull
  public final NormalVideoLoadingView vLoading;

  /**
   * Last value passed to setItem; the subclass reads it on each rebind, and it may be null.
   */
  @Bindable
  protected FeedChildModel mItem;

  /**
   * Last value passed to setUserModel; it may be null, which the subclass treats as having no
   * avatar or names.
   */
  @Bindable
  protected UserModel mUserModel;

  /**
   * Receives views the subclass has already located and stores each in a final field.
   * _localFieldCount tells the base class how many observable fields it must track listeners for.
   */
  protected ItemHomeVideoTypeNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flItemVideoDanMuContainer, FrameLayout flItemVideoExoPlayerContainer,
      ImageView ivComment, ImageView ivPlaying, ConstraintLayout llUserName,
      SimpleDraweeView sdvAvatar, SimpleDraweeView sdvVideoCover, Space spaceBottom,
      TextView tvDistance, TextView tvUsername, TextView tvVideoTitle, UserTagsLayout userTags,
      View vAvatarDanmuBg, View vAvatarDanmuDivider, NormalVideoLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemVideoDanMuContainer = flItemVideoDanMuContainer;
    this.flItemVideoExoPlayerContainer = flItemVideoExoPlayerContainer;
    this.ivComment = ivComment;
    this.ivPlaying = ivPlaying;
    this.llUserName = llUserName;
    this.sdvAvatar = sdvAvatar;
    this.sdvVideoCover = sdvVideoCover;
    this.spaceBottom = spaceBottom;
    this.tvDistance = tvDistance;
    this.tvUsername = tvUsername;
    this.tvVideoTitle = tvVideoTitle;
    this.userTags = userTags;
    this.vAvatarDanmuBg = vAvatarDanmuBg;
    this.vAvatarDanmuDivider = vAvatarDanmuDivider;
    this.vLoading = vLoading;
  }

  public abstract void setItem(@Nullable FeedChildModel item);

  @Nullable
  public FeedChildModel getItem() {
    return mItem;
  }

  public abstract void setUserModel(@Nullable UserModel userModel);

  @Nullable
  public UserModel getUserModel() {
    return mUserModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated row is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemHomeVideoTypeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to ViewDataBinding, which inflates it and creates the matching concrete
   * binding; the type argument fixes the returned type.
   */
  @NonNull
  @Deprecated
  public static ItemHomeVideoTypeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVideoTypeNormalBinding>inflateInternal(inflater, R.layout.item_home_video_type_normal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as a null root and attachToRoot false, so the caller must
   * add the returned root view itself.
   */
  @NonNull
  public static ItemHomeVideoTypeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoTypeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVideoTypeNormalBinding>inflateInternal(inflater, R.layout.item_home_video_type_normal, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemHomeVideoTypeNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the layout id and casts it; the cast assumes the view was inflated
   * from item_home_video_type_normal.
   */
  @NonNull
  @Deprecated
  public static ItemHomeVideoTypeNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeVideoTypeNormalBinding)bind(component, view, R.layout.item_home_video_type_normal);
  }
}

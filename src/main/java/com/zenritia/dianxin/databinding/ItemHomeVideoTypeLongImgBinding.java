/*
 * Gives typed access to the views of the item_home_video_type_long_img layout that carry an id,
 * and holds two bindable inputs for it: a feed item and a user model. Callers get an instance
 * through the static inflate methods, or through bind for a view that is already inflated. The
 * concrete subclass fills the view fields and turns the setters into view updates. Each getter
 * returns the value its setter last stored, which is null until a setter runs.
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
import com.zenritia.dianxin.common.widget.DxBigImageView;
import com.zenritia.dianxin.common.widget.NormalVideoLoadingView;
import com.zenritia.dianxin.common.widget.UserTagsLayout;
import com.zenritia.dianxin.model.FeedChildModel;
import com.zenritia.dianxin.model.UserModel;

/**
 * Declares the views and variables only; the subclass decides which views react to the item and to
 * the user model.
 */
public abstract class ItemHomeVideoTypeLongImgBinding extends ViewDataBinding {
  /**
   * Each final view field is assigned once, in the constructor, from the slot found during
   * mapBindings, and stays fixed for the life of the binding.
   */
  @NonNull
  public final FrameLayout flItemVideoDanMuContainer;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final ConstraintLayout llUserName;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  /**
   * Typed as DxBigImageView rather than SimpleDraweeView. The subclass reaches it by id only and
   * binds no data to it, so callers must load its image themselves.
   */
  @NonNull
  public final DxBigImageView sdvVideoCover;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPreviewLongImg;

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
   * Backing field for the item variable, written directly by the subclass setter before it
   * schedules a rebind.
   */
  @Bindable
  protected FeedChildModel mItem;

  /**
   * Backing field for the user model, which drives the avatar and the user name views.
   */
  @Bindable
  protected UserModel mUserModel;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields inside its
   * variables.
   */
  protected ItemHomeVideoTypeLongImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flItemVideoDanMuContainer, ImageView ivComment,
      ImageView ivPlaying, ConstraintLayout llUserName, SimpleDraweeView sdvAvatar,
      DxBigImageView sdvVideoCover, Space spaceBottom, TextView tvDistance,
      TextView tvPreviewLongImg, TextView tvUsername, TextView tvVideoTitle,
      UserTagsLayout userTags, View vAvatarDanmuBg, View vAvatarDanmuDivider,
      NormalVideoLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemVideoDanMuContainer = flItemVideoDanMuContainer;
    this.ivComment = ivComment;
    this.ivPlaying = ivPlaying;
    this.llUserName = llUserName;
    this.sdvAvatar = sdvAvatar;
    this.sdvVideoCover = sdvVideoCover;
    this.spaceBottom = spaceBottom;
    this.tvDistance = tvDistance;
    this.tvPreviewLongImg = tvPreviewLongImg;
    this.tvUsername = tvUsername;
    this.tvVideoTitle = tvVideoTitle;
    this.userTags = userTags;
    this.vAvatarDanmuBg = vAvatarDanmuBg;
    this.vAvatarDanmuDivider = vAvatarDanmuDivider;
    this.vLoading = vLoading;
  }

  /**
   * Null is accepted. In the subclass it hides the video title view.
   */
  public abstract void setItem(@Nullable FeedChildModel item);

  @Nullable
  public FeedChildModel getItem() {
    return mItem;
  }

  /**
   * Null is accepted. In the subclass it hides the user name view and hands a null avatar to the
   * image loader.
   */
  public abstract void setUserModel(@Nullable UserModel userModel);

  @Nullable
  public UserModel getUserModel() {
    return mUserModel;
  }

  /**
   * Uses the default DataBindingComponent, which may be null. root supplies layout params and,
   * when attachToRoot is true, becomes the parent.
   */
  @NonNull
  public static ItemHomeVideoTypeLongImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoTypeLongImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVideoTypeLongImgBinding>inflateInternal(inflater, R.layout.item_home_video_type_long_img, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root view gets no container layout params until
   * it is added.
   */
  @NonNull
  public static ItemHomeVideoTypeLongImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoTypeLongImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVideoTypeLongImgBinding>inflateInternal(inflater, R.layout.item_home_video_type_long_img, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_home_video_type_long_img instead of creating a new
   * tree.
   */
  public static ItemHomeVideoTypeLongImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVideoTypeLongImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeVideoTypeLongImgBinding)bind(component, view, R.layout.item_home_video_type_long_img);
  }
}

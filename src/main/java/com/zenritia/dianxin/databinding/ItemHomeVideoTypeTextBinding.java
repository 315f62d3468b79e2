/*
 * Holds typed references to the views of the item_home_video_type_text layout, plus the two
 * bindable inputs, a FeedChildModel item and a UserModel. Its fields and entry points match the
 * normal video row, with added views: a guideline, a wave container, a LoopTextView and a mask
 * view. Callers get an instance from inflate or bind, then call setItem and setUserModel; the
 * concrete subclass turns those calls into a rebind that writes model values into the views. The
 * getters return only the last values set, and are null before any setter runs.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.LoopTextView;
import com.zenritia.dianxin.common.widget.NormalVideoLoadingView;
import com.zenritia.dianxin.common.widget.UserTagsLayout;
import com.zenritia.dianxin.model.FeedChildModel;
import com.zenritia.dianxin.model.UserModel;

/**
 * Abstract, so the only way to get an instance is through inflate or bind, which return the
 * concrete subclass that implements the two setters.
 */
public abstract class ItemHomeVideoTypeTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItemVideoDanMuContainer;

  @NonNull
  public final FrameLayout flItemVideoWaveContainer;

  @NonNull
  public final Guideline guideline;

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

  /**
   * Text view of type LoopTextView; the binding only stores it, so its content is set elsewhere.
   */
  @NonNull
  public final LoopTextView tvChars;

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

  /**
   * Mask view whose visibility the subclass sets opposite to the title: shown when the title is
   * empty.
   */
  @NonNull
  public final View vCharsMask;

  @NonNull
  public final NormalVideoLoadingView vLoading;

  /**
   * Last value passed to setItem; the subclass reads its videoInfo on each rebind, and it may be
   * null.
   */
  @Bindable
  protected FeedChildModel mItem;

  /**
   * Last value passed to setUserModel; when null, the subclass clears the avatar and names.
   */
  @Bindable
  protected UserModel mUserModel;

  /**
   * Receives views the subclass has already located and stores each in a final field. The argument
   * order must match the subclass's call, because several arguments share the type View or
   * TextView and a swap would not be caught at compile time.
   */
  protected ItemHomeVideoTypeTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flItemVideoDanMuContainer,
      FrameLayout flItemVideoWaveContainer, Guideline guideline, ImageView ivComment,
      ImageView ivPlaying, ConstraintLayout llUserName, SimpleDraweeView sdvAvatar,
      SimpleDraweeView sdvVideoCover, Space spaceBottom, LoopTextView tvChars,
      TextView tvDistance, TextView tvUsername, TextView tvVideoTitle, UserTagsLayout userTags,
      View vAvatarDanmuBg, View vAvatarDanmuDivider, View vCharsMask,
      NormalVideoLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemVideoDanMuContainer = flItemVideoDanMuContainer;
    this.flItemVideoWaveContainer = flItemVideoWaveContainer;
    this.guideline = guideline;
    this.ivComment = ivComment;
    this.ivPlaying = ivPlaying;
    this.llUserName = llUserName;
    this.sdvAvatar = sdvAvatar;
    this.sdvVideoCover = sdvVideoCover;
    this.spaceBottom = spaceBottom;
    this.tvChars = tvChars;
    this.tvDistance = tvDistance;
    this.tvUsername = tvUsername;
    this.tvVideoTitle = tvVideoTitle;
    this.userTags = userTags;
    this.vAvatarDanmuBg = vAvatarDanmuBg;
    this.vAvatarDanmuDivider = vAvatarDanmuDivider;
    this.vCharsMask = vCharsMask;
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
   * Uses the default binding component. With attachToRoot true, the row is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemHomeVideoTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the text layout id to ViewDataBinding, which inflates it and builds the matching
   * concrete binding.
   */
  @NonNull
  @Deprecated
  public static ItemHomeVideoTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVideoTypeTextBinding>inflateInternal(inflater, R.layout.item_home_video_type_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as a null root and attachToRoot false; the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static ItemHomeVideoTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVideoTypeTextBinding>inflateInternal(inflater, R.layout.item_home_video_type_text, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemHomeVideoTypeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for the layout id; this assumes the view came from
   * item_home_video_type_text.
   */
  @NonNull
  @Deprecated
  public static ItemHomeVideoTypeTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeVideoTypeTextBinding)bind(component, view, R.layout.item_home_video_type_text);
  }
}

/*
 * Gives typed access to the views of the item_home_video_type_audio layout that carry an id, and
 * holds two bindable inputs for that layout: a feed item and a user model. Callers get an instance
 * from the static inflate methods, or from bind for a view that is already inflated. The concrete
 * subclass fills the view fields and turns the setters into view updates. Each getter returns
 * whatever its setter last stored, which is null until a setter runs.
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
 * The class is abstract so the layout-specific binding logic lives in the subclass. The
 * constructor here only stores view references and passes the bookkeeping to ViewDataBinding.
 */
public abstract class ItemHomeVideoTypeAudioBinding extends ViewDataBinding {
  /**
   * Each final view field is assigned once, in the constructor, from the slot the subclass located
   * in the inflated tree. It is declared non-null for the life of the binding.
   */
  @NonNull
  public final FrameLayout flItemVideoDanMuContainer;

  @NonNull
  public final FrameLayout flItemVideoDoubleBarContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBar;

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
  public final TextView tvAudioTitle;

  @NonNull
  public final LoopTextView tvChars;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final UserTagsLayout userTags;

  @NonNull
  public final View vAvatarDanmuBg;

  @NonNull
  public final View vAvatarDanmuDivider;

  @NonNull
  public final NormalVideoLoadingView vLoading;

  @NonNull
  public final View vMask;

  /**
   * Backing field for the item variable. It is protected so the subclass setter can write it
   * directly before it schedules a rebind. Views see a new value only on the next binding pass.
   */
  @Bindable
  protected FeedChildModel mItem;

  /**
   * Same contract as mItem, but for the user model, which feeds the avatar and the user name
   * views.
   */
  @Bindable
  protected UserModel mUserModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch. The subclass
   * passes 0 because it observes nothing inside the item or the user model.
   */
  protected ItemHomeVideoTypeAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flItemVideoDanMuContainer,
      FrameLayout flItemVideoDoubleBarContainer, Guideline guideline, Guideline guidelineBar,
      ImageView ivComment, ImageView ivPlaying, ConstraintLayout llUserName,
      SimpleDraweeView sdvAvatar, SimpleDraweeView sdvVideoCover, Space spaceBottom,
      TextView tvAudioTitle, LoopTextView tvChars, TextView tvDistance, TextView tvUsername,
      UserTagsLayout userTags, View vAvatarDanmuBg, View vAvatarDanmuDivider,
      NormalVideoLoadingView vLoading, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemVideoDanMuContainer = flItemVideoDanMuContainer;
    this.flItemVideoDoubleBarContainer = flItemVideoDoubleBarContainer;
    this.guideline = guideline;
    this.guidelineBar = guidelineBar;
    this.ivComment = ivComment;
    this.ivPlaying = ivPlaying;
    this.llUserName = llUserName;
    this.sdvAvatar = sdvAvatar;
    this.sdvVideoCover = sdvVideoCover;
    this.spaceBottom = spaceBottom;
    this.tvAudioTitle = tvAudioTitle;
    this.tvChars = tvChars;
    this.tvDistance = tvDistance;
    this.tvUsername = tvUsername;
    this.userTags = userTags;
    this.vAvatarDanmuBg = vAvatarDanmuBg;
    this.vAvatarDanmuDivider = vAvatarDanmuDivider;
    this.vLoading = vLoading;
    this.vMask = vMask;
  }

  /**
   * Null is accepted. In the subclass a null item falls into the empty-title case, which hides the
   * title and shows the mask views.
   */
  public abstract void setItem(@Nullable FeedChildModel item);

  @Nullable
  public FeedChildModel getItem() {
    return mItem;
  }

  /**
   * Null is accepted. In the subclass it leaves the avatar and name values null and hides the user
   * name view.
   */
  public abstract void setUserModel(@Nullable UserModel userModel);

  @Nullable
  public UserModel getUserModel() {
    return mUserModel;
  }

  /**
   * Uses the default DataBindingComponent registered with DataBindingUtil, which may be null. root
   * supplies layout params, and it also becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static ItemHomeVideoTypeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoTypeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVideoTypeAudioBinding>inflateInternal(inflater, R.layout.item_home_video_type_audio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root view gets no container layout params until
   * something adds it.
   */
  @NonNull
  public static ItemHomeVideoTypeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoTypeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVideoTypeAudioBinding>inflateInternal(inflater, R.layout.item_home_video_type_audio, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_home_video_type_audio instead of creating a new
   * tree.
   */
  public static ItemHomeVideoTypeAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVideoTypeAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeVideoTypeAudioBinding)bind(component, view, R.layout.item_home_video_type_audio);
  }
}

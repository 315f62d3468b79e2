/*
 * Declares the data-binding base for the fragment_user_home layout. It holds final references to
 * the layout's views, three bindable variables, and static factories that inflate or bind that
 * layout. The concrete subclass resolves the views and passes them to the constructor. It also
 * implements the three abstract setters, which store into the protected fields and are expected to
 * schedule a rebind. Callers obtain an instance through inflate or bind, set the variables, and
 * read the variables back with the getters.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.common.widget.UserTagsLayout;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.ui.listener.VideoUserHomeClickListener;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Callers work through this abstract type; the view references and variable fields live here so
 * any subclass exposes the same API.
 */
public abstract class FragmentUserHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivFollowState;

  @NonNull
  public final ImageView ivRelationState;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final LinearLayout llTagTopContainer;

  @NonNull
  public final LinearLayout rlInterestTitle;

  @NonNull
  public final LinearLayout rlQuestionTitle;

  @NonNull
  public final LinearLayout rlTagTitle;

  @NonNull
  public final RecyclerView rvUserHome;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvHomeCover;

  @NonNull
  public final SimpleDraweeView sdvWidget;

  @NonNull
  public final Space space;

  @NonNull
  public final TitleToolBar tbHome;

  @NonNull
  public final TitleToolBar tbHomeSticky;

  @NonNull
  public final TagFlowLayout tflLabel;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvInTitle;

  @NonNull
  public final TextView tvMoreTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShowTitleInner;

  @NonNull
  public final TextView tvSig;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final UserTagsLayout userTags;

  @NonNull
  public final View vBottomMask;

  /**
   * Filled by the subclass's setClickListener and read back by getClickListener; it is null until
   * set.
   */
  @Bindable
  protected VideoUserHomeClickListener mClickListener;

  /**
   * Filled by setUserModel; null until set.
   */
  @Bindable
  protected UserModel mUserModel;

  /**
   * Filled by setTabSelected; as a primitive int it starts at 0 until set.
   */
  @Bindable
  protected int mTabSelected;

  /**
   * Each view argument is stored as-is in its matching field. _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected FragmentUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView ivFollowState, ImageView ivRelationState,
      LinearLayout llTagContainer, LinearLayout llTagTopContainer, LinearLayout rlInterestTitle,
      LinearLayout rlQuestionTitle, LinearLayout rlTagTitle, RecyclerView rvUserHome,
      SimpleDraweeView sdvAvatar, SimpleDraweeView sdvHomeCover, SimpleDraweeView sdvWidget,
      Space space, TitleToolBar tbHome, TitleToolBar tbHomeSticky, TagFlowLayout tflLabel,
      TextView tvActive, TextView tvInTitle, TextView tvMoreTitle, TextView tvNickname,
      TextView tvShowTitleInner, TextView tvSig, TextView tvTagTitle, TextView tvTopicTitle,
      UserTagsLayout userTags, View vBottomMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivFollowState = ivFollowState;
    this.ivRelationState = ivRelationState;
    this.llTagContainer = llTagContainer;
    this.llTagTopContainer = llTagTopContainer;
    this.rlInterestTitle = rlInterestTitle;
    this.rlQuestionTitle = rlQuestionTitle;
    this.rlTagTitle = rlTagTitle;
    this.rvUserHome = rvUserHome;
    this.sdvAvatar = sdvAvatar;
    this.sdvHomeCover = sdvHomeCover;
    this.sdvWidget = sdvWidget;
    this.space = space;
    this.tbHome = tbHome;
    this.tbHomeSticky = tbHomeSticky;
    this.tflLabel = tflLabel;
    this.tvActive = tvActive;
    this.tvInTitle = tvInTitle;
    this.tvMoreTitle = tvMoreTitle;
    this.tvNickname = tvNickname;
    this.tvShowTitleInner = tvShowTitleInner;
    this.tvSig = tvSig;
    this.tvTagTitle = tvTagTitle;
    this.tvTopicTitle = tvTopicTitle;
    this.userTags = userTags;
    this.vBottomMask = vBottomMask;
  }

  /**
   * Implemented by the subclass; the getter below returns whatever was last stored.
   */
  public abstract void setClickListener(@Nullable VideoUserHomeClickListener clickListener);

  @Nullable
  public VideoUserHomeClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setUserModel(@Nullable UserModel userModel);

  @Nullable
  public UserModel getUserModel() {
    return mUserModel;
  }

  public abstract void setTabSelected(int tabSelected);

  public int getTabSelected() {
    return mTabSelected;
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserHomeBinding>inflateInternal(inflater, R.layout.fragment_user_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserHomeBinding>inflateInternal(inflater, R.layout.fragment_user_home, null, false, component);
  }

  @NonNull
  public static FragmentUserHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call builds the binding for this layout id, and the cast narrows it to this
    // type.
    return (FragmentUserHomeBinding)bind(component, view, R.layout.fragment_user_home);
  }
}

/*
 * Declares the typed view holder for the fragment_home_mine layout: one public final field per
 * view that the layout gives an ID, plus a single bindable UserModel variable. The static inflate
 * and bind methods hand the work to ViewDataBinding, which creates the concrete subclass and
 * passes the resolved views into the protected constructor, so callers get wired views without
 * looking them up. Setting the user model is left abstract; the subclass stores it, marks itself
 * dirty and schedules a rebind, while getUserModel reads the stored field.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.SettingItemLayout;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.model.UserModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeMineBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivLikeMe;

  @NonNull
  public final RecyclerView rvLikeMe;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvHomeCover;

  @NonNull
  public final SimpleDraweeView sdvWidget;

  @NonNull
  public final SettingItemLayout silCoin;

  @NonNull
  public final SettingItemLayout silGift;

  @NonNull
  public final SettingItemLayout silSetting;

  @NonNull
  public final SettingItemLayout silSvip;

  @NonNull
  public final Space spaceWidget;

  @NonNull
  public final SmartRefreshLayout srlMine;

  @NonNull
  public final TitleToolBar tbHomeMine;

  @NonNull
  public final TitleToolBar tbHomeMineSticky;

  @NonNull
  public final TextView tvChangeWidget;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNewLikerCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final View vLikeBg;

  @NonNull
  public final View vSpace1;

  @NonNull
  public final View vSpace2;

  @NonNull
  public final View vSpace3;

  /**
   * Last model passed to setUserModel; null until one is set, and the subclass reads it on each
   * binding pass to fill the avatar, cover, widget image and nickname.
   */
  @Bindable
  protected UserModel mUserModel;

  /**
   * Only stores the view references, which arrive already resolved from the inflated tree;
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes zero.
   */
  protected FragmentHomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout clShare, ImageView ivLikeMe, RecyclerView rvLikeMe,
      SimpleDraweeView sdvAvatar, SimpleDraweeView sdvHomeCover, SimpleDraweeView sdvWidget,
      SettingItemLayout silCoin, SettingItemLayout silGift, SettingItemLayout silSetting,
      SettingItemLayout silSvip, Space spaceWidget, SmartRefreshLayout srlMine,
      TitleToolBar tbHomeMine, TitleToolBar tbHomeMineSticky, TextView tvChangeWidget,
      TextView tvEdit, TextView tvHome, TextView tvLikeCount, TextView tvNewLikerCount,
      TextView tvNickname, TextView tvRecommendTitle, View vLikeBg, View vSpace1, View vSpace2,
      View vSpace3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clShare = clShare;
    this.ivLikeMe = ivLikeMe;
    this.rvLikeMe = rvLikeMe;
    this.sdvAvatar = sdvAvatar;
    this.sdvHomeCover = sdvHomeCover;
    this.sdvWidget = sdvWidget;
    this.silCoin = silCoin;
    this.silGift = silGift;
    this.silSetting = silSetting;
    this.silSvip = silSvip;
    this.spaceWidget = spaceWidget;
    this.srlMine = srlMine;
    this.tbHomeMine = tbHomeMine;
    this.tbHomeMineSticky = tbHomeMineSticky;
    this.tvChangeWidget = tvChangeWidget;
    this.tvEdit = tvEdit;
    this.tvHome = tvHome;
    this.tvLikeCount = tvLikeCount;
    this.tvNewLikerCount = tvNewLikerCount;
    this.tvNickname = tvNickname;
    this.tvRecommendTitle = tvRecommendTitle;
    this.vLikeBg = vLikeBg;
    this.vSpace1 = vSpace1;
    this.vSpace2 = vSpace2;
    this.vSpace3 = vSpace3;
  }

  /**
   * Implemented by the subclass, which marks the binding dirty so the new model reaches the views
   * on the next scheduled pass rather than during this call.
   */
  public abstract void setUserModel(@Nullable UserModel userModel);

  @Nullable
  public UserModel getUserModel() {
    return mUserModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_mine and maps its views into the matching binding subclass;
    // component may be null when no custom binding component is registered.
    return ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root carries no parent-derived
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, null, false, component);
  }

  /**
   * Wraps an already inflated view tree, so view should be the root of a fragment_home_mine
   * layout.
   */
  public static FragmentHomeMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected base bind works from the layout ID, and its result is cast to this type.
    return (FragmentHomeMineBinding)bind(component, view, R.layout.fragment_home_mine);
  }
}

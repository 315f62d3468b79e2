/*
 * Holds the fifteen views with ids as final fields, set once by the constructor that
 * ActivityLatestLikeListBindingImpl calls. The static inflate methods inflate
 * R.layout.activity_latest_like_list through ViewDataBinding.inflateInternal. bind wraps a view
 * already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the ones that take it are deprecated.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;

/**
 * Binding for R.layout.activity_latest_like_list. It exposes 15 views with ids and declares no
 * bindable variables.
 */
public abstract class ActivityLatestLikeListBinding extends ViewDataBinding {
  /**
   * Every view field is marked non-null, so each must exist under its id in the layout.
   */
  @NonNull
  public final ConstraintLayout clInviteCode;

  /**
   * This field and rrvInviteInfoNew are typed only as View, so anything beyond View needs a cast.
   */
  @NonNull
  public final View rrvInviteInfo;

  @NonNull
  public final View rrvInviteInfoNew;

  @NonNull
  public final RecyclerView rvLatest;

  @NonNull
  public final SimpleDraweeView sdvInvited1;

  @NonNull
  public final SimpleDraweeView sdvInvited2;

  @NonNull
  public final SmartRefreshLayout srlLatest;

  @NonNull
  public final TitleToolBar tbLatest;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInvitedTitle;

  @NonNull
  public final TextView tvNoLiker;

  @NonNull
  public final TextView tvPasteToQq;

  @NonNull
  public final TextView tvPasteToWechat;

  @NonNull
  public final TextView tvShareToCircle;

  @NonNull
  public final TextView tvShareToWeixin;

  /**
   * _localFieldCount is the number of observed fields, which the implementation passes as 0; the
   * views come in the same order as the fields.
   */
  protected ActivityLatestLikeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInviteCode, View rrvInviteInfo, View rrvInviteInfoNew, RecyclerView rvLatest, SimpleDraweeView sdvInvited1, SimpleDraweeView sdvInvited2, SmartRefreshLayout srlLatest, TitleToolBar tbLatest, TextView tvInviteCode, TextView tvInvitedTitle, TextView tvNoLiker, TextView tvPasteToQq, TextView tvPasteToWechat, TextView tvShareToCircle, TextView tvShareToWeixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInviteCode = clInviteCode;
    this.rrvInviteInfo = rrvInviteInfo;
    this.rrvInviteInfoNew = rrvInviteInfoNew;
    this.rvLatest = rvLatest;
    this.sdvInvited1 = sdvInvited1;
    this.sdvInvited2 = sdvInvited2;
    this.srlLatest = srlLatest;
    this.tbLatest = tbLatest;
    this.tvInviteCode = tvInviteCode;
    this.tvInvitedTitle = tvInvitedTitle;
    this.tvNoLiker = tvNoLiker;
    this.tvPasteToQq = tvPasteToQq;
    this.tvPasteToWechat = tvPasteToWechat;
    this.tvShareToCircle = tvShareToCircle;
    this.tvShareToWeixin = tvShareToWeixin;
  }

  @NonNull
  public static ActivityLatestLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLatestLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies the layout params and the view is not
    // added to it.
    return ViewDataBinding.<ActivityLatestLikeListBinding>inflateInternal(inflater, R.layout.activity_latest_like_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLatestLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLatestLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and does not attach, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityLatestLikeListBinding>inflateInternal(inflater, R.layout.activity_latest_like_list, null, false, component);
  }

  public static ActivityLatestLikeListBinding bind(@NonNull View view) {
    // The view is expected to be the root of a hierarchy inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLatestLikeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the implementation of this class.
    return (ActivityLatestLikeListBinding)bind(component, view, R.layout.activity_latest_like_list);
  }
}

/*
 * Declares the typed view handles and the bindable item for the normal video detail layout,
 * leaving setItem to the concrete binding that schedules the rebind. The static inflate and bind
 * methods produce instances for R.layout.item_home_video_details_normal. The forms without a
 * component argument use DataBindingUtil.getDefaultComponent(), and every path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The constructor
 * only stores the views it receives, so callers must pass them in the declared parameter order.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.NormalVideoLoadingView;
import com.zenritia.dianxin.model.FeedChildModel;

/**
 * 视频详情图层
 */
public abstract class ItemHomeVideoDetailsNormalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItemVideoDanMuContainer;

  @NonNull
  public final FrameLayout flItemVideoExoPlayerContainer;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final ImageView ivUserVideoCommentMore;

  @NonNull
  public final SimpleDraweeView sdvVideoCover;

  @NonNull
  public final TextView tvUserVideoCommentHint;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final View vCommentBg;

  @NonNull
  public final NormalVideoLoadingView vLoading;

  /**
   * Read through getItem. The concrete setItem writes this field and also marks the binding dirty,
   * so assigning it any other way does not refresh the views.
   */
  @Bindable
  protected FeedChildModel mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete binding
   * passes 0.
   */
  protected ItemHomeVideoDetailsNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flItemVideoDanMuContainer, FrameLayout flItemVideoExoPlayerContainer,
      ImageView ivPlaying, ImageView ivUserVideoCommentMore, SimpleDraweeView sdvVideoCover,
      TextView tvUserVideoCommentHint, TextView tvVideoTitle, View vCommentBg,
      NormalVideoLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemVideoDanMuContainer = flItemVideoDanMuContainer;
    this.flItemVideoExoPlayerContainer = flItemVideoExoPlayerContainer;
    this.ivPlaying = ivPlaying;
    this.ivUserVideoCommentMore = ivUserVideoCommentMore;
    this.sdvVideoCover = sdvVideoCover;
    this.tvUserVideoCommentHint = tvUserVideoCommentHint;
    this.tvVideoTitle = tvVideoTitle;
    this.vCommentBg = vCommentBg;
    this.vLoading = vLoading;
  }

  public abstract void setItem(@Nullable FeedChildModel item);

  @Nullable
  public FeedChildModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeVideoDetailsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoDetailsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is left unattached.
    return ViewDataBinding.<ItemHomeVideoDetailsNormalBinding>inflateInternal(inflater, R.layout.item_home_video_details_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVideoDetailsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoDetailsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ItemHomeVideoDetailsNormalBinding>inflateInternal(inflater, R.layout.item_home_video_details_normal, null, false, component);
  }

  @NonNull
  public static ItemHomeVideoDetailsNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoDetailsNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The cast assumes that bind returns this binding
    // type for that layout id.
    return (ItemHomeVideoDetailsNormalBinding)bind(component, view, R.layout.item_home_video_details_normal);
  }
}

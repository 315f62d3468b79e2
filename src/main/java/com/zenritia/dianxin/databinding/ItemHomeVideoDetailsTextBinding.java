/*
 * Declares the typed view handles for the text-style video detail layout, plus the bindable item,
 * with setItem left to the concrete binding. The handles include a LoopTextView, a mask view and a
 * Guideline. The static inflate and bind methods target R.layout.item_home_video_details_text. The
 * forms without a component argument fall back to DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. The constructor stores exactly the views passed in, so
 * callers must keep the declared parameter order.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.LoopTextView;
import com.zenritia.dianxin.common.widget.NormalVideoLoadingView;
import com.zenritia.dianxin.model.FeedChildModel;

/**
 * @描述 视频详情图层
 */
public abstract class ItemHomeVideoDetailsTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItemVideoDanMuContainer;

  /**
   * The concrete binding binds no value to this view; it is exposed only as a handle.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final ImageView ivUserVideoCommentMore;

  @NonNull
  public final SimpleDraweeView sdvVideoCover;

  @NonNull
  public final LoopTextView tvChars;

  @NonNull
  public final TextView tvUserVideoCommentHint;

  /**
   * In the concrete binding, its visibility follows the item's video title: shown when the title
   * is empty, gone otherwise.
   */
  @NonNull
  public final View vCharsMask;

  @NonNull
  public final View vCommentBg;

  @NonNull
  public final NormalVideoLoadingView vLoading;

  /**
   * Exposed through getItem. The concrete setItem writes this field and marks the binding dirty,
   * so changing it directly does not update the views.
   */
  @Bindable
  protected FeedChildModel mItem;

  protected ItemHomeVideoDetailsTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flItemVideoDanMuContainer, Guideline guideline,
      ImageView ivPlaying, ImageView ivUserVideoCommentMore, SimpleDraweeView sdvVideoCover,
      LoopTextView tvChars, TextView tvUserVideoCommentHint, View vCharsMask, View vCommentBg,
      NormalVideoLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemVideoDanMuContainer = flItemVideoDanMuContainer;
    this.guideline = guideline;
    this.ivPlaying = ivPlaying;
    this.ivUserVideoCommentMore = ivUserVideoCommentMore;
    this.sdvVideoCover = sdvVideoCover;
    this.tvChars = tvChars;
    this.tvUserVideoCommentHint = tvUserVideoCommentHint;
    this.vCharsMask = vCharsMask;
    this.vCommentBg = vCommentBg;
    this.vLoading = vLoading;
  }

  public abstract void setItem(@Nullable FeedChildModel item);

  @Nullable
  public FeedChildModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeVideoDetailsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoDetailsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, the root view is returned unattached.
    return ViewDataBinding.<ItemHomeVideoDetailsTextBinding>inflateInternal(inflater, R.layout.item_home_video_details_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVideoDetailsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoDetailsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is built without a parent.
    return ViewDataBinding.<ItemHomeVideoDetailsTextBinding>inflateInternal(inflater, R.layout.item_home_video_details_text, null, false, component);
  }

  @NonNull
  public static ItemHomeVideoDetailsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoDetailsTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout. The cast relies on bind resolving that layout id to
    // this binding type.
    return (ItemHomeVideoDetailsTextBinding)bind(component, view, R.layout.item_home_video_details_text);
  }
}

/*
 * Holds the eight views of the item_home_video_details_long_img layout and the bindable
 * FeedChildModel mItem. It also offers static factories that inflate that layout or attach to a
 * view already inflated from it. The concrete subclass supplies the views through the constructor
 * and implements setItem, which stores mItem and schedules the pass that writes item data into
 * these views. Callers reach the views through the public final fields, which are set once and
 * never reassigned.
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

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.DxBigImageView;
import com.zenritia.dianxin.common.widget.NormalVideoLoadingView;
import com.zenritia.dianxin.model.FeedChildModel;

public abstract class ItemHomeVideoDetailsLongImgBinding extends ViewDataBinding {
  @NonNull
  public final DxBigImageView dbvVideoCover;

  @NonNull
  public final FrameLayout flItemVideoDanMuContainer;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final ImageView ivUserVideoCommentMore;

  @NonNull
  public final TextView tvUserVideoCommentHint;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final View vCommentBg;

  @NonNull
  public final NormalVideoLoadingView vLoading;

  @Bindable
  protected FeedChildModel mItem;

  /**
   * The parameters must keep the order the subclass passes them from its bindings array, or the
   * views would be stored in the wrong fields.
   */
  protected ItemHomeVideoDetailsLongImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DxBigImageView dbvVideoCover, FrameLayout flItemVideoDanMuContainer,
      ImageView ivPlaying, ImageView ivUserVideoCommentMore, TextView tvUserVideoCommentHint,
      TextView tvVideoTitle, View vCommentBg, NormalVideoLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbvVideoCover = dbvVideoCover;
    this.flItemVideoDanMuContainer = flItemVideoDanMuContainer;
    this.ivPlaying = ivPlaying;
    this.ivUserVideoCommentMore = ivUserVideoCommentMore;
    this.tvUserVideoCommentHint = tvUserVideoCommentHint;
    this.tvVideoTitle = tvVideoTitle;
    this.vCommentBg = vCommentBg;
    this.vLoading = vLoading;
  }

  /**
   * Implementations store the item and schedule a rebind, and the views change only when that pass
   * runs.
   */
  public abstract void setItem(@Nullable FeedChildModel item);

  @Nullable
  public FeedChildModel getItem() {
    // Returns null until setItem stores an item, or after setItem is called with null.
    return mItem;
  }

  @NonNull
  public static ItemHomeVideoDetailsLongImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  
  @NonNull
  @Deprecated
  public static ItemHomeVideoDetailsLongImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_home_video_details_long_img into root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemHomeVideoDetailsLongImgBinding>inflateInternal(inflater, R.layout.item_home_video_details_long_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVideoDetailsLongImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  @NonNull
  @Deprecated
  public static ItemHomeVideoDetailsLongImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemHomeVideoDetailsLongImgBinding>inflateInternal(inflater, R.layout.item_home_video_details_long_img, null, false, component);
  }

  @NonNull
  public static ItemHomeVideoDetailsLongImgBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component, so the deprecated overload below is only
    // needed for an explicit component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static ItemHomeVideoDetailsLongImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_video_details_long_img.
    return (ItemHomeVideoDetailsLongImgBinding)bind(component, view, R.layout.item_home_video_details_long_img);
  }
}

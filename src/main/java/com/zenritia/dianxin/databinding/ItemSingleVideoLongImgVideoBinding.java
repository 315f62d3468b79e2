/*
 * Holds typed references to the views of the item_single_video_long_img_video layout, along with
 * the single item variable. The views are a DxBigImageView cover, a title, a loading view and a
 * playing icon. Instances come from the static inflate or bind helpers, which pass this layout id
 * to ViewDataBinding and cast the result. setItem then lets the subclass write the FeedModel's
 * title into tvVideoTitle.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenritia.dianxin.model.FeedModel;

public abstract class ItemSingleVideoLongImgVideoBinding extends ViewDataBinding {
  @NonNull
  public final DxBigImageView dbvVideoCover;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final NormalVideoLoadingView vLoading;

  /**
   * Last FeedModel given to setItem, possibly null. The subclass reads only item.videoInfo's title
   * from it; dbvVideoCover is never written from it.
   */
  @Bindable
  protected FeedModel mItem;

  /**
   * The subclass picks each view out of the inflated hierarchy and passes it in, so these final
   * fields stay tied to that one root.
   */
  protected ItemSingleVideoLongImgVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DxBigImageView dbvVideoCover, ImageView ivPlaying,
      TextView tvVideoTitle, NormalVideoLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbvVideoCover = dbvVideoCover;
    this.ivPlaying = ivPlaying;
    this.tvVideoTitle = tvVideoTitle;
    this.vLoading = vLoading;
  }

  public abstract void setItem(@Nullable FeedModel item);

  @Nullable
  public FeedModel getItem() {
    return mItem;
  }

  /**
   * Uses the default component from DataBindingUtil; root supplies layout parameters and receives
   * the view only when attachToRoot is true.
   */
  @NonNull
  public static ItemSingleVideoLongImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleVideoLongImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleVideoLongImgVideoBinding>inflateInternal(inflater, R.layout.item_single_video_long_img_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleVideoLongImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleVideoLongImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleVideoLongImgVideoBinding>inflateInternal(inflater, R.layout.item_single_video_long_img_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemSingleVideoLongImgVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleVideoLongImgVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSingleVideoLongImgVideoBinding)bind(component, view, R.layout.item_single_video_long_img_video);
  }
}

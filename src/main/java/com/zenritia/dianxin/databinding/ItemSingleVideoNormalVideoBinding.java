/*
 * Holds typed references to the views of the item_single_video_normal_video layout, along with the
 * item variable. The views are a FrameLayout container, a cover image, a title, a loading view and
 * a playing icon. Instances come from the static inflate or bind helpers keyed on this layout id.
 * After setItem, the subclass writes the item's cover and title into the views. The container,
 * loading and playing views are public so other code can drive them; nothing in these bindings
 * writes to them.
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
import com.zenritia.dianxin.model.FeedModel;

public abstract class ItemSingleVideoNormalVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItemVideoExoPlayerContainer;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final SimpleDraweeView sdvVideoCover;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final NormalVideoLoadingView vLoading;

  /**
   * Last FeedModel given to setItem, possibly null; the subclass reads item.videoInfo's cover and
   * title from it.
   */
  @Bindable
  protected FeedModel mItem;

  /**
   * The subclass picks each view out of the inflated hierarchy and passes it in, so these final
   * fields stay tied to that one root.
   */
  protected ItemSingleVideoNormalVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flItemVideoExoPlayerContainer, ImageView ivPlaying,
      SimpleDraweeView sdvVideoCover, TextView tvVideoTitle, NormalVideoLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemVideoExoPlayerContainer = flItemVideoExoPlayerContainer;
    this.ivPlaying = ivPlaying;
    this.sdvVideoCover = sdvVideoCover;
    this.tvVideoTitle = tvVideoTitle;
    this.vLoading = vLoading;
  }

  public abstract void setItem(@Nullable FeedModel item);

  @Nullable
  public FeedModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSingleVideoNormalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal along with this layout id; root and attachToRoot
   * behave as in LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static ItemSingleVideoNormalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleVideoNormalVideoBinding>inflateInternal(inflater, R.layout.item_single_video_normal_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleVideoNormalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleVideoNormalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleVideoNormalVideoBinding>inflateInternal(inflater, R.layout.item_single_video_normal_video, null, false, component);
  }

  public static ItemSingleVideoNormalVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind returns the general ViewDataBinding type; the view
   * should come from this layout.
   */
  @Deprecated
  public static ItemSingleVideoNormalVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSingleVideoNormalVideoBinding)bind(component, view, R.layout.item_single_video_normal_video);
  }
}

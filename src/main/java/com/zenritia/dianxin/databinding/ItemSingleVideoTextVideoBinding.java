/*
 * Declares the typed view handle for the item_single_video_text_video layout. It holds final
 * references to eight of the layout's views and two bindable values, a FeedModel item and a
 * showTitle flag. A concrete subclass supplies the setters that push those values into the views.
 * Callers get an instance by inflating the layout through one of the static inflate overloads, or
 * by wrapping an already inflated view with bind. Every overload reaches a ViewDataBinding helper
 * with the same layout resource id.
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
import com.zenritia.dianxin.model.FeedModel;

public abstract class ItemSingleVideoTextVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItemVideoWaveContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final SimpleDraweeView sdvVideoCover;

  @NonNull
  public final LoopTextView tvChars;

  @NonNull
  public final TextView tvPicTitle;

  @NonNull
  public final View vCharsMask;

  @NonNull
  public final NormalVideoLoadingView vLoading;

  /**
   * Holds the last item handed to setItem; getItem returns this same reference, and the subclass
   * reads it when it refreshes the views.
   */
  @Bindable
  protected FeedModel mItem;

  /**
   * Holds the value stored by setShowTitle; getShowTitle returns it unchanged.
   */
  @Bindable
  protected boolean mShowTitle;

  /**
   * Receives views the subclass has already located in the inflated tree and stores each once, so
   * the public fields stay fixed for the binding's lifetime. The _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ItemSingleVideoTextVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flItemVideoWaveContainer, Guideline guideline, ImageView ivPlaying,
      SimpleDraweeView sdvVideoCover, LoopTextView tvChars, TextView tvPicTitle, View vCharsMask,
      NormalVideoLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemVideoWaveContainer = flItemVideoWaveContainer;
    this.guideline = guideline;
    this.ivPlaying = ivPlaying;
    this.sdvVideoCover = sdvVideoCover;
    this.tvChars = tvChars;
    this.tvPicTitle = tvPicTitle;
    this.vCharsMask = vCharsMask;
    this.vLoading = vLoading;
  }

  public abstract void setItem(FeedModel item);

  public FeedModel getItem() {
    return mItem;
  }

  public abstract void setShowTitle(boolean showTitle);

  public boolean getShowTitle() {
    return mShowTitle;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root
   * at once; with false, root only supplies layout parameters, following LayoutInflater's
   * contract.
   */
  @NonNull
  public static ItemSingleVideoTextVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is forwarded as given; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here instead.
   */
  @NonNull
  @Deprecated
  public static ItemSingleVideoTextVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleVideoTextVideoBinding>inflateInternal(inflater, R.layout.item_single_video_text_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not resolved against any
   * container until the view is added somewhere.
   */
  @NonNull
  public static ItemSingleVideoTextVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleVideoTextVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleVideoTextVideoBinding>inflateInternal(inflater, R.layout.item_single_video_text_video, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the overload below assumes the view came
   * from item_single_video_text_video.
   */
  public static ItemSingleVideoTextVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleVideoTextVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSingleVideoTextVideoBinding)bind(component, view, R.layout.item_single_video_text_video);
  }
}

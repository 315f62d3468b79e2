/*
 * Holds typed references to the views of the item_single_video_audio_video layout, along with the
 * two variables that drive it: item and showTitle. Callers get an instance from one of the static
 * inflate or bind helpers. These pass this layout id to ViewDataBinding and cast the result. The
 * caller then calls setItem so the subclass can copy FeedModel data into the views. Every view
 * field is final and set once in the constructor, so a binding keeps pointing at the views of the
 * one root it was built for.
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

public abstract class ItemSingleVideoAudioVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItemVideoDoubleBarContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBar;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final SimpleDraweeView sdvVideoCover;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final LoopTextView tvChars;

  @NonNull
  public final NormalVideoLoadingView vLoading;

  @NonNull
  public final View vMask;

  /**
   * Last FeedModel given to setItem, which may be null; getItem returns it, and the subclass reads
   * it when it refreshes the views.
   */
  @Bindable
  protected FeedModel mItem;

  /**
   * Value given to setShowTitle, returned as stored by getShowTitle.
   */
  @Bindable
  protected boolean mShowTitle;

  /**
   * The subclass picks each view out of the inflated hierarchy and passes it in; _localFieldCount
   * tells the base class how many observable fields it must watch.
   */
  protected ItemSingleVideoAudioVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flItemVideoDoubleBarContainer, Guideline guideline,
      Guideline guidelineBar, ImageView ivPlaying, SimpleDraweeView sdvVideoCover,
      TextView tvAudioTitle, LoopTextView tvChars, NormalVideoLoadingView vLoading, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemVideoDoubleBarContainer = flItemVideoDoubleBarContainer;
    this.guideline = guideline;
    this.guidelineBar = guidelineBar;
    this.ivPlaying = ivPlaying;
    this.sdvVideoCover = sdvVideoCover;
    this.tvAudioTitle = tvAudioTitle;
    this.tvChars = tvChars;
    this.vLoading = vLoading;
    this.vMask = vMask;
  }

  public abstract void setItem(@Nullable FeedModel item);

  @Nullable
  public FeedModel getItem() {
    return mItem;
  }

  public abstract void setShowTitle(boolean showTitle);

  public boolean getShowTitle() {
    return mShowTitle;
  }

  /**
   * Uses the default component from DataBindingUtil; root supplies layout parameters and receives
   * the inflated view only when attachToRoot is true.
   */
  @NonNull
  public static ItemSingleVideoAudioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleVideoAudioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleVideoAudioVideoBinding>inflateInternal(inflater, R.layout.item_single_video_audio_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleVideoAudioVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With root null and attachToRoot false, the inflated view is left unattached and the caller
   * must add binding.getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ItemSingleVideoAudioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleVideoAudioVideoBinding>inflateInternal(inflater, R.layout.item_single_video_audio_video, null, false, component);
  }

  public static ItemSingleVideoAudioVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind returns the general ViewDataBinding type; the view
   * passed in is expected to come from this layout id.
   */
  @Deprecated
  public static ItemSingleVideoAudioVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSingleVideoAudioVideoBinding)bind(component, view, R.layout.item_single_video_audio_video);
  }
}

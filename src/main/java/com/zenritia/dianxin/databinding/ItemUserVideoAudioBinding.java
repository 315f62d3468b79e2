/*
 * Declares the view handle for the item_user_video_audio layout. It holds final references to
 * thirteen of the layout's views and a bindable FeedModel item. A subclass implements setItem and
 * fills views from the stored model, while getItem returns it unchanged. Instances come from the
 * static inflate overloads for a new tree, or from bind for one already inflated; each path passes
 * the same layout id to ViewDataBinding, so the binding always matches these fields.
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

public abstract class ItemUserVideoAudioBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItemVideoDanMuContainer;

  @NonNull
  public final FrameLayout flItemVideoDoubleBarContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBar;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final ImageView ivUserVideoCommentMore;

  @NonNull
  public final SimpleDraweeView sdvVideoCover;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final LoopTextView tvChars;

  @NonNull
  public final TextView tvUserVideoCommentHint;

  @NonNull
  public final View vCommentBg;

  @NonNull
  public final NormalVideoLoadingView vLoading;

  @NonNull
  public final View vMask;

  /**
   * Set only through the subclass's setItem; getItem returns the same reference.
   */
  @Bindable
  protected FeedModel mItem;

  /**
   * Receives thirteen views in a fixed order that the subclass must follow. Several parameters
   * share a type (two FrameLayouts, two Guidelines, two ImageViews, two TextViews and two Views),
   * so a reordered call would still compile yet bind the wrong view to a field. Each view is
   * stored once, and the fields never change afterwards.
   */
  protected ItemUserVideoAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flItemVideoDanMuContainer, FrameLayout flItemVideoDoubleBarContainer,
      Guideline guideline, Guideline guidelineBar, ImageView ivPlaying,
      ImageView ivUserVideoCommentMore, SimpleDraweeView sdvVideoCover, TextView tvAudioTitle,
      LoopTextView tvChars, TextView tvUserVideoCommentHint, View vCommentBg,
      NormalVideoLoadingView vLoading, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemVideoDanMuContainer = flItemVideoDanMuContainer;
    this.flItemVideoDoubleBarContainer = flItemVideoDoubleBarContainer;
    this.guideline = guideline;
    this.guidelineBar = guidelineBar;
    this.ivPlaying = ivPlaying;
    this.ivUserVideoCommentMore = ivUserVideoCommentMore;
    this.sdvVideoCover = sdvVideoCover;
    this.tvAudioTitle = tvAudioTitle;
    this.tvChars = tvChars;
    this.tvUserVideoCommentHint = tvUserVideoCommentHint;
    this.vCommentBg = vCommentBg;
    this.vLoading = vLoading;
    this.vMask = vMask;
  }

  public abstract void setItem(FeedModel item);

  public FeedModel getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemUserVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is forwarded as given; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here instead.
   */
  @NonNull
  @Deprecated
  public static ItemUserVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserVideoAudioBinding>inflateInternal(inflater, R.layout.item_user_video_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserVideoAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the XML root's layout parameters unresolved
    // until the view is added to a container.
    return ViewDataBinding.<ItemUserVideoAudioBinding>inflateInternal(inflater, R.layout.item_user_video_audio, null, false, component);
  }

  /**
   * Wraps an existing view. The cast in the overload below assumes it was inflated from
   * item_user_video_audio.
   */
  public static ItemUserVideoAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserVideoAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserVideoAudioBinding)bind(component, view, R.layout.item_user_video_audio);
  }
}

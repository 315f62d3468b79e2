/*
 * Holds the thirteen views of the item_home_video_details_audio layout and the bindable
 * FeedChildModel mItem. It also offers static factories that inflate that layout or attach to a
 * view already inflated from it. The concrete subclass passes the views to the constructor and
 * implements setItem, whose rebind fills the cover, title, description, mask and one unnamed view
 * from item.videoInfo. The two FrameLayout containers, the loading view and the comment views are
 * left to the owning code, and the item writes nothing into them. getItem returns whatever setItem
 * last stored.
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

public abstract class ItemHomeVideoDetailsAudioBinding extends ViewDataBinding {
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

  @Bindable
  protected FeedChildModel mItem;

  /**
   * The views arrive in the order the subclass reads them from its bindings array, so both lists
   * must change together.
   */
  protected ItemHomeVideoDetailsAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flItemVideoDanMuContainer,
      FrameLayout flItemVideoDoubleBarContainer, Guideline guideline, Guideline guidelineBar,
      ImageView ivPlaying, ImageView ivUserVideoCommentMore, SimpleDraweeView sdvVideoCover,
      TextView tvAudioTitle, LoopTextView tvChars, TextView tvUserVideoCommentHint,
      View vCommentBg, NormalVideoLoadingView vLoading, View vMask) {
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

  /**
   * Implementations store the item and schedule a rebind, and the views change only when that pass
   * runs.
   */
  public abstract void setItem(@Nullable FeedChildModel item);

  @Nullable
  public FeedChildModel getItem() {
    // Returns null until setItem is called, or after setItem is called with null.
    return mItem;
  }

  @NonNull
  public static ItemHomeVideoDetailsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  
  @NonNull
  @Deprecated
  public static ItemHomeVideoDetailsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal unchanged, and the result is typed to this
    // binding for the audio layout.
    return ViewDataBinding.<ItemHomeVideoDetailsAudioBinding>inflateInternal(inflater, R.layout.item_home_video_details_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVideoDetailsAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  @NonNull
  @Deprecated
  public static ItemHomeVideoDetailsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container's layout parameters apply and the view is not
    // attached.
    return ViewDataBinding.<ItemHomeVideoDetailsAudioBinding>inflateInternal(inflater, R.layout.item_home_video_details_audio, null, false, component);
  }

  @NonNull
  public static ItemHomeVideoDetailsAudioBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so most callers need only this overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static ItemHomeVideoDetailsAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_video_details_audio.
    return (ItemHomeVideoDetailsAudioBinding)bind(component, view, R.layout.item_home_video_details_audio);
  }
}

/*
 * Exposes the views of the fragment_home_video layout as public final fields and holds three
 * bindable values: a NoVideoModel, a hasFeed flag and an avatar string. Callers get an instance
 * from a static inflate method, which builds a new view tree from the layout id, or from bind,
 * which wraps an existing tree; both go through ViewDataBinding. Values then go in through the
 * abstract setters a subclass implements, and the getters read back the protected fields those
 * setters store. The view fields are assigned once in the constructor and never change afterwards.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.falling.FallingView;
import com.zenritia.dianxin.model.NoVideoModel;

public abstract class FragmentHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final FallingView fallingView;

  @NonNull
  public final ImageView ivAiTestClose;

  @NonNull
  public final ImageView ivAiTestIcon;

  @NonNull
  public final ImageView ivHeartBreak;

  @NonNull
  public final ImageView ivHeartLikeInstead;

  @NonNull
  public final LottieAnimationView lavHeartLike;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LottieAnimationView lavProgressBar;

  @NonNull
  public final LinearLayout llAiTestContainer;

  @NonNull
  public final RecyclerView rvFeedList;

  @NonNull
  public final SimpleDraweeView sdvLoadingBg;

  @NonNull
  public final SimpleDraweeView sdvNoFeedCover;

  @NonNull
  public final TextView tvNoFeedAuthor;

  @NonNull
  public final TextView tvNoFeedText;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSwipeGuide;

  /**
   * backing value for the noFeedModel property; the subclass setter writes it and reads it again
   * when it refreshes the empty-feed cover and author views.
   */
  @Bindable
  protected NoVideoModel mNoFeedModel;

  /**
   * defaults to false until setHasFeed is called, so a fresh binding starts in the empty-feed
   * state.
   */
  @Bindable
  protected boolean mHasFeed;

  @Bindable
  protected String mAvatar;

  /**
   * receives each view the subclass already located, in parameter order; several parameters share
   * a type, so swapping two of them in the subclass call would put the wrong view in a field
   * without any error.
   */
  protected FragmentHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FallingView fallingView, ImageView ivAiTestClose, ImageView ivAiTestIcon,
      ImageView ivHeartBreak, ImageView ivHeartLikeInstead, LottieAnimationView lavHeartLike,
      LottieAnimationView lavLoading, LottieAnimationView lavProgressBar,
      LinearLayout llAiTestContainer, RecyclerView rvFeedList, SimpleDraweeView sdvLoadingBg,
      SimpleDraweeView sdvNoFeedCover, TextView tvNoFeedAuthor, TextView tvNoFeedText,
      TextView tvRefresh, TextView tvSwipeGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fallingView = fallingView;
    this.ivAiTestClose = ivAiTestClose;
    this.ivAiTestIcon = ivAiTestIcon;
    this.ivHeartBreak = ivHeartBreak;
    this.ivHeartLikeInstead = ivHeartLikeInstead;
    this.lavHeartLike = lavHeartLike;
    this.lavLoading = lavLoading;
    this.lavProgressBar = lavProgressBar;
    this.llAiTestContainer = llAiTestContainer;
    this.rvFeedList = rvFeedList;
    this.sdvLoadingBg = sdvLoadingBg;
    this.sdvNoFeedCover = sdvNoFeedCover;
    this.tvNoFeedAuthor = tvNoFeedAuthor;
    this.tvNoFeedText = tvNoFeedText;
    this.tvRefresh = tvRefresh;
    this.tvSwipeGuide = tvSwipeGuide;
  }

  /**
   * null is accepted; the subclass then hands a null cover and a null author to the views on the
   * next pass.
   */
  public abstract void setNoFeedModel(@Nullable NoVideoModel noFeedModel);

  @Nullable
  public NoVideoModel getNoFeedModel() {
    return mNoFeedModel;
  }

  public abstract void setHasFeed(boolean hasFeed);

  public boolean getHasFeed() {
    return mHasFeed;
  }

  public abstract void setAvatar(@Nullable String avatar);

  public String getAvatar() {
    return mAvatar;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only takes layout
   * parameters from it; the default binding component is used.
   */
  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // the layout id fixes which XML is inflated, and the result is cast to this binding type.
    return ViewDataBinding.<FragmentHomeVideoBinding>inflateInternal(inflater, R.layout.fragment_home_video, root, attachToRoot, component);
  }

  /**
   * inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeVideoBinding>inflateInternal(inflater, R.layout.fragment_home_video, null, false, component);
  }

  /**
   * wraps the root of a tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeVideoBinding)bind(component, view, R.layout.fragment_home_video);
  }
}

/*
 * Declares the typed view holder for the fragment_home_same_city layout, with a public final field
 * per identified view and two bindable variables: a NoVideoModel for the no-feed placeholder and a
 * hasFeed flag. Static inflate and bind methods delegate to ViewDataBinding, which builds the
 * concrete subclass and passes the resolved views into the protected constructor. The abstract
 * setters are implemented by that subclass, which stores the value and schedules a rebind; the
 * getters read the stored fields.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.falling.FallingView;
import com.zenritia.dianxin.common.widget.random.RandomLayout;
import com.zenritia.dianxin.model.NoVideoModel;

public abstract class FragmentHomeSameCityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FallingView fallingView;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final RandomLayout rlRandom;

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
  public final TextView tvStartSameCity;

  /**
   * Null until set; the subclass reads its cover and author for the placeholder image and author
   * text.
   */
  @Bindable
  protected NoVideoModel mNoFeedModel;

  /**
   * Defaults to false, so before setHasFeed is called the placeholder views are shown and the feed
   * list is hidden.
   */
  @Bindable
  protected boolean mHasFeed;

  /**
   * Only stores the views; the subclass passes zero as _localFieldCount because neither variable
   * is observed.
   */
  protected FragmentHomeSameCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FallingView fallingView, LottieAnimationView lavLoading,
      RandomLayout rlRandom, RecyclerView rvFeedList, SimpleDraweeView sdvLoadingBg,
      SimpleDraweeView sdvNoFeedCover, TextView tvNoFeedAuthor, TextView tvNoFeedText,
      TextView tvRefresh, TextView tvStartSameCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.fallingView = fallingView;
    this.lavLoading = lavLoading;
    this.rlRandom = rlRandom;
    this.rvFeedList = rvFeedList;
    this.sdvLoadingBg = sdvLoadingBg;
    this.sdvNoFeedCover = sdvNoFeedCover;
    this.tvNoFeedAuthor = tvNoFeedAuthor;
    this.tvNoFeedText = tvNoFeedText;
    this.tvRefresh = tvRefresh;
    this.tvStartSameCity = tvStartSameCity;
  }

  public abstract void setNoFeedModel(@Nullable NoVideoModel noFeedModel);

  @Nullable
  public NoVideoModel getNoFeedModel() {
    return mNoFeedModel;
  }

  /**
   * Visibility of the feed list and the placeholder views follows this flag on the next binding
   * pass, not at the moment of the call.
   */
  public abstract void setHasFeed(boolean hasFeed);

  public boolean getHasFeed() {
    return mHasFeed;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentHomeSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_same_city and maps its views into the matching binding
    // subclass.
    return ViewDataBinding.<FragmentHomeSameCityBinding>inflateInternal(inflater, R.layout.fragment_home_same_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no parent layout parameters until the caller adds it.
    return ViewDataBinding.<FragmentHomeSameCityBinding>inflateInternal(inflater, R.layout.fragment_home_same_city, null, false, component);
  }

  public static FragmentHomeSameCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSameCityBinding bind(@NonNull View view, @Nullable Object component) {
    // view should already be the root of an inflated fragment_home_same_city tree; the result is
    // cast to this type.
    return (FragmentHomeSameCityBinding)bind(component, view, R.layout.fragment_home_same_city);
  }
}

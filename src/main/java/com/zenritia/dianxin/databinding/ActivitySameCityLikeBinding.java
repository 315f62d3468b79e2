/*
 * Declares typed view handles for the same-city like layout and three bindable strings: a title
 * and two avatar URLs. Callers create an instance with inflate or bind, then call the setters. The
 * subclass records which value changed and refreshes only the views that depend on it when
 * bindings run. The getters return the last value set, which may be null, even while a rebind is
 * still pending.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;

public abstract class ActivitySameCityLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCongratulations;

  @NonNull
  public final ImageView ivCongratulationsBg;

  @NonNull
  public final RecyclerView rvMatchMeta;

  @NonNull
  public final SimpleDraweeView sdvBackground;

  @NonNull
  public final SimpleDraweeView sdvMatched;

  @NonNull
  public final SimpleDraweeView sdvUser;

  @NonNull
  public final Space spaceAvatar;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceDivider;

  @NonNull
  public final Space spaceDividerLeft;

  @NonNull
  public final Space spaceDividerRight;

  @NonNull
  public final Space spaceRv;

  @NonNull
  public final Space spaceSpace;

  /**
   * spaceTop is a plain View, unlike the Space-typed spacers around it, so only View methods apply
   * without a cast.
   */
  @NonNull
  public final View spaceTop;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Title text that tvTitle shows once bindings run.
   */
  @Bindable
  protected String mMatchTitle;

  /**
   * Image URL for the matched user. The subclass uses it both for a blurred background and for the
   * matched avatar.
   */
  @Bindable
  protected String mMatchUserAvatar;

  /**
   * Image URL for the current user's own avatar, loaded into sdvUser.
   */
  @Bindable
  protected String mUserAvatar;

  /**
   * Takes views already resolved by the subclass and stores them in the final fields. The argument
   * order must match the subclass's casts.
   */
  protected ActivitySameCityLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCongratulations, ImageView ivCongratulationsBg, RecyclerView rvMatchMeta,
      SimpleDraweeView sdvBackground, SimpleDraweeView sdvMatched, SimpleDraweeView sdvUser,
      Space spaceAvatar, Space spaceBottom, Space spaceDivider, Space spaceDividerLeft,
      Space spaceDividerRight, Space spaceRv, Space spaceSpace, View spaceTop, TextView tvContinue,
      TextView tvSend, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCongratulations = ivCongratulations;
    this.ivCongratulationsBg = ivCongratulationsBg;
    this.rvMatchMeta = rvMatchMeta;
    this.sdvBackground = sdvBackground;
    this.sdvMatched = sdvMatched;
    this.sdvUser = sdvUser;
    this.spaceAvatar = spaceAvatar;
    this.spaceBottom = spaceBottom;
    this.spaceDivider = spaceDivider;
    this.spaceDividerLeft = spaceDividerLeft;
    this.spaceDividerRight = spaceDividerRight;
    this.spaceRv = spaceRv;
    this.spaceSpace = spaceSpace;
    this.spaceTop = spaceTop;
    this.tvContinue = tvContinue;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value, flags it and schedules a rebind instead of updating tvTitle
   * right away. The same holds for the two avatar setters.
   */
  public abstract void setMatchTitle(@Nullable String matchTitle);

  @Nullable
  public String getMatchTitle() {
    return mMatchTitle;
  }

  public abstract void setMatchUserAvatar(@Nullable String matchUserAvatar);

  @Nullable
  public String getMatchUserAvatar() {
    return mMatchUserAvatar;
  }

  public abstract void setUserAvatar(@Nullable String userAvatar);

  @Nullable
  public String getUserAvatar() {
    return mUserAvatar;
  }

  @NonNull
  public static ActivitySameCityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument form is only for a custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySameCityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ActivitySameCityLikeBinding>inflateInternal(inflater, R.layout.activity_same_city_like, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySameCityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySameCityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent-derived layout parameters.
    return ViewDataBinding.<ActivitySameCityLikeBinding>inflateInternal(inflater, R.layout.activity_same_city_like, null, false, component);
  }

  public static ActivitySameCityLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySameCityLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_same_city_like, since the layout id chooses the
    // binding class.
    return (ActivitySameCityLikeBinding)bind(component, view, R.layout.activity_same_city_like);
  }
}

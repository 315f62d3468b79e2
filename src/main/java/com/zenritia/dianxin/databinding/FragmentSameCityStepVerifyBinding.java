/*
 * Holds typed, non-null references to the views of the fragment_same_city_step_verify layout, so
 * fragment code can reach them without looking views up by id. These include a player video view,
 * the user's GL surface view, both avatars, the nickname, age and city labels, the waiting hints,
 * the heart countdown and the two action texts. Every static inflate and bind overload ends in the
 * data binding library's inflateInternal or bind with this layout's resource id. Where no
 * component is given, they pass the default component. A subclass supplies the view instances to
 * the protected constructor, and because the fields are final they stay fixed for the life of the
 * binding.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.RoundPlayerView;
import com.zenritia.dianxin.library.ui.RoundGLSurfaceView;

public abstract class FragmentSameCityStepVerifyBinding extends ViewDataBinding {
  /**
   * Both Group fields are ConstraintLayout groups, so setting visibility on one applies it to
   * every view the layout lists as a member of that group.
   */
  @NonNull
  public final Group groupPlayerCover;

  @NonNull
  public final Group groupUserCover;

  @NonNull
  public final ImageView ivHeartContainer;

  @NonNull
  public final RoundGLSurfaceView rglsUser;

  @NonNull
  public final RoundPlayerView rpvPlayer;

  @NonNull
  public final SimpleDraweeView sdvPlayerAvatar;

  @NonNull
  public final SimpleDraweeView sdvUserAvatar;

  @NonNull
  public final TextView tvHeartCountDown;

  @NonNull
  public final TextView tvPlayerAge;

  @NonNull
  public final TextView tvPlayerCity;

  @NonNull
  public final TextView tvPlayerNickname;

  @NonNull
  public final TextView tvPlayerWaitingHint;

  @NonNull
  public final TextView tvResetLike;

  @NonNull
  public final TextView tvStartVerify;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserCity;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserWaitingHint;

  /**
   * Called by a subclass that has already located each view in the inflated tree; arguments must
   * arrive in this parameter order, which is not the order of view ids in the layout.
   */
  protected FragmentSameCityStepVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupPlayerCover, Group groupUserCover, ImageView ivHeartContainer,
      RoundGLSurfaceView rglsUser, RoundPlayerView rpvPlayer, SimpleDraweeView sdvPlayerAvatar,
      SimpleDraweeView sdvUserAvatar, TextView tvHeartCountDown, TextView tvPlayerAge,
      TextView tvPlayerCity, TextView tvPlayerNickname, TextView tvPlayerWaitingHint,
      TextView tvResetLike, TextView tvStartVerify, TextView tvUserAge, TextView tvUserCity,
      TextView tvUserNickname, TextView tvUserWaitingHint) {
    // The root view and local field count go to ViewDataBinding, which sizes its slots for
    // observed fields from that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPlayerCover = groupPlayerCover;
    this.groupUserCover = groupUserCover;
    this.ivHeartContainer = ivHeartContainer;
    this.rglsUser = rglsUser;
    this.rpvPlayer = rpvPlayer;
    this.sdvPlayerAvatar = sdvPlayerAvatar;
    this.sdvUserAvatar = sdvUserAvatar;
    this.tvHeartCountDown = tvHeartCountDown;
    this.tvPlayerAge = tvPlayerAge;
    this.tvPlayerCity = tvPlayerCity;
    this.tvPlayerNickname = tvPlayerNickname;
    this.tvPlayerWaitingHint = tvPlayerWaitingHint;
    this.tvResetLike = tvResetLike;
    this.tvStartVerify = tvStartVerify;
    this.tvUserAge = tvUserAge;
    this.tvUserCity = tvUserCity;
    this.tvUserNickname = tvUserNickname;
    this.tvUserWaitingHint = tvUserWaitingHint;
  }

  @NonNull
  public static FragmentSameCityStepVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself; with true the inflated view is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSameCityStepVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSameCityStepVerifyBinding>inflateInternal(inflater, R.layout.fragment_same_city_step_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSameCityStepVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSameCityStepVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSameCityStepVerifyBinding>inflateInternal(inflater, R.layout.fragment_same_city_step_verify, null, false, component);
  }

  public static FragmentSameCityStepVerifyBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating; view is expected to be the root of a
    // fragment_same_city_step_verify layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSameCityStepVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for view, and the cast narrows
    // its generic result to this type.
    return (FragmentSameCityStepVerifyBinding)bind(component, view, R.layout.fragment_same_city_step_verify);
  }
}

/*
 * Holds the match screen's seventeen id views and four bindable values: two avatar strings, a
 * title string and a MatchClickListener. The setters are abstract, so storing a value and applying
 * it to the views is up to the concrete subclass. The getters only read back the protected fields,
 * which hold null until something assigns them. The inflate and bind overloads follow the same
 * pattern as the other bindings, forwarding with the default component to the ViewDataBinding
 * helpers keyed on R.layout.activity_match.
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
import com.zenritia.dianxin.ui.listener.MatchClickListener;

/**
 * Binding for R.layout.activity_match. It exposes 17 views with ids and declares matchUserAvatar,
 * userAvatar, matchTitle, clickListener.
 */
public abstract class ActivityMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCongratulations;

  @NonNull
  public final ImageView ivCongratulationsBg;

  /**
   * No bindable value here feeds this list, so anything it shows comes from code that holds the
   * binding.
   */
  @NonNull
  public final RecyclerView rvMatchMeta;

  @NonNull
  public final SimpleDraweeView sdvBackground;

  @NonNull
  public final SimpleDraweeView sdvMatched;

  @NonNull
  public final SimpleDraweeView sdvUser;

  /**
   * The seven Space fields carry no content; they are exposed only because they have ids in the
   * layout.
   */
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

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mMatchUserAvatar;

  @Bindable
  protected String mUserAvatar;

  @Bindable
  protected String mMatchTitle;

  @Bindable
  protected MatchClickListener mClickListener;

  /**
   * Arguments are stored one to one in the order the concrete subclass passes them. Reordering
   * these parameters without matching the caller would put views in the wrong fields, and with
   * several Space and TextView parameters sharing a type, the compiler would not catch it.
   */
  protected ActivityMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCongratulations, ImageView ivCongratulationsBg, RecyclerView rvMatchMeta, SimpleDraweeView sdvBackground, SimpleDraweeView sdvMatched, SimpleDraweeView sdvUser, Space spaceAvatar, Space spaceBottom, Space spaceDivider, Space spaceDividerLeft, Space spaceDividerRight, Space spaceRv, Space spaceSpace, Space spaceTop, TextView tvContinue, TextView tvSend, TextView tvTitle) {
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

  @Nullable
  public String getMatchUserAvatar() {
    return mMatchUserAvatar;
  }

  public abstract void setMatchUserAvatar(@Nullable String matchUserAvatar);

  @Nullable
  public String getUserAvatar() {
    return mUserAvatar;
  }

  public abstract void setUserAvatar(@Nullable String userAvatar);

  @Nullable
  public String getMatchTitle() {
    return mMatchTitle;
  }

  public abstract void setMatchTitle(@Nullable String matchTitle);

  @Nullable
  public MatchClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The annotation allows a null listener; what the views do then is left to the implementing
   * subclass.
   */
  public abstract void setClickListener(@Nullable MatchClickListener clickListener);

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchBinding>inflateInternal(inflater, R.layout.activity_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchBinding>inflateInternal(inflater, R.layout.activity_match, null, false, component);
  }

  public static ActivityMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchBinding)bind(component, view, R.layout.activity_match);
  }
}

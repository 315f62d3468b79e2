/*
 * Holds the views of the dialog_fragment_like_reach_max layout, which are a share frame, a Space
 * and four text views, plus a bindable ReachMaxClickListener and a content string. Every static
 * inflate overload reaches ViewDataBinding.inflateInternal and every bind overload reaches the
 * base bind, each with that layout id. The versions without a component supply
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so the subclass decides how a
 * new listener reaches the views, while the getters just return the protected fields.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.ReachMaxClickListener;

public abstract class DialogFragmentLikeReachMaxBinding extends ViewDataBinding {
  @Bindable
  protected ReachMaxClickListener mClickListener;

  @Bindable
  protected String mContent;

  public final FrameLayout flShareFriendsCircle;

  public final Space space;

  public final TextView tvContent;

  public final TextView tvShareFriendsCircle;

  public final TextView tvTip;

  public final TextView tvTitle;

  /**
   * The constructor only stores the views it is given, which are already located. _localFieldCount
   * tells the base class how many observable local fields it tracks.
   */
  protected DialogFragmentLikeReachMaxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flShareFriendsCircle, Space space, TextView tvContent,
      TextView tvShareFriendsCircle, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShareFriendsCircle = flShareFriendsCircle;
    this.space = space;
    this.tvContent = tvContent;
    this.tvShareFriendsCircle = tvShareFriendsCircle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable ReachMaxClickListener clickListener);

  public ReachMaxClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setContent(@Nullable String content);

  public String getContent() {
    return mContent;
  }

  @NonNull
  public static DialogFragmentLikeReachMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentLikeReachMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result be returned as this type
    // without a cast.
    return ViewDataBinding.<DialogFragmentLikeReachMaxBinding>inflateInternal(inflater, R.layout.dialog_fragment_like_reach_max, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLikeReachMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentLikeReachMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLikeReachMaxBinding>inflateInternal(inflater, R.layout.dialog_fragment_like_reach_max, null, false, component);
  }

  public static DialogFragmentLikeReachMaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLikeReachMaxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding. The layout id tells
    // it which binding to create for the view.
    return (DialogFragmentLikeReachMaxBinding)bind(component, view, R.layout.dialog_fragment_like_reach_max);
  }
}

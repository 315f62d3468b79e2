/*
 * Holds the four views of the dialog_fragment_like_waitting layout: an avatar image, nickname and
 * wait-state texts, and a CircleCountDownView. It declares no bindable variables, so callers set
 * content directly on these fields. The static inflate overloads call
 * ViewDataBinding.inflateInternal and the bind overloads call the base bind, all with that layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.CircleCountDownView;

public abstract class DialogFragmentLikeWaittingBinding extends ViewDataBinding {
  public final SimpleDraweeView sdvAvatar;

  public final TextView tvNickname;

  public final TextView tvWaitState;

  public final CircleCountDownView vProgress;

  /**
   * The constructor only assigns the views passed in. The subclass decides which bindings slot
   * feeds each parameter, so the parameter list and that caller must stay in the same order.
   */
  protected DialogFragmentLikeWaittingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView sdvAvatar, TextView tvNickname, TextView tvWaitState,
      CircleCountDownView vProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvAvatar = sdvAvatar;
    this.tvNickname = tvNickname;
    this.tvWaitState = tvWaitState;
    this.vProgress = vProgress;
  }

  @NonNull
  public static DialogFragmentLikeWaittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentLikeWaittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLikeWaittingBinding>inflateInternal(inflater, R.layout.dialog_fragment_like_waitting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLikeWaittingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentLikeWaittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout parameters from
    // a parent, and the caller must attach it itself.
    return ViewDataBinding.<DialogFragmentLikeWaittingBinding>inflateInternal(inflater, R.layout.dialog_fragment_like_waitting, null, false, component);
  }

  public static DialogFragmentLikeWaittingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLikeWaittingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentLikeWaittingBinding)bind(component, view, R.layout.dialog_fragment_like_waitting);
  }
}

/*
 * Exposes the recommend-share dialog layout as eight typed views: a bottom ConstraintLayout, a
 * Fresco SimpleDraweeView background, a cancel text and five share-target texts. Instances come
 * from inflate, which creates the tree from R.layout.dialog_fragment_recommend_share, or from
 * bind, which wraps an existing one; both go through ViewDataBinding helpers. No bindable
 * variables are declared, so click handling and image loading are wired by the caller through
 * these fields. The fields never change after construction.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import com.zenritia.dianxin.R;

/**
 * Binding for R.layout.dialog_fragment_recommend_share. It exposes 8 views with ids and declares no
 * bindable variables.
 */
public abstract class DialogFragmentRecommendShareBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout child of the layout, distinct from the root, which the concrete subclass
   * keeps private.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * SimpleDraweeView from the Fresco library; the image shown depends on what the caller loads
   * into it.
   */
  @NonNull
  public final SimpleDraweeView sdvShareBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareToCircle;

  @NonNull
  public final TextView tvShareToQq;

  @NonNull
  public final TextView tvShareToQzone;

  @NonNull
  public final TextView tvShareToSina;

  @NonNull
  public final TextView tvShareToWechat;

  /**
   * The parameter order is the contract with the concrete subclass, which maps bindings slots 1 to
   * 8 onto these arguments in this order.
   */
  protected DialogFragmentRecommendShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, SimpleDraweeView sdvShareBg, TextView tvCancel, TextView tvShareToCircle, TextView tvShareToQq, TextView tvShareToQzone, TextView tvShareToSina, TextView tvShareToWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.sdvShareBg = sdvShareBg;
    this.tvCancel = tvCancel;
    this.tvShareToCircle = tvShareToCircle;
    this.tvShareToQq = tvShareToQq;
    this.tvShareToQzone = tvShareToQzone;
    this.tvShareToSina = tvShareToSina;
    this.tvShareToWechat = tvShareToWechat;
  }

  /**
   * Delegates with the default component. When attachToRoot is true, root becomes the parent of
   * the inflated tree; otherwise it only supplies layout params.
   */
  @NonNull
  public static DialogFragmentRecommendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRecommendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRecommendShareBinding>inflateInternal(inflater, R.layout.dialog_fragment_recommend_share, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent layout params; the caller attaches the binding's root.
   */
  @NonNull
  public static DialogFragmentRecommendShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRecommendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRecommendShareBinding>inflateInternal(inflater, R.layout.dialog_fragment_recommend_share, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the lookup is keyed on
   * R.layout.dialog_fragment_recommend_share and its result is cast to this type.
   */
  public static DialogFragmentRecommendShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRecommendShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentRecommendShareBinding)bind(component, view, R.layout.dialog_fragment_recommend_share);
  }
}

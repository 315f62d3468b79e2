/*
 * Gives typed access to the four id-bearing views of the picture-exchange details dialog: a
 * ConstraintLayout Group named groupBlur, a PhotoDraweeView pdvDetail, a SimpleDraweeView sdvBlur
 * and a TextView tvExchange. No bindable variables are declared, so images, visibility and click
 * handling are applied through these fields by the caller. Every static inflate and bind method
 * routes through ViewDataBinding with this layout.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import me.relex.photodraweeview.PhotoDraweeView;

import com.zenritia.dianxin.R;

/**
 * Binding for R.layout.dialog_fragment_pic_exchange_details. It exposes 4 views with ids and
 * declares no bindable variables.
 */
public abstract class DialogFragmentPicExchangeDetailsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * groupBlur's visibility also changes its members'.
   */
  @NonNull
  public final Group groupBlur;

  @NonNull
  public final PhotoDraweeView pdvDetail;

  @NonNull
  public final SimpleDraweeView sdvBlur;

  @NonNull
  public final TextView tvExchange;

  /**
   * Views arrive in field order from the concrete subclass and are assigned once to the final
   * fields.
   */
  protected DialogFragmentPicExchangeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupBlur, PhotoDraweeView pdvDetail, SimpleDraweeView sdvBlur, TextView tvExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBlur = groupBlur;
    this.pdvDetail = pdvDetail;
    this.sdvBlur = sdvBlur;
    this.tvExchange = tvExchange;
  }

  @NonNull
  public static DialogFragmentPicExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPicExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPicExchangeDetailsBinding>inflateInternal(inflater, R.layout.dialog_fragment_pic_exchange_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPicExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPicExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller adds the returned root view itself.
    return ViewDataBinding.<DialogFragmentPicExchangeDetailsBinding>inflateInternal(inflater, R.layout.dialog_fragment_pic_exchange_details, null, false, component);
  }

  public static DialogFragmentPicExchangeDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPicExchangeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogFragmentPicExchangeDetailsBinding)bind(component, view, R.layout.dialog_fragment_pic_exchange_details);
  }
}

/*
 * Declares the binding for the same-city SVIP hint dialog, exposing a close image, a get-VIP text
 * view, three hint text views and a title as non-null fields, each assigned once in the
 * constructor. Static inflate overloads build it from a LayoutInflater, with or without a parent,
 * and bind wraps a view already inflated from this layout. The short overloads supply
 * DataBindingUtil's default component to the deprecated ones, which delegate to ViewDataBinding
 * and cast the result.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public abstract class DialogFragmentSameCittySvipHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGetVip;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order after the bookkeeping arguments, and a subclass must
   * match this order.
   */
  protected DialogFragmentSameCittySvipHintBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivClose, TextView tvGetVip, TextView tvHint1,
      TextView tvHint2, TextView tvHint3, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvGetVip = tvGetVip;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentSameCittySvipHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DialogFragmentSameCittySvipHintBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates unattached, so the caller adds the root to a container itself.
    return (DialogFragmentSameCittySvipHintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_same_citty_svip_hint, null, false, bindingComponent);
  }

  @NonNull
  public static DialogFragmentSameCittySvipHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DialogFragmentSameCittySvipHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true, the inflated root is added to root; when false, root only
    // supplies layout parameters.
    return (DialogFragmentSameCittySvipHintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_same_citty_svip_hint, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogFragmentSameCittySvipHintBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DialogFragmentSameCittySvipHintBinding bind(@NonNull View view,
      Object bindingComponent) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (DialogFragmentSameCittySvipHintBinding)bind(bindingComponent, view, R.layout.dialog_fragment_same_citty_svip_hint);
  }
}

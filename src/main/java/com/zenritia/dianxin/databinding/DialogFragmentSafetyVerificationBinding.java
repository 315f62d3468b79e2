/*
 * Declares the binding for the safety verification dialog layout, which exposes its single button,
 * and provides static inflate and bind factories. The short inflate and bind overloads pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts ask
 * ViewDataBinding to create the concrete binding for this layout and cast the result to this type.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public abstract class DialogFragmentSafetyVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerification;

  /**
   * Subclasses pass the located button after the ViewDataBinding bookkeeping arguments.
   */
  protected DialogFragmentSafetyVerificationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button btnVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerification = btnVerification;
  }

  @NonNull
  public static DialogFragmentSafetyVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DialogFragmentSafetyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and attachToRoot set to false, so the returned root belongs to no
    // view group until the caller adds it.
    return (DialogFragmentSafetyVerificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_safety_verification, null, false, bindingComponent);
  }

  @NonNull
  public static DialogFragmentSafetyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DialogFragmentSafetyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (DialogFragmentSafetyVerificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_safety_verification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogFragmentSafetyVerificationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DialogFragmentSafetyVerificationBinding bind(@NonNull View view,
      Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DialogFragmentSafetyVerificationBinding)bind(bindingComponent, view, R.layout.dialog_fragment_safety_verification);
  }
}

/*
 * Gives typed access to the single Button in the re-verification dialog layout. Inflation and
 * binding both go through ViewDataBinding with layout id dialog_fragment_re_verification. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones that do. The layout declares no bindable variables, so the binding only holds the view.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

/**
 * Binding for R.layout.dialog_fragment_re_verification. It exposes 1 view with ids and declares no
 * bindable variables.
 */
public abstract class DialogFragmentReVerificationBinding extends ViewDataBinding {
  /**
   * Final and non-null once the constructor has run; its value comes from the view array that the
   * subclass casts.
   */
  @NonNull
  public final Button btnVerification;

  protected DialogFragmentReVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerification) {
    // The parent is built first, with _localFieldCount sizing its table of observed fields, before
    // the button is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerification = btnVerification;
  }

  @NonNull
  public static DialogFragmentReVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReVerificationBinding>inflateInternal(inflater, R.layout.dialog_fragment_re_verification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentReVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the parent is null and attachToRoot is false, so the caller must add the
    // returned root itself.
    return ViewDataBinding.<DialogFragmentReVerificationBinding>inflateInternal(inflater, R.layout.dialog_fragment_re_verification, null, false, component);
  }

  public static DialogFragmentReVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentReVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating; the layout id tells the library which
    // binding class to build.
    return (DialogFragmentReVerificationBinding)bind(component, view, R.layout.dialog_fragment_re_verification);
  }
}

/*
 * Binding type for the dialog_fragment_loading layout with no view fields and no variables, so it
 * serves only as a handle on the inflated root. Each inflate overload calls
 * ViewDataBinding.inflateInternal and each bind overload calls the base bind with that layout id.
 * DataBindingUtil.getDefaultComponent() is passed where no component is given.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public abstract class DialogFragmentLoadingBinding extends ViewDataBinding {
  protected DialogFragmentLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLoadingBinding>inflateInternal(inflater, R.layout.dialog_fragment_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns an unattached root that the caller must add to a view
    // hierarchy itself.
    return ViewDataBinding.<DialogFragmentLoadingBinding>inflateInternal(inflater, R.layout.dialog_fragment_loading, null, false, component);
  }

  public static DialogFragmentLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result to this type.
    return (DialogFragmentLoadingBinding)bind(component, view, R.layout.dialog_fragment_loading);
  }
}

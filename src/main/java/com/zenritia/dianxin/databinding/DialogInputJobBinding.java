/*
 * Gives static entry points that either inflate the dialog_input_job layout or attach to a view
 * already inflated from it, returning the typed binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which take the component as
 * Object and call ViewDataBinding.inflateInternal or bind with R.layout.dialog_input_job.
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

/**
 * Binding for R.layout.dialog_input_job. It exposes no views with ids and declares no bindable
 * variables.
 */
public abstract class DialogInputJobBinding extends ViewDataBinding {
  /**
   * The local field count is passed through untouched; the concrete subclass passes 0 because it
   * observes no fields.
   */
  protected DialogInputJobBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogInputJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputJobBinding>inflateInternal(inflater, R.layout.dialog_input_job, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the inflated view is attached nowhere, so the
    // caller must add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogInputJobBinding>inflateInternal(inflater, R.layout.dialog_input_job, null, false, component);
  }

  public static DialogInputJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputJobBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_input_job layout for the cast to this type to hold.
    return (DialogInputJobBinding)bind(component, view, R.layout.dialog_input_job);
  }
}

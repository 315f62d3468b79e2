/*
 * Gives typed access to the options dialog's two id-bearing views: rvOptions, a RecyclerView, and
 * tvCancel, a TextView. No bindable variables are declared, so list content and cancel handling
 * have to be applied through these fields by the caller. Every static inflate and bind method
 * routes through ViewDataBinding with this layout and returns the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;

/**
 * Binding for R.layout.dialog_fragment_options. It exposes 2 views with ids and declares no
 * bindable variables.
 */
public abstract class DialogFragmentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvCancel;

  /**
   * The concrete subclass passes mapped slots 1 and 2, which are assigned once to the final
   * fields.
   */
  protected DialogFragmentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOptions, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOptions = rvOptions;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogFragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentOptionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller adds the returned root view itself.
    return ViewDataBinding.<DialogFragmentOptionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_options, null, false, component);
  }

  public static DialogFragmentOptionsBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogFragmentOptionsBinding)bind(component, view, R.layout.dialog_fragment_options);
  }
}

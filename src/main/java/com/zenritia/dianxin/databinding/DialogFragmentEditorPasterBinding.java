/*
 * Binds the editor-paster layout, exposing a loading view and the rvPaster RecyclerView as final
 * fields. Static inflate methods build a new view tree from dialog_fragment_editor_paster, and
 * bind wraps one that already exists. The overloads without a component fetch DataBindingUtil's
 * default component and route to the deprecated variants, which do the real work through
 * ViewDataBinding.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;

/**
 * Binding for R.layout.dialog_fragment_editor_paster. It exposes 2 views with ids and declares no
 * bindable variables.
 */
public abstract class DialogFragmentEditorPasterBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers can toggle visibility but get no widget-specific methods
   * without a cast.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView rvPaster;

  /**
   * Argument order must match the subclass's casts: loading comes from slot 1 and rvPaster from
   * slot 2.
   */
  protected DialogFragmentEditorPasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loading, RecyclerView rvPaster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.rvPaster = rvPaster;
  }

  @NonNull
  public static DialogFragmentEditorPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEditorPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentEditorPasterBinding>inflateInternal(inflater, R.layout.dialog_fragment_editor_paster, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentEditorPasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEditorPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentEditorPasterBinding>inflateInternal(inflater, R.layout.dialog_fragment_editor_paster, null, false, component);
  }

  public static DialogFragmentEditorPasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentEditorPasterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentEditorPasterBinding)bind(component, view, R.layout.dialog_fragment_editor_paster);
  }
}

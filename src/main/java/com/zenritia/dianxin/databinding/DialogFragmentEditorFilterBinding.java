/*
 * Exposes the editor-filter layout's RecyclerView, rvFilter, as a final field and offers static
 * factories to create the binding. The inflate overloads create a fresh view tree from
 * dialog_fragment_editor_filter, while bind wraps a tree that already exists. The overloads
 * without a component look up DataBindingUtil's default one and delegate to the deprecated
 * variants.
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
 * Binding for R.layout.dialog_fragment_editor_filter. It exposes 1 view with ids and declares no
 * bindable variables.
 */
public abstract class DialogFragmentEditorFilterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so it stays the same view for the binding's
   * whole life.
   */
  @NonNull
  public final RecyclerView rvFilter;

  protected DialogFragmentEditorFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilter = rvFilter;
  }

  @NonNull
  public static DialogFragmentEditorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view; with attachToRoot true the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEditorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentEditorFilterBinding>inflateInternal(inflater, R.layout.dialog_fragment_editor_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentEditorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEditorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes have no container to resolve against, so
    // the caller decides sizing when it adds the view.
    return ViewDataBinding.<DialogFragmentEditorFilterBinding>inflateInternal(inflater, R.layout.dialog_fragment_editor_filter, null, false, component);
  }

  public static DialogFragmentEditorFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentEditorFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentEditorFilterBinding)bind(component, view, R.layout.dialog_fragment_editor_filter);
  }
}

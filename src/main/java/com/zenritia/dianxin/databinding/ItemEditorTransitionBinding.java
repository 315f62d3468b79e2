package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

/**
 * Base type for the transition item layout; the Impl subclass supplies the binding logic and this
 * class only holds the view reference and factory methods.
 */
public abstract class ItemEditorTransitionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTransition;

  /**
   * The local field count is passed through to ViewDataBinding, which sizes its listener slots
   * from it.
   */
  protected ItemEditorTransitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTransition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTransition = tvTransition;
  }

  @NonNull
  public static ItemEditorTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the app-wide default DataBindingUtil component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_editor_transition, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemEditorTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the layout this binding was generated for, or the returned
    // object will be of the wrong type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_editor_transition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditorTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_editor_transition, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemEditorTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attach inflates the layout unattached, so the
    // caller adds the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_editor_transition, null, false, component);
  }

  public static ItemEditorTransitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemEditorTransitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from the transition item layout.
    return (ItemEditorTransitionBinding)bind(component, view, R.layout.item_editor_transition);
  }
}

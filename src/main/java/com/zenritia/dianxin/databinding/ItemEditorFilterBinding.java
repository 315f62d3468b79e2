/*
 * Holds the three views of the editor filter item, an icon, a name label and a check mark, and
 * provides static inflate and bind entry points for R.layout.item_editor_filter. The layout
 * declares no bindable variables, so the binding only gives typed access to views. Callers set
 * images, text and visibility on the fields directly.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public abstract class ItemEditorFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivFilterIcon;

  @NonNull
  public final TextView tvFilterName;

  /**
   * Stores the views as passed. The subclass supplies them from its mapped array in this parameter
   * order, check mark first.
   */
  protected ItemEditorFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, ImageView ivFilterIcon, TextView tvFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.ivFilterIcon = ivFilterIcon;
    this.tvFilterName = tvFilterName;
  }

  /**
   * Uses the default component; root supplies layout parameters, and the view is added to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemEditorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemEditorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditorFilterBinding>inflateInternal(inflater, R.layout.item_editor_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemEditorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<ItemEditorFilterBinding>inflateInternal(inflater, R.layout.item_editor_filter, null, false, component);
  }

  @NonNull
  public static ItemEditorFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemEditorFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under this layout id and casts it to this type.
    return (ItemEditorFilterBinding)bind(component, view, R.layout.item_editor_filter);
  }
}

/*
 * Wraps the single image view of the editor paster item and provides static inflate and bind entry
 * points for R.layout.item_editor_paster. There are no bindable variables. The binding only
 * supplies sdvPaster as a typed field, and callers load or change its content directly.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;

public abstract class ItemEditorPasterBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdvPaster;

  /**
   * Keeps the one view passed by the implementing subclass; no other state is stored.
   */
  protected ItemEditorPasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView sdvPaster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvPaster = sdvPaster;
  }

  /**
   * Inflates with the default component; the root view joins the parent only if attachToRoot is
   * true.
   */
  @NonNull
  public static ItemEditorPasterBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemEditorPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the view hierarchy and its binding together, and the result is cast
    // to this type for the fixed layout id.
    return ViewDataBinding.<ItemEditorPasterBinding>inflateInternal(inflater, R.layout.item_editor_paster, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditorPasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemEditorPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters are derived for the root view.
    return ViewDataBinding.<ItemEditorPasterBinding>inflateInternal(inflater, R.layout.item_editor_paster, null, false, component);
  }

  @NonNull
  public static ItemEditorPasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemEditorPasterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view under this layout id and casts it to this type.
    return (ItemEditorPasterBinding)bind(component, view, R.layout.item_editor_paster);
  }
}

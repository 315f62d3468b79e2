/*
 * Binding for an empty-state row with a single exposed view, tvTip, and no bindable variables. The
 * inflate overloads load the empty-state layout through ViewDataBinding.inflateInternal, either
 * under a given parent or detached. bind wraps a view that is already inflated. Each overload
 * without a component falls back to DataBindingUtil's default component, and the constructor only
 * stores the tip view after ViewDataBinding's own setup.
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

import com.zenritia.dianxin.R;

public abstract class RecyclerItemVideoUserHomeEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount passes straight to ViewDataBinding. tvTip arrives already located by the
   * subclass.
   */
  protected RecyclerItemVideoUserHomeEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  @NonNull
  public static RecyclerItemVideoUserHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemVideoUserHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_video_user_home_empty, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecyclerItemVideoUserHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemVideoUserHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and no attach, so the returned view sits outside any hierarchy until the
    // caller places it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_video_user_home_empty, null, false, bindingComponent);
  }

  @NonNull
  public static RecyclerItemVideoUserHomeEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemVideoUserHomeEmptyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Narrows the base binding that bind returns for this layout id to the empty-state type.
    return (RecyclerItemVideoUserHomeEmptyBinding) bind(bindingComponent, view, R.layout.recycler_item_video_user_home_empty);
  }
}

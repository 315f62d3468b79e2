/*
 * Typed handle over the item_category_labels layout, whose only exposed view is the text label in
 * tvCategoryLabel. All six factory methods resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. With no declared variables, callers write the label text
 * directly onto the view.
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

public abstract class ItemCategoryLabelsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategoryLabel;

  /**
   * In ItemCategoryLabelsBindingImpl the label passed here is slot 0, the root view of the layout.
   */
  protected ItemCategoryLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategoryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryLabel = tvCategoryLabel;
  }

  @NonNull
  public static ItemCategoryLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryLabelsBinding>inflateInternal(inflater, R.layout.item_category_labels, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCategoryLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the label unattached, since parent is null and attachToParent is false.
    return ViewDataBinding.<ItemCategoryLabelsBinding>inflateInternal(inflater, R.layout.item_category_labels, null, false, component);
  }

  public static ItemCategoryLabelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryLabelsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, so the view must come from item_category_labels.
    return (ItemCategoryLabelsBinding)bind(component, view, R.layout.item_category_labels);
  }
}

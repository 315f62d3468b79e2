/*
 * Inflates or attaches the row layout recycler_item_trans_opt and holds two bound variables, a
 * TransOptModel and a VideoTransClickListener. It exposes no view fields, so callers reach the row
 * only through getRoot. Static inflate and bind methods create the binding. A subclass implements
 * the abstract setters by recording the value and scheduling a rebind, while the getters only
 * return the fields.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.TransOptModel;
import com.zenritia.dianxin.ui.listener.VideoTransClickListener;

public abstract class RecyclerItemTransOptBinding extends ViewDataBinding {
  /**
   * Null until set. The subclass reads it for the label's text and colour, and again on each tap.
   */
  @Bindable
  protected TransOptModel mOptModel;

  @Bindable
  protected VideoTransClickListener mClickListener;

  /**
   * Takes no views; the subclass keeps its label view privately.
   */
  protected RecyclerItemTransOptBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOptModel(@Nullable TransOptModel optModel);

  @Nullable
  public TransOptModel getOptModel() {
    return mOptModel;
  }

  public abstract void setClickListener(@Nullable VideoTransClickListener clickListener);

  @Nullable
  public VideoTransClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RecyclerItemTransOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemTransOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate forwards here with the default component.
    return ViewDataBinding.<RecyclerItemTransOptBinding>inflateInternal(inflater, R.layout.recycler_item_trans_opt, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemTransOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemTransOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root view.
    return ViewDataBinding.<RecyclerItemTransOptBinding>inflateInternal(inflater, R.layout.recycler_item_trans_opt, null, false, component);
  }

  public static RecyclerItemTransOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemTransOptBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemTransOptBinding)bind(component, view, R.layout.recycler_item_trans_opt);
  }
}

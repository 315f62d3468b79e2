/*
 * Inflates or attaches the filter-option row layout and exposes its selection-mark ImageView and
 * its SimpleDraweeView icon, plus two bound variables: a FilterOptModel and a
 * VideoFilterClickListener. Instances come from the static inflate and bind methods. A subclass
 * implements the abstract setters by storing the value and scheduling a rebind, while the getters
 * just return the protected fields.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.FilterOptModel;
import com.zenritia.dianxin.ui.listener.VideoFilterClickListener;

public abstract class RecyclerItemThinOptBinding extends ViewDataBinding {
  /**
   * The subclass shows this view only while the bound model is selected, switching it between
   * VISIBLE and GONE.
   */
  @NonNull
  public final ImageView ivSelectIcon;

  /**
   * Receives the model's icon as a drawable resource id.
   */
  @NonNull
  public final SimpleDraweeView sdvFilterIcon;

  /**
   * Both bound fields stay null until set, and the subclass reads them when rebinding and again on
   * each tap.
   */
  @Bindable
  protected FilterOptModel mFilterOptModel;

  @Bindable
  protected VideoFilterClickListener mClickListener;

  protected RecyclerItemThinOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectIcon, SimpleDraweeView sdvFilterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectIcon = ivSelectIcon;
    this.sdvFilterIcon = sdvFilterIcon;
  }

  public abstract void setFilterOptModel(@Nullable FilterOptModel filterOptModel);

  @Nullable
  public FilterOptModel getFilterOptModel() {
    return mFilterOptModel;
  }

  public abstract void setClickListener(@Nullable VideoFilterClickListener clickListener);

  @Nullable
  public VideoFilterClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RecyclerItemThinOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemThinOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemThinOptBinding>inflateInternal(inflater, R.layout.recycler_item_thin_opt, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemThinOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes no parent, so attachToRoot is fixed at false and the caller must add the returned root
   * view itself.
   */
  @Deprecated
  @NonNull
  public static RecyclerItemThinOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemThinOptBinding>inflateInternal(inflater, R.layout.recycler_item_thin_opt, null, false, component);
  }

  public static RecyclerItemThinOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the cast assumes the view was built from the filter-option row
   * layout.
   */
  @Deprecated
  public static RecyclerItemThinOptBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemThinOptBinding)bind(component, view, R.layout.recycler_item_thin_opt);
  }
}

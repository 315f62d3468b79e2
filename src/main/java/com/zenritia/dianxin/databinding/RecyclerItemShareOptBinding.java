/*
 * Inflates or attaches the share-option row layout and exposes its platform TextView along with
 * two bound variables, a ShareOptModel and a VideoShareClickListener. Callers get an instance from
 * a static inflate or bind method and then assign the variables through the abstract setters. A
 * concrete subclass implements those setters to schedule view updates, while the getters only read
 * back the protected fields.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.ShareOptModel;
import com.zenritia.dianxin.ui.listener.VideoShareClickListener;

public abstract class RecyclerItemShareOptBinding extends ViewDataBinding {
  /**
   * Platform label view, passed in by the subclass constructor and fixed from then on.
   */
  @NonNull
  public final TextView tvPlatform;

  /**
   * The subclass reads this field both when rebinding and at tap time, so the listener receives
   * whatever model is current when the row is tapped.
   */
  @Bindable
  protected ShareOptModel mOptModel;

  @Bindable
  protected VideoShareClickListener mClickListener;

  protected RecyclerItemShareOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPlatform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlatform = tvPlatform;
  }

  public abstract void setOptModel(@Nullable ShareOptModel optModel);

  @Nullable
  public ShareOptModel getOptModel() {
    return mOptModel;
  }

  public abstract void setClickListener(@Nullable VideoShareClickListener clickListener);

  @Nullable
  public VideoShareClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static RecyclerItemShareOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemShareOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemShareOptBinding>inflateInternal(inflater, R.layout.recycler_item_share_opt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout parameters from one.
   */
  @NonNull
  public static RecyclerItemShareOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemShareOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemShareOptBinding>inflateInternal(inflater, R.layout.recycler_item_share_opt, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating; the view is expected to come
   * from the share-option row layout.
   */
  public static RecyclerItemShareOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemShareOptBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemShareOptBinding)bind(component, view, R.layout.recycler_item_share_opt);
  }
}

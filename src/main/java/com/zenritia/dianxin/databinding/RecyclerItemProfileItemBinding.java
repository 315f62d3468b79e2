/*
 * Declares the typed binding for the recycler_item_profile_item layout: one public tvTag view and
 * three bindable variables. The setters are abstract, so the concrete subclass decides which
 * changes schedule a rebind, while the getters return the protected fields unchanged. The inflate
 * and bind overloads that take no component supply DataBindingUtil's default component, and every
 * overload funnels into inflateInternal or bind with this layout id.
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
import com.zenritia.dianxin.model.ProfileItemData;

public abstract class RecyclerItemProfileItemBinding extends ViewDataBinding {
  /**
   * This is the only exposed view, supplied by the subclass constructor from its mapped view
   * array.
   */
  @NonNull
  public final TextView tvTag;

  @Bindable
  protected String mTagName;

  @Bindable
  protected boolean mSelected;

  @Bindable
  protected ProfileItemData mItemData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete subclass
   * passes 0.
   */
  protected RecyclerItemProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  public abstract void setTagName(@Nullable String tagName);

  @Nullable
  public String getTagName() {
    return mTagName;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  public abstract void setItemData(@Nullable ProfileItemData itemData);

  @Nullable
  public ProfileItemData getItemData() {
    return mItemData;
  }

  /**
   * When attachToRoot is true the new view is added to root; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static RecyclerItemProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemProfileItemBinding>inflateInternal(inflater, R.layout.recycler_item_profile_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned binding's root view is left unattached.
   */
  @NonNull
  public static RecyclerItemProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemProfileItemBinding>inflateInternal(inflater, R.layout.recycler_item_profile_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated recycler_item_profile_item layout for the cast to
   * this type to hold.
   */
  public static RecyclerItemProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemProfileItemBinding)bind(component, view, R.layout.recycler_item_profile_item);
  }
}

/*
 * Declares the typed binding for the recycler_item_profile_item_title layout: one public tvTag
 * view and two bindable variables, titleName and itemData. The setters are abstract, leaving the
 * rebind policy to the concrete subclass, while the getters return the stored fields. The inflate
 * and bind overloads that take no component pass DataBindingUtil's default component, and every
 * overload ends in inflateInternal or bind with this layout id.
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

public abstract class RecyclerItemProfileItemTitleBinding extends ViewDataBinding {
  /**
   * This is the title text view, taken from the subclass's mapped view array.
   */
  @NonNull
  public final TextView tvTag;

  @Bindable
  protected String mTitleName;

  @Bindable
  protected ProfileItemData mItemData;

  /**
   * _localFieldCount counts tracked observable fields; the concrete subclass passes 0.
   */
  protected RecyclerItemProfileItemTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  public abstract void setItemData(@Nullable ProfileItemData itemData);

  @Nullable
  public ProfileItemData getItemData() {
    return mItemData;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the view is not added to it.
   */
  @NonNull
  public static RecyclerItemProfileItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemProfileItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemProfileItemTitleBinding>inflateInternal(inflater, R.layout.recycler_item_profile_item_title, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated root stays detached.
   */
  @NonNull
  public static RecyclerItemProfileItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemProfileItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemProfileItemTitleBinding>inflateInternal(inflater, R.layout.recycler_item_profile_item_title, null, false, component);
  }

  /**
   * The view must be the root of a recycler_item_profile_item_title layout, or the returned
   * binding is not of this type.
   */
  public static RecyclerItemProfileItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemProfileItemTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerItemProfileItemTitleBinding)bind(component, view, R.layout.recycler_item_profile_item_title);
  }
}

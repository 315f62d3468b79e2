/*
 * Gives typed handles to the four views of the item_recharge_coin layout: a checked background,
 * the coin count, the money-saving label and the price. The binding holds no data variable, so
 * callers set the views' content directly through these fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_recharge_coin, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public abstract class ItemRechargeCoinBinding extends ViewDataBinding {
  /**
   * AppCompatCheckedTextView carries a checked state, so code can mark this background as selected
   * through setChecked.
   */
  @NonNull
  public final AppCompatCheckedTextView bgView;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvMoneySaving;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only stores the views located by the subclass; there is no data field to initialize.
   */
  protected ItemRechargeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView bgView, TextView tvCoinCount, TextView tvMoneySaving,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.tvCoinCount = tvCoinCount;
    this.tvMoneySaving = tvMoneySaving;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, which is null unless one has been installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent provides layout params; attachToParent alone decides whether the root is added to it.
    return ViewDataBinding.<ItemRechargeCoinBinding>inflateInternal(inflater, R.layout.item_recharge_coin, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is inflated detached and without container-derived layout params.
    return ViewDataBinding.<ItemRechargeCoinBinding>inflateInternal(inflater, R.layout.item_recharge_coin, null, false, component);
  }

  public static ItemRechargeCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRechargeCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_recharge_coin layout; the result is cast to this type.
    return (ItemRechargeCoinBinding)bind(component, view, R.layout.item_recharge_coin);
  }
}

/*
 * Gives typed handles to the six views of the item_recharge_goods layout: a checked background,
 * month and price texts, total amount, money-saving label and a Space. No data variable exists, so
 * callers fill and style the views directly through these fields. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_recharge_goods, and both bind overloads end
 * in ViewDataBinding.bind with the same id.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public abstract class ItemRechargeGoodsBinding extends ViewDataBinding {
  /**
   * bgView, tvMonth and tvPrice are AppCompatCheckedTextView, so each can hold a checked state
   * that callers toggle together, for example when selecting this row.
   */
  @NonNull
  public final AppCompatCheckedTextView bgView;

  /**
   * A Space only takes up room in the layout and draws nothing.
   */
  @NonNull
  public final Space spaceMoney;

  @NonNull
  public final TextView tvMoneySaving;

  @NonNull
  public final AppCompatCheckedTextView tvMonth;

  @NonNull
  public final AppCompatCheckedTextView tvPrice;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Stores the six views in the order the subclass passes them; nothing else is initialized.
   */
  protected ItemRechargeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView bgView, Space spaceMoney, TextView tvMoneySaving,
      AppCompatCheckedTextView tvMonth, AppCompatCheckedTextView tvPrice, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.spaceMoney = spaceMoney;
    this.tvMoneySaving = tvMoneySaving;
    this.tvMonth = tvMonth;
    this.tvPrice = tvPrice;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static ItemRechargeGoodsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemRechargeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent provides layout params; attachToParent decides whether the root is also added to it.
    return ViewDataBinding.<ItemRechargeGoodsBinding>inflateInternal(inflater, R.layout.item_recharge_goods, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRechargeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRechargeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is detached and has no container-derived layout
    // params.
    return ViewDataBinding.<ItemRechargeGoodsBinding>inflateInternal(inflater, R.layout.item_recharge_goods, null, false, component);
  }

  public static ItemRechargeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRechargeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_recharge_goods layout; the result is cast to this type.
    return (ItemRechargeGoodsBinding)bind(component, view, R.layout.item_recharge_goods);
  }
}

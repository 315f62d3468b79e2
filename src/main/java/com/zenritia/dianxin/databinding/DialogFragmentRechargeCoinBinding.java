/*
 * Holds the views of the coin recharge dialog: an ImageView, a RecyclerView, a TextView and two
 * plain Views, all final and non-null. Every creation path ends in ViewDataBinding.inflateInternal
 * or bind with layout id dialog_fragment_recharge_coin. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The layout has no bindable variables, so any text, list
 * adapter or click listener has to be set on these fields by the caller after inflation.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;

/**
 * Binding for R.layout.dialog_fragment_recharge_coin. It exposes 5 views with ids and declares no
 * bindable variables.
 */
public abstract class DialogFragmentRechargeCoinBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never reassigned, since it is final, like the other four
   * view fields.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCoinGoods;

  @NonNull
  public final TextView tvCoinCount;

  /**
   * vAliPay and vWxPay are typed as plain View, so without a cast only View methods such as
   * setOnClickListener or setVisibility are available on them.
   */
  @NonNull
  public final View vAliPay;

  @NonNull
  public final View vWxPay;

  protected DialogFragmentRechargeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvCoinGoods, TextView tvCoinCount, View vAliPay, View vWxPay) {
    // The parent is built before any view is stored; _localFieldCount sizes its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvCoinGoods = rvCoinGoods;
    this.tvCoinCount = tvCoinCount;
    this.vAliPay = vAliPay;
    this.vWxPay = vWxPay;
  }

  @NonNull
  public static DialogFragmentRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout parameters, and the inflated tree
    // stays detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRechargeCoinBinding>inflateInternal(inflater, R.layout.dialog_fragment_recharge_coin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentRechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller is responsible for
    // attaching the returned root.
    return ViewDataBinding.<DialogFragmentRechargeCoinBinding>inflateInternal(inflater, R.layout.dialog_fragment_recharge_coin, null, false, component);
  }

  public static DialogFragmentRechargeCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRechargeCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree rather than inflating; the layout id selects the binding the
    // library builds.
    return (DialogFragmentRechargeCoinBinding)bind(component, view, R.layout.dialog_fragment_recharge_coin);
  }
}

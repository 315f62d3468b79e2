/*
 * Holds the views of the heart recharge dialog: an ImageView, a RecyclerView and two plain Views,
 * all final and non-null. Every creation path reaches ViewDataBinding.inflateInternal or bind with
 * layout id dialog_fragment_recharge_heart. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. The layout has no bindable
 * variables, so list content and listeners are attached through these fields after inflation.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;

/**
 * Binding for R.layout.dialog_fragment_recharge_heart. It exposes 4 views with ids and declares no
 * bindable variables.
 */
public abstract class DialogFragmentRechargeHeartBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor, as are the other three view fields.
   */
  @NonNull
  public final ImageView ivHeartClose;

  @NonNull
  public final RecyclerView rvHeartPrice;

  /**
   * vAliPay and vWxPay are typed only as View, so without a cast callers get View methods such as
   * setOnClickListener or setSelected.
   */
  @NonNull
  public final View vAliPay;

  @NonNull
  public final View vWxPay;

  protected DialogFragmentRechargeHeartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeartClose, RecyclerView rvHeartPrice, View vAliPay, View vWxPay) {
    // The parent is constructed first and sizes its observed-field table from _localFieldCount;
    // only then are the views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeartClose = ivHeartClose;
    this.rvHeartPrice = rvHeartPrice;
    this.vAliPay = vAliPay;
    this.vWxPay = vWxPay;
  }

  @NonNull
  public static DialogFragmentRechargeHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends only layout parameters, and the inflated tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRechargeHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRechargeHeartBinding>inflateInternal(inflater, R.layout.dialog_fragment_recharge_heart, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentRechargeHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRechargeHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root.
    return ViewDataBinding.<DialogFragmentRechargeHeartBinding>inflateInternal(inflater, R.layout.dialog_fragment_recharge_heart, null, false, component);
  }

  public static DialogFragmentRechargeHeartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRechargeHeartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists; the layout id tells the library which binding to
    // create.
    return (DialogFragmentRechargeHeartBinding)bind(component, view, R.layout.dialog_fragment_recharge_heart);
  }
}

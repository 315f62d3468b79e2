/*
 * Holds the views of the guard recharge dialog: an ImageView, a RecyclerView and two TextViews,
 * all final and non-null. Every inflate or bind call ends in ViewDataBinding with layout id
 * dialog_fragment_recharge_guard. The overloads that lack a component pass
 * DataBindingUtil.getDefaultComponent(). With no bindable variables declared, callers set list
 * adapters, texts and listeners on these fields themselves once inflation returns.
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
 * Binding for R.layout.dialog_fragment_recharge_guard. It exposes 4 views with ids and declares no
 * bindable variables.
 */
public abstract class DialogFragmentRechargeGuardBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's cast view array; it is final, so it always
   * refers to the same view.
   */
  @NonNull
  public final ImageView ivGuardClose;

  @NonNull
  public final RecyclerView rvGuard;

  /**
   * tvGuardDes and tvSendGuard are both TextViews and are told apart only by their slot in the
   * view array, 3 and 4 respectively.
   */
  @NonNull
  public final TextView tvGuardDes;

  @NonNull
  public final TextView tvSendGuard;

  protected DialogFragmentRechargeGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuardClose, RecyclerView rvGuard, TextView tvGuardDes, TextView tvSendGuard) {
    // The parent constructor runs first, sizing its observed-field table from _localFieldCount,
    // before the four views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuardClose = ivGuardClose;
    this.rvGuard = rvGuard;
    this.tvGuardDes = tvGuardDes;
    this.tvSendGuard = tvSendGuard;
  }

  @NonNull
  public static DialogFragmentRechargeGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the inflated tree out of root, which then only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRechargeGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRechargeGuardBinding>inflateInternal(inflater, R.layout.dialog_fragment_recharge_guard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentRechargeGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRechargeGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and attachToRoot false, so the caller attaches the returned
    // root.
    return ViewDataBinding.<DialogFragmentRechargeGuardBinding>inflateInternal(inflater, R.layout.dialog_fragment_recharge_guard, null, false, component);
  }

  public static DialogFragmentRechargeGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRechargeGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating; the layout id tells the library which
    // binding class applies.
    return (DialogFragmentRechargeGuardBinding)bind(component, view, R.layout.dialog_fragment_recharge_guard);
  }
}

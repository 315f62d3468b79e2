/*
 * Wraps the recharge-success dialog layout so callers reach its icon and two text views as typed
 * fields instead of looking them up by id. Callers get an instance from an inflate overload, which
 * builds a new view tree from R.layout.dialog_fragment_recharge_success, or from bind, which wraps
 * a tree that already exists. Every path ends in a ViewDataBinding helper that creates the
 * concrete subclass. The fields are set once at construction and hold no data of their own.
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

import com.zenritia.dianxin.R;

/**
 * Binding for R.layout.dialog_fragment_recharge_success. It exposes 3 views with ids and declares
 * no bindable variables.
 */
public abstract class DialogFragmentRechargeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, passing views already found in the tree; _localFieldCount is how
   * many observable fields the base class must track.
   */
  protected DialogFragmentRechargeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvFinish, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component. root supplies layout params and, when attachToRoot is
   * true, also becomes the parent of the new tree.
   */
  @NonNull
  public static DialogFragmentRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRechargeSuccessBinding>inflateInternal(inflater, R.layout.dialog_fragment_recharge_success, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tree gets no parent layout params
   * and the caller must attach the binding's root itself.
   */
  @NonNull
  public static DialogFragmentRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRechargeSuccessBinding>inflateInternal(inflater, R.layout.dialog_fragment_recharge_success, null, false, component);
  }

  /**
   * The view must come from R.layout.dialog_fragment_recharge_success, because the lookup is keyed
   * on that layout id and the result is cast to this type.
   */
  public static DialogFragmentRechargeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRechargeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentRechargeSuccessBinding)bind(component, view, R.layout.dialog_fragment_recharge_success);
  }
}

/*
 * Exposes the problems screen's toolbar, twelve TextViews (six phone rows, each paired with a
 * method row) and one bindable ProblemsClickListener. The getter reads the protected field, while
 * the setter is abstract. ActivityProblemsBindingImpl implements the setter by storing the
 * listener and scheduling a rebind that installs a click handler on each row. The inflate and bind
 * overloads forward with the default component to the ViewDataBinding helpers for
 * R.layout.activity_problems.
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
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.ui.listener.ProblemsClickListener;

/**
 * Binding for R.layout.activity_problems. It exposes 13 views with ids and declares
 * problemsClickListener.
 */
public abstract class ActivityProblemsBinding extends ViewDataBinding {
  /**
   * TitleToolBar is the app's own toolbar widget; the concrete binding sets its left-button click
   * handler rather than a plain View click listener.
   */
  @NonNull
  public final TitleToolBar tbProblems;

  /**
   * Fields alternate row and method text. The concrete constructor passes the rows from slots 2 to
   * 7 and the method texts from slots 8 to 13, so the pairing depends on that argument order.
   */
  @NonNull
  public final TextView tvPhoneHuawei;

  @NonNull
  public final TextView tvPhoneHuaweiMethod;

  @NonNull
  public final TextView tvPhoneMeizu;

  @NonNull
  public final TextView tvPhoneMeizuMethod;

  @NonNull
  public final TextView tvPhoneOppo;

  @NonNull
  public final TextView tvPhoneOppoMethod;

  @NonNull
  public final TextView tvPhoneOther;

  @NonNull
  public final TextView tvPhoneOtherMethod;

  @NonNull
  public final TextView tvPhoneVivo;

  @NonNull
  public final TextView tvPhoneVivoMethod;

  @NonNull
  public final TextView tvPhoneXiaomi;

  @NonNull
  public final TextView tvPhoneXiaomiMethod;

  /**
   * Null until a setter assigns it; while it is null the concrete binding installs null click
   * handlers.
   */
  @Bindable
  protected ProblemsClickListener mProblemsClickListener;

  protected ActivityProblemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolBar tbProblems, TextView tvPhoneHuawei, TextView tvPhoneHuaweiMethod, TextView tvPhoneMeizu, TextView tvPhoneMeizuMethod, TextView tvPhoneOppo, TextView tvPhoneOppoMethod, TextView tvPhoneOther, TextView tvPhoneOtherMethod, TextView tvPhoneVivo, TextView tvPhoneVivoMethod, TextView tvPhoneXiaomi, TextView tvPhoneXiaomiMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbProblems = tbProblems;
    this.tvPhoneHuawei = tvPhoneHuawei;
    this.tvPhoneHuaweiMethod = tvPhoneHuaweiMethod;
    this.tvPhoneMeizu = tvPhoneMeizu;
    this.tvPhoneMeizuMethod = tvPhoneMeizuMethod;
    this.tvPhoneOppo = tvPhoneOppo;
    this.tvPhoneOppoMethod = tvPhoneOppoMethod;
    this.tvPhoneOther = tvPhoneOther;
    this.tvPhoneOtherMethod = tvPhoneOtherMethod;
    this.tvPhoneVivo = tvPhoneVivo;
    this.tvPhoneVivoMethod = tvPhoneVivoMethod;
    this.tvPhoneXiaomi = tvPhoneXiaomi;
    this.tvPhoneXiaomiMethod = tvPhoneXiaomiMethod;
  }

  @Nullable
  public ProblemsClickListener getProblemsClickListener() {
    // Returns the listener last stored, or null if none; it does not read back what the views
    // hold.
    return mProblemsClickListener;
  }

  /**
   * Call this, or setVariable with the matching id, before the screen's toolbar and rows respond
   * to clicks.
   */
  public abstract void setProblemsClickListener(@Nullable ProblemsClickListener problemsClickListener);

  @NonNull
  public static ActivityProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProblemsBinding>inflateInternal(inflater, R.layout.activity_problems, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProblemsBinding>inflateInternal(inflater, R.layout.activity_problems, null, false, component);
  }

  public static ActivityProblemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProblemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProblemsBinding)bind(component, view, R.layout.activity_problems);
  }
}

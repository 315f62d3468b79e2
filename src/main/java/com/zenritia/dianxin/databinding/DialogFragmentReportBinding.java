/*
 * Binds the report dialog layout: eight typed views (three separators and five reason texts) plus
 * one bindable ReportClickListener variable. Instances come from the inflate overloads, which
 * create the tree from R.layout.dialog_fragment_report, or from bind, which wraps an existing one;
 * both go through ViewDataBinding helpers. Callers hand the listener in through setClickListener.
 * How that listener reaches the views is decided by the concrete subclass, while getClickListener
 * just returns what is stored.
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
import com.zenritia.dianxin.ui.listener.ReportClickListener;

/**
 * Binding for R.layout.dialog_fragment_report. It exposes 8 views with ids and declares
 * clickListener.
 */
public abstract class DialogFragmentReportBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so only View methods are available on the separators without a cast.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final View midSeparator;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final TextView tvReportReason1;

  @NonNull
  public final TextView tvReportReason2;

  @NonNull
  public final TextView tvReportReason3;

  @NonNull
  public final TextView tvReportReason4;

  @NonNull
  public final TextView tvReportReason5;

  /**
   * Holds the last listener handed to the binding, and is null until one is set. It is protected
   * so the concrete subclass can store and read it.
   */
  @Bindable
  protected ReportClickListener mClickListener;

  /**
   * Views are passed in alphabetical field order, which the concrete subclass must follow.
   */
  protected DialogFragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSeparator, View midSeparator, View topSeparator, TextView tvReportReason1, TextView tvReportReason2, TextView tvReportReason3, TextView tvReportReason4, TextView tvReportReason5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.midSeparator = midSeparator;
    this.topSeparator = topSeparator;
    this.tvReportReason1 = tvReportReason1;
    this.tvReportReason2 = tvReportReason2;
    this.tvReportReason3 = tvReportReason3;
    this.tvReportReason4 = tvReportReason4;
    this.tvReportReason5 = tvReportReason5;
  }

  /**
   * Returns the stored reference only; it does not trigger a rebind.
   */
  @Nullable
  public ReportClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract, so the concrete subclass stores the value, marks it dirty and applies it to the
   * views. A null listener is allowed.
   */
  public abstract void setClickListener(@Nullable ReportClickListener clickListener);

  /**
   * Delegates with the default component. attachToRoot true makes root the parent of the new tree.
   */
  @NonNull
  public static DialogFragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReportBinding>inflateInternal(inflater, R.layout.dialog_fragment_report, root, attachToRoot, component);
  }

  /**
   * Null parent and no attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static DialogFragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReportBinding>inflateInternal(inflater, R.layout.dialog_fragment_report, null, false, component);
  }

  /**
   * The view must be the root of an R.layout.dialog_fragment_report tree; the layout id drives
   * both the lookup and the cast.
   */
  public static DialogFragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentReportBinding)bind(component, view, R.layout.dialog_fragment_report);
  }
}

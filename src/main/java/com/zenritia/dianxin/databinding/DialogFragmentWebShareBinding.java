/*
 * Exposes the web-share dialog layout as two typed views, a RecyclerView for share targets and a
 * cancel TextView. Instances come from inflate, which creates the tree from
 * R.layout.dialog_fragment_web_share, or from bind, which wraps an existing one; both go through
 * ViewDataBinding helpers. No variables are declared, so the adapter, layout manager and click
 * handling are all supplied by the caller through these fields.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;

/**
 * Binding for R.layout.dialog_fragment_web_share. It exposes 2 views with ids and declares no
 * bindable variables.
 */
public abstract class DialogFragmentWebShareBinding extends ViewDataBinding {
  /**
   * Needs both an adapter and a layout manager before it can show items, and neither is set by
   * this binding.
   */
  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvCancel;

  /**
   * Views arrive in alphabetical field order, which the concrete subclass must match.
   */
  protected DialogFragmentWebShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvShare, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShare = rvShare;
    this.tvCancel = tvCancel;
  }

  /**
   * Delegates with the default component. When attachToRoot is true, root becomes the parent of
   * the new tree.
   */
  @NonNull
  public static DialogFragmentWebShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentWebShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentWebShareBinding>inflateInternal(inflater, R.layout.dialog_fragment_web_share, root, attachToRoot, component);
  }

  /**
   * Null parent and attachToRoot false, so the caller attaches the root and the tree gets no
   * parent layout params.
   */
  @NonNull
  public static DialogFragmentWebShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentWebShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentWebShareBinding>inflateInternal(inflater, R.layout.dialog_fragment_web_share, null, false, component);
  }

  /**
   * The view must be the root of an R.layout.dialog_fragment_web_share tree, because the lookup
   * and the cast rely on that layout id.
   */
  public static DialogFragmentWebShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentWebShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentWebShareBinding)bind(component, view, R.layout.dialog_fragment_web_share);
  }
}

/*
 * Binds the home-guide dialog layout, exposing ivState and the TextViews tvHint, tvNegative,
 * tvPositive and tvTitle as final fields. Static inflate overloads create a new tree from
 * dialog_fragment_home_guide, and bind wraps an existing one. The overloads without a component
 * get DataBindingUtil's default component and delegate to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Binding for R.layout.dialog_fragment_home_guide. It exposes 5 views with ids and declares no
 * bindable variables.
 */
public abstract class DialogFragmentHomeGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order ivState, tvHint, tvNegative, tvPositive, tvTitle, and the subclass
   * casts slots 1 to 5 in that same order, so adding a view means changing both places.
   */
  protected DialogFragmentHomeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivState, TextView tvHint, TextView tvNegative, TextView tvPositive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.tvHint = tvHint;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the overload to call in place of the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentHomeGuideBinding>inflateInternal(inflater, R.layout.dialog_fragment_home_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root unattached.
    return ViewDataBinding.<DialogFragmentHomeGuideBinding>inflateInternal(inflater, R.layout.dialog_fragment_home_guide, null, false, component);
  }

  public static DialogFragmentHomeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentHomeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentHomeGuideBinding)bind(component, view, R.layout.dialog_fragment_home_guide);
  }
}

/*
 * Declares the binding for the same-city experience hint dialog, exposing a close image, a
 * get-experience text view, three hint text views and a title. Static inflate overloads create it
 * from a LayoutInflater, optionally inside a parent, and bind wraps an already inflated view. The
 * shorter overloads pass DataBindingUtil's default component to the deprecated ones, which
 * delegate to ViewDataBinding and cast the result.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public abstract class DialogFragmentSameCittyExperienceHintBinding extends ViewDataBinding {
  /**
   * All six views are non-null final fields, each assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGetExperience;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the alphabetical field order, not the views' slots in the layout; a subclass
   * must pass them in this order.
   */
  protected DialogFragmentSameCittyExperienceHintBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivClose, TextView tvGetExperience,
      TextView tvHint1, TextView tvHint2, TextView tvHint3, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvGetExperience = tvGetExperience;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentSameCittyExperienceHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DialogFragmentSameCittyExperienceHintBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // With no parent and no attach, the caller must add the returned root itself.
    return (DialogFragmentSameCittyExperienceHintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_same_citty_experience_hint, null, false, bindingComponent);
  }

  @NonNull
  public static DialogFragmentSameCittyExperienceHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DialogFragmentSameCittyExperienceHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // With a parent, attachToRoot decides whether the root is added to it; otherwise the parent
    // only supplies layout parameters.
    return (DialogFragmentSameCittyExperienceHintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_same_citty_experience_hint, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogFragmentSameCittyExperienceHintBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DialogFragmentSameCittyExperienceHintBinding bind(@NonNull View view,
      Object bindingComponent) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (DialogFragmentSameCittyExperienceHintBinding)bind(bindingComponent, view, R.layout.dialog_fragment_same_citty_experience_hint);
  }
}

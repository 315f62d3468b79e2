/*
 * Gives typed access to the dialog_fragment_boost layout: an avatar SimpleDraweeView and three
 * TextViews for the title, hint and "got it" action. All inflate and bind overloads end in the
 * base class with this layout id and return the concrete subclass, which sets the final fields
 * once. The layout has no bindable variables, so callers fill these views directly through the
 * fields.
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

import com.facebook.drawee.view.SimpleDraweeView;

import com.zenritia.dianxin.R;

/**
 * Binding for R.layout.dialog_fragment_boost. It exposes 4 views with ids and declares no bindable
 * variables.
 */
public abstract class DialogFragmentBoostBinding extends ViewDataBinding {
  /**
   * The image view found by sdv_boost_avatar, from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final SimpleDraweeView sdvBoostAvatar;

  /**
   * From slot 2. The layout binds no click handler to it, so callers attach one through this
   * field.
   */
  @NonNull
  public final TextView tvBoostGotIt;

  /**
   * From slot 3.
   */
  @NonNull
  public final TextView tvBoostHint;

  /**
   * From slot 4.
   */
  @NonNull
  public final TextView tvBoostTitle;

  /**
   * The parameter order follows slots 1 to 4. The three TextView parameters share one type, so
   * swapping two of them would compile and wire the wrong text.
   */
  protected DialogFragmentBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView sdvBoostAvatar, TextView tvBoostGotIt, TextView tvBoostHint, TextView tvBoostTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvBoostAvatar = sdvBoostAvatar;
    this.tvBoostGotIt = tvBoostGotIt;
    this.tvBoostHint = tvBoostHint;
    this.tvBoostTitle = tvBoostTitle;
  }

  @NonNull
  public static DialogFragmentBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The parent supplies layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what binds this type to dialog_fragment_boost.
    return ViewDataBinding.<DialogFragmentBoostBinding>inflateInternal(inflater, R.layout.dialog_fragment_boost, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<DialogFragmentBoostBinding>inflateInternal(inflater, R.layout.dialog_fragment_boost, null, false, component);
  }

  public static DialogFragmentBoostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentBoostBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a
    // dialog_fragment_boost layout.
    return (DialogFragmentBoostBinding)bind(component, view, R.layout.dialog_fragment_boost);
  }
}

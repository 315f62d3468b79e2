/*
 * Gives typed access to the activity_web layout: a FrameLayout container and a TitleToolBar, both
 * as final fields. All inflate and bind overloads end in the base class with this layout id, and
 * the concrete subclass supplies both views through the constructor. The layout declares no
 * variables, so the fields are all a caller uses.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;

/**
 * Binding for R.layout.activity_web. It exposes 2 views with ids and declares no bindable
 * variables.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * The FrameLayout found by fl_web_container, handed in by the subclass from slot 1.
   */
  @NonNull
  public final FrameLayout flWebContainer;

  /**
   * The TitleToolBar found by tb_web, handed in from slot 2.
   */
  @NonNull
  public final TitleToolBar tbWeb;

  /**
   * The parameter order matches the subclass's slots 1 and 2. Swapping them would fail the
   * subclass's casts at construction.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebContainer, TitleToolBar tbWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebContainer = flWebContainer;
    this.tbWeb = tbWeb;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. The parent supplies layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is the only link between this type and its XML layout.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller owns placing the returned root.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of an activity_web
    // layout.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}

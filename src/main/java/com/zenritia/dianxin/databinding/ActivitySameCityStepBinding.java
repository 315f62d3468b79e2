/*
 * Gives typed access to R.layout.activity_same_city_step and exposes its fragment container and
 * two text views as final fields. The fields are filled once, by the constructor, from views that
 * the subclass has already located. The inflate overloads all funnel into
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads funnel into
 * ViewDataBinding.bind. The plain overloads substitute DataBindingUtil.getDefaultComponent(), so
 * most callers use those.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

/**
 * Binding for R.layout.activity_same_city_step. It exposes 3 views with ids and declares no
 * bindable variables.
 */
public abstract class ActivitySameCityStepBinding extends ViewDataBinding {
  /**
   * The FrameLayout found under R.id.fl_fragment_container; being final, it refers to the same
   * view for the binding's whole life.
   */
  @NonNull
  public final FrameLayout flFragmentContainer;

  /**
   * The view found under R.id.tv_subtitle. No binding expression writes to it, so its content is
   * set only by callers.
   */
  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments must follow the subclass's mapping order: container, then subtitle, then
   * title.
   */
  protected ActivitySameCityStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentContainer, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentContainer = flFragmentContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySameCityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySameCityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivitySameCityStepBinding>inflateInternal(inflater, R.layout.activity_same_city_step, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySameCityStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySameCityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot leave the result detached for the caller to place.
    return ViewDataBinding.<ActivitySameCityStepBinding>inflateInternal(inflater, R.layout.activity_same_city_step, null, false, component);
  }

  public static ActivitySameCityStepBinding bind(@NonNull View view) {
    // Wraps an already-inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySameCityStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library result to this type; the layout id lets the library pair the
    // view with its binding.
    return (ActivitySameCityStepBinding)bind(component, view, R.layout.activity_same_city_step);
  }
}

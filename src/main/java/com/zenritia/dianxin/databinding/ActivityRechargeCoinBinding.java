/*
 * Exposes typed inflate and bind entry points for R.layout.activity_recharge_coin. All inflate
 * overloads converge on ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads converge on ViewDataBinding.bind. The public non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() themselves, so the returned binding always uses the
 * default component unless a caller picks a deprecated variant.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

/**
 * Binding for R.layout.activity_recharge_coin. It exposes no views with ids and declares no
 * bindable variables.
 */
public abstract class ActivityRechargeCoinBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded unchanged; a subclass states how many observable fields it
   * tracks.
   */
  protected ActivityRechargeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the deprecated one below make the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeCoinBinding>inflateInternal(inflater, R.layout.activity_recharge_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the overload it calls fixes root to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because nothing is attached, the caller owns placing binding.getRoot() into a window or
    // container.
    return ViewDataBinding.<ActivityRechargeCoinBinding>inflateInternal(inflater, R.layout.activity_recharge_coin, null, false, component);
  }

  public static ActivityRechargeCoinBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from activity_recharge_coin, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to its binding; the cast narrows the result to
    // this type.
    return (ActivityRechargeCoinBinding)bind(component, view, R.layout.activity_recharge_coin);
  }
}

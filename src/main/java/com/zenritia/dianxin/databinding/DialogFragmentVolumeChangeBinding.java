/*
 * Exposes the volume-change dialog layout, whose only id-bearing view is a SeekBar reachable as
 * sbVolume. Instances come from inflate, which creates the tree from
 * R.layout.dialog_fragment_volume_change, or from bind, which wraps an existing one; both go
 * through ViewDataBinding helpers. No variables are declared, so the SeekBar's range, progress and
 * change listener are all set by the caller on the field.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

/**
 * Binding for R.layout.dialog_fragment_volume_change. It exposes 1 view with ids and declares no
 * bindable variables.
 */
public abstract class DialogFragmentVolumeChangeBinding extends ViewDataBinding {
  /**
   * The only typed view here; its progress range comes from the layout or from the caller, not
   * from this binding.
   */
  @NonNull
  public final SeekBar sbVolume;

  /**
   * Subclasses pass the SeekBar found in the tree along with the base-class arguments.
   */
  protected DialogFragmentVolumeChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar sbVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbVolume = sbVolume;
  }

  /**
   * Delegates with the default component. attachToRoot true makes root the new tree's parent.
   */
  @NonNull
  public static DialogFragmentVolumeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVolumeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentVolumeChangeBinding>inflateInternal(inflater, R.layout.dialog_fragment_volume_change, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params until the caller attaches
   * it.
   */
  @NonNull
  public static DialogFragmentVolumeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVolumeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentVolumeChangeBinding>inflateInternal(inflater, R.layout.dialog_fragment_volume_change, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the layout id keys the lookup and the cast.
   */
  public static DialogFragmentVolumeChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentVolumeChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentVolumeChangeBinding)bind(component, view, R.layout.dialog_fragment_volume_change);
  }
}

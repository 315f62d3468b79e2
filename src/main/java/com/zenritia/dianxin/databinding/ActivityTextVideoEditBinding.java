/*
 * Typed view holder for the activity_text_video_edit layout. It exposes the layout's single
 * FrameLayout as flFragmentContainer and declares no bindable variables. The static inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or bind with that layout resource,
 * substituting DataBindingUtil's default component when none is given.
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

public abstract class ActivityTextVideoEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentContainer;

  /**
   * The subclass passes the FrameLayout it found in the inflated layout. The field is final, so
   * the container cannot be swapped later.
   */
  protected ActivityTextVideoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentContainer = flFragmentContainer;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated root is added
   * to root.
   */
  @NonNull
  public static ActivityTextVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core inflation path with a parent. The parentless overloads end at the variant below instead.
   */
  @NonNull
  @Deprecated
  public static ActivityTextVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextVideoEditBinding>inflateInternal(inflater, R.layout.activity_text_video_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextVideoEditBinding>inflateInternal(inflater, R.layout.activity_text_video_edit, null, false, component);
  }

  /**
   * Relies on the view having been inflated from activity_text_video_edit, because the
   * two-argument overload casts the result to this type.
   */
  public static ActivityTextVideoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextVideoEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTextVideoEditBinding)bind(component, view, R.layout.activity_text_video_edit);
  }
}

/*
 * Gives typed access to activity_video_cut, whose only id-mapped view is a RelativeLayout held in
 * fragmentContainer; there are no bindable variables. The inflate overloads and bind all end in
 * ViewDataBinding, which builds the subclass for this layout id. The shorter overloads fill in the
 * default binding component.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

/**
 * Binding for R.layout.activity_video_cut. It exposes 1 view with ids and declares no bindable
 * variables.
 */
public abstract class ActivityVideoCutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragmentContainer;

  /**
   * The subclass passes 0 for _localFieldCount and slot 1 of its mapped array as
   * fragmentContainer.
   */
  protected ActivityVideoCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityVideoCutBinding>inflateInternal(inflater, R.layout.activity_video_cut, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached for the caller to
    // add.
    return ViewDataBinding.<ActivityVideoCutBinding>inflateInternal(inflater, R.layout.activity_video_cut, null, false, component);
  }

  public static ActivityVideoCutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_video_cut.
    return (ActivityVideoCutBinding)bind(component, view, R.layout.activity_video_cut);
  }
}

/*
 * Typed entry point for R.layout.activity_photo_videos, a layout with no id views and no bindable
 * values, so the binding adds nothing beyond what ViewDataBinding provides. It is used to inflate
 * or bind that layout and to reach the root through getRoot(). Every overload without a component
 * forwards with DataBindingUtil.getDefaultComponent() to the deprecated variant that calls the
 * ViewDataBinding helpers.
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
 * Binding for R.layout.activity_photo_videos. It exposes no views with ids and declares no bindable
 * variables.
 */
public abstract class ActivityPhotoVideosBinding extends ViewDataBinding {
  /**
   * Takes no views because none of the layout's children have ids; only the root reaches the
   * superclass.
   */
  protected ActivityPhotoVideosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPhotoVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoVideosBinding>inflateInternal(inflater, R.layout.activity_photo_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and only default layout
    // parameters until it is attached.
    return ViewDataBinding.<ActivityPhotoVideosBinding>inflateInternal(inflater, R.layout.activity_photo_videos, null, false, component);
  }

  public static ActivityPhotoVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhotoVideosBinding)bind(component, view, R.layout.activity_photo_videos);
  }
}

/*
 * Gives typed access to the activity_video_editor layout through one final field,
 * flFragmentContainer. Every static inflate and bind overload ends in the base class's
 * inflateInternal or bind with this layout id. The result is the concrete subclass, which fills
 * the field once from its constructor. The layout declares no bindable variables, so the field is
 * all a caller works with.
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

/**
 * Binding for R.layout.activity_video_editor. It exposes 1 view with ids and declares no bindable
 * variables.
 */
public abstract class ActivityVideoEditorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentContainer;

  /**
   * Receives the container view already cast by the subclass; _localFieldCount is the number of
   * observable fields the subclass watches and goes straight to the base class.
   */
  protected ActivityVideoEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentContainer = flFragmentContainer;
  }

  @NonNull
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties this type to a single XML layout. A non-null root gives the
    // inflated root its layout params even when attachToRoot is false.
    return ViewDataBinding.<ActivityVideoEditorBinding>inflateInternal(inflater, R.layout.activity_video_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityVideoEditorBinding>inflateInternal(inflater, R.layout.activity_video_editor, null, false, component);
  }

  public static ActivityVideoEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of an
    // activity_video_editor layout.
    return (ActivityVideoEditorBinding)bind(component, view, R.layout.activity_video_editor);
  }
}

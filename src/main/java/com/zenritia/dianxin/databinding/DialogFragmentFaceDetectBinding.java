/*
 * Binds the face-detect dialog layout and exposes its FaceDetectView as faceDetectView. Callers
 * get an instance either by inflating dialog_fragment_face_detect through an inflate overload or
 * by wrapping an existing tree with bind. Overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated versions, which call into ViewDataBinding.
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
import com.zenritia.dianxin.common.widget.FaceDetectView;

/**
 * Binding for R.layout.dialog_fragment_face_detect. It exposes 1 view with ids and declares no
 * bindable variables.
 */
public abstract class DialogFragmentFaceDetectBinding extends ViewDataBinding {
  /**
   * Typed as FaceDetectView from the common widget package; the view with id face_detect_view must
   * be of that class for the subclass's cast to succeed.
   */
  @NonNull
  public final FaceDetectView faceDetectView;

  /**
   * The subclass passes 0 for _localFieldCount, as nothing in the layout is observed.
   */
  protected DialogFragmentFaceDetectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FaceDetectView faceDetectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceDetectView = faceDetectView;
  }

  @NonNull
  public static DialogFragmentFaceDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFaceDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<DialogFragmentFaceDetectBinding>inflateInternal(inflater, R.layout.dialog_fragment_face_detect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentFaceDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFaceDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentFaceDetectBinding>inflateInternal(inflater, R.layout.dialog_fragment_face_detect, null, false, component);
  }

  public static DialogFragmentFaceDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentFaceDetectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentFaceDetectBinding)bind(component, view, R.layout.dialog_fragment_face_detect);
  }
}

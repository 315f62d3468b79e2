/*
 * Holds the divider, hint text and cut timeline views of the fragment_video_editor_cut layout, and
 * supplies static factories that create it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads end in the inherited
 * bind lookup. Each overload substitutes DataBindingUtil's default component when the caller gives
 * none. The view references are set once, by the constructor, and cannot change afterwards.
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

import com.zenritia.dianxin.R;
import com.zenritia.txvideo.videoeditor.common.widget.videotimeline.VideoProgressView;

public abstract class FragmentVideoEditorCutBinding extends ViewDataBinding {
  @NonNull
  public final View ivDivider;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final VideoProgressView vpvCut;

  /**
   * Views are taken by position, not by id, so a subclass must pass them in exactly this order.
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected FragmentVideoEditorCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivDivider, TextView tvHint, VideoProgressView vpvCut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDivider = ivDivider;
    this.tvHint = tvHint;
    this.vpvCut = vpvCut;
  }

  /**
   * When attachToRoot is true the new view is added to root; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentVideoEditorCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoEditorCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoEditorCutBinding>inflateInternal(inflater, R.layout.fragment_video_editor_cut, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoEditorCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so no container supplies layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoEditorCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoEditorCutBinding>inflateInternal(inflater, R.layout.fragment_video_editor_cut, null, false, component);
  }

  /**
   * Use this when the layout is already inflated; view should be the root of
   * fragment_video_editor_cut.
   */
  public static FragmentVideoEditorCutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVideoEditorCutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentVideoEditorCutBinding)bind(component, view, R.layout.fragment_video_editor_cut);
  }
}

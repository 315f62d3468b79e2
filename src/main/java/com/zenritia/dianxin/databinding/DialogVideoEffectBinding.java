/*
 * Typed access point for the dialog_video_effect layout: it holds the four views found by id
 * (ivPlay, rvEffects, tvRevert, vpvFrames) and the two bindable values canDelete and
 * clickListener. Getters read the protected fields directly, while the setters are abstract, so a
 * concrete binding decides how to store a value and schedule a rebind. The static inflate and bind
 * overloads supply the default DataBindingComponent when none is given and end in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_video_effect.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.EffectOptsClickListener;
import com.zenritia.txvideo.videoeditor.common.widget.videotimeline.VideoProgressView;

/**
 * Binding for R.layout.dialog_video_effect. It exposes 4 views with ids and declares canDelete,
 * clickListener.
 */
public abstract class DialogVideoEffectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RecyclerView rvEffects;

  @NonNull
  public final TextView tvRevert;

  @NonNull
  public final VideoProgressView vpvFrames;

  /**
   * Defaults to false until setCanDelete stores a value.
   */
  @Bindable
  protected boolean mCanDelete;

  /**
   * Null until setClickListener is called, so getClickListener may return null.
   */
  @Bindable
  protected EffectOptsClickListener mClickListener;

  /**
   * The view arguments are kept as-is in public final fields, so callers can reach ivPlay,
   * rvEffects, tvRevert and vpvFrames without findViewById.
   */
  protected DialogVideoEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, RecyclerView rvEffects, TextView tvRevert, VideoProgressView vpvFrames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.rvEffects = rvEffects;
    this.tvRevert = tvRevert;
    this.vpvFrames = vpvFrames;
  }

  public boolean getCanDelete() {
    return mCanDelete;
  }

  public abstract void setCanDelete(boolean canDelete);

  @Nullable
  public EffectOptsClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable EffectOptsClickListener clickListener);

  @NonNull
  public static DialogVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoEffectBinding>inflateInternal(inflater, R.layout.dialog_video_effect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means the root element's layout_ attributes are not resolved
    // against any container.
    return ViewDataBinding.<DialogVideoEffectBinding>inflateInternal(inflater, R.layout.dialog_video_effect, null, false, component);
  }

  public static DialogVideoEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view belongs to a layout whose binding is not a
    // DialogVideoEffectBinding.
    return (DialogVideoEffectBinding)bind(component, view, R.layout.dialog_video_effect);
  }
}

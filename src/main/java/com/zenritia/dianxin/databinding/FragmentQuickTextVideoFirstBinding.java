/*
 * Holds direct references to seven views of the first quick-text-video layout: a photo
 * RecyclerView, a background SimpleDraweeView, a status view and four text views. Its static
 * factories inflate or bind that layout. It declares no bindable variables, so it serves only as
 * typed view lookup. The overloads without a component fill in DataBindingUtil's default one and
 * delegate to the deprecated overloads that take it explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;

public abstract class FragmentQuickTextVideoFirstBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final SimpleDraweeView sdvBackground;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvFirstBeginDx;

  @NonNull
  public final TextView tvPhotoDemo;

  @NonNull
  public final TextView tvQuickFirstTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Stores each view argument in a final field once; _localFieldCount is passed to ViewDataBinding
   * for the observed fields it tracks.
   */
  protected FragmentQuickTextVideoFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPhotos, SimpleDraweeView sdvBackground, View statusView,
      TextView tvFirstBeginDx, TextView tvPhotoDemo, TextView tvQuickFirstTitle,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPhotos = rvPhotos;
    this.sdvBackground = sdvBackground;
    this.statusView = statusView;
    this.tvFirstBeginDx = tvFirstBeginDx;
    this.tvPhotoDemo = tvPhotoDemo;
    this.tvQuickFirstTitle = tvQuickFirstTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static FragmentQuickTextVideoFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickTextVideoFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_quick_text_video_first through inflateInternal; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentQuickTextVideoFirstBinding>inflateInternal(inflater, R.layout.fragment_quick_text_video_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickTextVideoFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickTextVideoFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached view; the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentQuickTextVideoFirstBinding>inflateInternal(inflater, R.layout.fragment_quick_text_video_first, null, false, component);
  }

  public static FragmentQuickTextVideoFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickTextVideoFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this view and layout id, and the cast narrows
    // it to this type.
    return (FragmentQuickTextVideoFirstBinding)bind(component, view, R.layout.fragment_quick_text_video_first);
  }
}

/*
 * Gives typed access to the activity_single_video_viewer layout: a RecyclerView and a
 * TitleToolBar, held in final fields that the subclass constructor fills once. Callers get an
 * instance in one of two ways: they inflate the layout through an inflate overload, or they wrap
 * an already inflated root with bind. Both routes end in ViewDataBinding, which builds the
 * concrete subclass for this layout id. No bindable variables exist, so after creation the binding
 * only hands out the two views.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;

/**
 * Binding for R.layout.activity_single_video_viewer. It exposes 2 views with ids and declares no
 * bindable variables.
 */
public abstract class ActivitySingleVideoViewerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSingleVideo;

  @NonNull
  public final TitleToolBar tbSingleVideo;

  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observable fields. It passes
   * the two views it has already located in the mapped view array.
   */
  protected ActivitySingleVideoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSingleVideo, TitleToolBar tbSingleVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSingleVideo = rvSingleVideo;
    this.tbSingleVideo = tbSingleVideo;
  }

  @NonNull
  public static ActivitySingleVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers that never registered one need not pass
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // left unattached.
    return ViewDataBinding.<ActivitySingleVideoViewerBinding>inflateInternal(inflater, R.layout.activity_single_video_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<ActivitySingleVideoViewerBinding>inflateInternal(inflater, R.layout.activity_single_video_viewer, null, false, component);
  }

  public static ActivitySingleVideoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleVideoViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_single_video_viewer, because the
    // layout id decides which binding class is built.
    return (ActivitySingleVideoViewerBinding)bind(component, view, R.layout.activity_single_video_viewer);
  }
}

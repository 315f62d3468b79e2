/*
 * Gives typed access to activity_user_video: a FallingView, a DxViewPager2LineIndicator, a
 * TitleToolBar, a plain View and a ViewPager2. Each sits in a final field filled once by the
 * subclass constructor from the mapped view array. No bindable variables are declared, so the
 * binding only hands out views. Callers get it by inflating through one of the overloads or by
 * wrapping an existing root with bind, and either way ViewDataBinding builds the subclass that
 * matches the layout id.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.common.widget.falling.FallingView;
import com.zenritia.dianxin.common.widget.indicator.line.DxViewPager2LineIndicator;

/**
 * Binding for R.layout.activity_user_video. It exposes 5 views with ids and declares no bindable
 * variables.
 */
public abstract class ActivityUserVideoBinding extends ViewDataBinding {
  @NonNull
  public final FallingView fallingView;

  @NonNull
  public final DxViewPager2LineIndicator lVpIndicator;

  @NonNull
  public final TitleToolBar tbVideo;

  /**
   * Typed as a plain View, so callers must cast to reach any subclass methods.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPager2 vpVideo;

  /**
   * The parameters arrive in the order the subclass reads them from its array, slots 1 to 5, with
   * 0 observable fields.
   */
  protected ActivityUserVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FallingView fallingView, DxViewPager2LineIndicator lVpIndicator, TitleToolBar tbVideo, View vStatus, ViewPager2 vpVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fallingView = fallingView;
    this.lVpIndicator = lVpIndicator;
    this.tbVideo = tbVideo;
    this.vStatus = vStatus;
    this.vpVideo = vpVideo;
  }

  @NonNull
  public static ActivityUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view stays detached.
    return ViewDataBinding.<ActivityUserVideoBinding>inflateInternal(inflater, R.layout.activity_user_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached for the caller to
    // add.
    return ViewDataBinding.<ActivityUserVideoBinding>inflateInternal(inflater, R.layout.activity_user_video, null, false, component);
  }

  public static ActivityUserVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_user_video, because the layout id
    // selects the binding class.
    return (ActivityUserVideoBinding)bind(component, view, R.layout.activity_user_video);
  }
}

/*
 * Declares the typed handle for the settings screen layout. It holds two id-bearing views as final
 * fields and two observable variables: a click listener and an int feed gender. The setters for
 * those variables are abstract, so a concrete subclass must implement them. Callers get an
 * instance from the static inflate or bind entry points, which go through ViewDataBinding with
 * R.layout.activity_setting. They then assign the variables so the subclass can push them into the
 * views.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.SettingItemLayout;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.ui.listener.SettingClickListener;

/**
 * Binding for R.layout.activity_setting. It exposes 2 views with ids and declares clickListener,
 * feedGender.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemLayout silClearCache;

  @NonNull
  public final TitleToolBar tbSetting;

  @Bindable
  protected SettingClickListener mClickListener;

  /**
   * Compared by the subclass against fixed codes to choose which option view is shown selected. It
   * stays 0 until a value is set.
   */
  @Bindable
  protected int mFeedGender;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemLayout silClearCache, TitleToolBar tbSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.silClearCache = silClearCache;
    this.tbSetting = tbSetting;
  }

  @Nullable
  public SettingClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable SettingClickListener clickListener);

  public int getFeedGender() {
    return mFeedGender;
  }

  public abstract void setFeedGender(int feedGender);

  /**
   * Convenience overload that supplies the default binding component, so callers need not pass
   * one.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_setting and returns its binding. When attachToRoot is false, root only
    // supplies layout parameters and the tree is not added to it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated tree is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view. The cast assumes the view was inflated from
    // activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}

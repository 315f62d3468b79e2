/*
 * Exposes the views of layout activity_about_dx as typed final fields and holds one bindable click
 * listener. Callers get an instance from one of the static inflate or bind methods, each of which
 * ends in ViewDataBinding inflation or binding against that single layout resource. The concrete
 * subclass supplies setClickListener and the logic that pushes the listener into the views. The
 * non-deprecated overloads only add DataBindingUtil's default component and delegate to the
 * deprecated ones that take an explicit component.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.ui.listener.ServiceAgreementClickListener;

public abstract class ActivityAboutDxBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablBar;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TitleToolBar tbAbout;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvVersion;

  /**
   * Written by the subclass's setClickListener and returned as is by getClickListener; it stays
   * null until a listener is set.
   */
  @Bindable
  protected ServiceAgreementClickListener mClickListener;

  /**
   * Receives views the subclass has already resolved from the layout, so each field is assigned
   * once here and never changes afterwards.
   */
  protected ActivityAboutDxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablBar, ConstraintLayout clRoot, TitleToolBar tbAbout, TextView tvAbout,
      TextView tvCopyright, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablBar = ablBar;
    this.clRoot = clRoot;
    this.tbAbout = tbAbout;
    this.tvAbout = tvAbout;
    this.tvCopyright = tvCopyright;
    this.tvVersion = tvVersion;
  }

  public abstract void setClickListener(@Nullable ServiceAgreementClickListener clickListener);

  @Nullable
  public ServiceAgreementClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAboutDxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag go through unchanged, so whether the new root is added to
    // root follows LayoutInflater's rules for that pair.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutDxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutDxBinding>inflateInternal(inflater, R.layout.activity_about_dx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutDxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutDxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and attachToRoot is false, so the returned root view
    // is not added to any container.
    return ViewDataBinding.<ActivityAboutDxBinding>inflateInternal(inflater, R.layout.activity_about_dx, null, false, component);
  }

  public static ActivityAboutDxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutDxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view hierarchy that already exists instead of inflating a new one, with the layout
    // id naming which layout to bind it as.
    return (ActivityAboutDxBinding)bind(component, view, R.layout.activity_about_dx);
  }
}

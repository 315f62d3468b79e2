/*
 * Exposes the eight named views of layout activity_avatar_widget, among them a loading view, two
 * header backgrounds, two image views, a list, a toolbar and a text view, as final typed fields,
 * and declares no bindable variables. Instances come from the static inflate and bind methods,
 * which all end in ViewDataBinding inflation or binding against that single layout. The public
 * overloads without a component only supply DataBindingUtil's default component to the deprecated
 * overloads that take one.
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
import com.zenritia.dianxin.common.widget.TitleToolBar;

public abstract class ActivityAvatarWidgetBinding extends ViewDataBinding {
  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView rvWidget;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvWidget;

  @NonNull
  public final TitleToolBar tbWidget;

  @NonNull
  public final TextView tvRechargeSvip;

  @NonNull
  public final View vHeadBg;

  @NonNull
  public final View vHeadSubBg;

  /**
   * Each view parameter is stored once in its final field; the subclass decides which layout slot
   * feeds which parameter, and several parameters share the View type, so a swapped argument would
   * still compile.
   */
  protected ActivityAvatarWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loading, RecyclerView rvWidget, SimpleDraweeView sdvAvatar,
      SimpleDraweeView sdvWidget, TitleToolBar tbWidget, TextView tvRechargeSvip, View vHeadBg,
      View vHeadSubBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.rvWidget = rvWidget;
    this.sdvAvatar = sdvAvatar;
    this.sdvWidget = sdvWidget;
    this.tbWidget = tbWidget;
    this.tvRechargeSvip = tvRechargeSvip;
    this.vHeadBg = vHeadBg;
    this.vHeadSubBg = vHeadSubBg;
  }

  @NonNull
  public static ActivityAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so whether the inflated layout is added
    // to root follows LayoutInflater's rules for that pair.
    return ViewDataBinding.<ActivityAvatarWidgetBinding>inflateInternal(inflater, R.layout.activity_avatar_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and attachToRoot is false.
    return ViewDataBinding.<ActivityAvatarWidgetBinding>inflateInternal(inflater, R.layout.activity_avatar_widget, null, false, component);
  }

  public static ActivityAvatarWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvatarWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy instead of inflating a new one; the layout id tells the
    // binding which layout the view is treated as.
    return (ActivityAvatarWidgetBinding)bind(component, view, R.layout.activity_avatar_widget);
  }
}

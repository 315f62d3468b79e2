/*
 * Gives the SVIP recharge dialog typed access to six id-bearing views of
 * R.layout.dialog_fragment_recharge_svip, including a RecyclerView, a ViewPager2 with a
 * CircleIndicator3, and two plain View areas. Instances come from the inflate overloads, which
 * create the tree, or from bind, which wraps an existing one. Both paths go through
 * ViewDataBinding helpers that build the concrete subclass. The layout declares no bindable
 * variables, so callers configure these views, such as adapters and listeners, directly through
 * the fields.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import com.zenritia.dianxin.R;

/**
 * Binding for R.layout.dialog_fragment_recharge_svip. It exposes 6 views with ids and declares no
 * bindable variables.
 */
public abstract class DialogFragmentRechargeSvipBinding extends ViewDataBinding {
  /**
   * Indicator type from the me.relex circleindicator library. Which pager it follows is not set
   * here; the caller must connect it.
   */
  @NonNull
  public final CircleIndicator3 ciSvip;

  @NonNull
  public final ImageView ivSvipClose;

  @NonNull
  public final RecyclerView rvSvipAmount;

  /**
   * Declared as plain View, so only View methods such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final View vAliPay;

  @NonNull
  public final View vWxPay;

  @NonNull
  public final ViewPager2 vpSvipBanner;

  /**
   * Views arrive in alphabetical field order, and the concrete subclass must pass them in exactly
   * this order.
   */
  protected DialogFragmentRechargeSvipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator3 ciSvip, ImageView ivSvipClose, RecyclerView rvSvipAmount, View vAliPay, View vWxPay, ViewPager2 vpSvipBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ciSvip = ciSvip;
    this.ivSvipClose = ivSvipClose;
    this.rvSvipAmount = rvSvipAmount;
    this.vAliPay = vAliPay;
    this.vWxPay = vWxPay;
    this.vpSvipBanner = vpSvipBanner;
  }

  /**
   * Delegates with the default component. root gives layout params and, when attachToRoot is true,
   * becomes the new tree's parent.
   */
  @NonNull
  public static DialogFragmentRechargeSvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRechargeSvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRechargeSvipBinding>inflateInternal(inflater, R.layout.dialog_fragment_recharge_svip, root, attachToRoot, component);
  }

  /**
   * Null parent and no attaching: the caller adds the binding's root to a container or window
   * itself.
   */
  @NonNull
  public static DialogFragmentRechargeSvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRechargeSvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRechargeSvipBinding>inflateInternal(inflater, R.layout.dialog_fragment_recharge_svip, null, false, component);
  }

  /**
   * The view must be the root of an inflated R.layout.dialog_fragment_recharge_svip tree, since
   * that layout id drives the lookup and the cast.
   */
  public static DialogFragmentRechargeSvipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRechargeSvipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentRechargeSvipBinding)bind(component, view, R.layout.dialog_fragment_recharge_svip);
  }
}

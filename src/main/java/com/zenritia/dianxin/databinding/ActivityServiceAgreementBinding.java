/*
 * Binds R.layout.activity_service_agreement and exposes its title toolbar and web view, plus one
 * bindable click-listener variable. Inflate overloads all reach ViewDataBinding.inflateInternal,
 * and bind overloads reach ViewDataBinding.bind, with the plain forms supplying
 * DataBindingUtil.getDefaultComponent(). The listener is stored here but set only through the
 * subclass's setClickListener. That setter is what marks the binding dirty, so that a later pass
 * installs the listener on the toolbar. Writing mClickListener directly would skip that step.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.ui.listener.ServiceAgreementClickListener;

/**
 * Binding for R.layout.activity_service_agreement. It exposes 2 views with ids and declares
 * clickListener.
 */
public abstract class ActivityServiceAgreementBinding extends ViewDataBinding {
  /**
   * The toolbar whose left click is wired to the listener's onBackClicked during a binding pass.
   */
  @NonNull
  public final TitleToolBar tbWeb;

  /**
   * The WebView under R.id.wv_content; no binding expression touches it, so its content is
   * entirely up to callers.
   */
  @NonNull
  public final WebView wvContent;

  /**
   * Null until setClickListener is called. While it is null, a binding pass gives the toolbar a
   * null left click listener.
   */
  @Bindable
  protected ServiceAgreementClickListener mClickListener;

  /**
   * tbWeb and wvContent must arrive in the subclass's mapping order, toolbar first.
   */
  protected ActivityServiceAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolBar tbWeb, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbWeb = tbWeb;
    this.wvContent = wvContent;
  }

  @Nullable
  public ServiceAgreementClickListener getClickListener() {
    // Returns the last value given to setClickListener, which may not be on the toolbar yet if a
    // pass is still pending.
    return mClickListener;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind, so that the toolbar
   * picks it up.
   */
  public abstract void setClickListener(@Nullable ServiceAgreementClickListener clickListener);

  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root or root only lends layout parameters.
    return ViewDataBinding.<ActivityServiceAgreementBinding>inflateInternal(inflater, R.layout.activity_service_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached; the caller places getRoot() into a hierarchy.
    return ViewDataBinding.<ActivityServiceAgreementBinding>inflateInternal(inflater, R.layout.activity_service_agreement, null, false, component);
  }

  public static ActivityServiceAgreementBinding bind(@NonNull View view) {
    // Wraps an already-inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The library pairs the view with this layout's binding by its id; the cast narrows the
    // result.
    return (ActivityServiceAgreementBinding)bind(component, view, R.layout.activity_service_agreement);
  }
}

/*
 * Holds direct references to the phone-login layout's views and two bindable values: a
 * country-code string and a PhoneLoginClickListener. Its static factories inflate or bind the
 * layout and return the concrete binding. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and pass it on to the deprecated overloads, which take it
 * explicitly. The setters are abstract, so the subclass decides how a new value reaches the views;
 * the getters only read the protected fields that the subclass writes.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.ui.listener.PhoneLoginClickListener;
import com.hbb20.CountryCodePicker;

public abstract class FragmentPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final CountryCodePicker ccpCountryCode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final View flLoading;

  @NonNull
  public final TitleToolBar tbPhone;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mCountryCode;

  @Bindable
  protected PhoneLoginClickListener mClickListener;

  /**
   * Each view argument is stored once in a final field, so callers can use these references
   * directly instead of looking views up by id; _localFieldCount goes to ViewDataBinding, which
   * uses it to size its tracking of observed fields.
   */
  protected FragmentPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSeparator, CountryCodePicker ccpCountryCode, EditText etPhoneNum, View flLoading,
      TitleToolBar tbPhone, View topSeparator, TextView tvAccept, TextView tvContinue,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.ccpCountryCode = ccpCountryCode;
    this.etPhoneNum = etPhoneNum;
    this.flLoading = flLoading;
    this.tbPhone = tbPhone;
    this.topSeparator = topSeparator;
    this.tvAccept = tvAccept;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements this and stores the value in mCountryCode, which getCountryCode
   * returns.
   */
  public abstract void setCountryCode(String countryCode);

  public String getCountryCode() {
    return mCountryCode;
  }

  /**
   * The subclass implements this; it decides whether setting a listener schedules a rebind of the
   * click targets.
   */
  public abstract void setClickListener(PhoneLoginClickListener clickListener);

  public PhoneLoginClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so no caller has to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_phone_login and returns its binding; with
    // attachToRoot false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated view detached and without parent layout
    // parameters; the caller must add it to a container itself.
    return ViewDataBinding.<FragmentPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_login, null, false, component);
  }

  public static FragmentPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view and layout id, and the cast narrows
    // it to this type.
    return (FragmentPhoneLoginBinding)bind(component, view, R.layout.fragment_phone_login);
  }
}

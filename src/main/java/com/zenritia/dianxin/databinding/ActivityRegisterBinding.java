/*
 * Holds typed references to the register screen's views, plus static factories that build a
 * binding for R.layout.activity_register. The layout declares no bindable variables, so the
 * binding serves only as a view holder: callers inflate or bind, then work with the public fields
 * directly.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageButton ibMan;

  @NonNull
  public final ImageButton ibWoman;

  /**
   * loading and statusView are kept as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSexMan;

  @NonNull
  public final TextView tvSexWoman;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Receives views already resolved by the subclass. The local field count is passed to the base
   * class unchanged.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickname, ImageButton ibMan, ImageButton ibWoman, View loading, View statusView,
      TextView tvBirthday, TextView tvNextStep, TextView tvSexMan, TextView tvSexWoman,
      TextView tvSubtitle, TextView tvTitle, View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.ibMan = ibMan;
    this.ibWoman = ibWoman;
    this.loading = loading;
    this.statusView = statusView;
    this.tvBirthday = tvBirthday;
    this.tvNextStep = tvNextStep;
    this.tvSexMan = tvSexMan;
    this.tvSexWoman = tvSexWoman;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload is the one to call only when
    // a custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout parameters and the caller adds
    // the returned root itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent-derived layout parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.activity_register, since the layout id
    // selects which binding class is built.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}

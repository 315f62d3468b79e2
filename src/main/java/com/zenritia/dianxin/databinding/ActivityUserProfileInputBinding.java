/*
 * Exposes the profile-input layout: the text field and the TitleToolBar as final view fields, plus
 * five bindable variables, namely title, hint, click listener, char-limit text and maximum length.
 * The setters are abstract and leave dirty tracking and rebinding to the concrete binding. The
 * getters return whatever was last stored: the strings and the listener are null and mMaxChar is 0
 * until set. All inflate and bind overloads reach the library with this layout id and default the
 * component to DataBindingUtil.getDefaultComponent().
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.ui.listener.UserProfileInputListener;

public abstract class ActivityUserProfileInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  /**
   * Toolbar whose title and left and right clicks are driven by the bound variables.
   */
  @NonNull
  public final TitleToolBar tbInput;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mEditHint;

  @Bindable
  protected UserProfileInputListener mClickListener;

  /**
   * Text for the counter view, held as a ready-made string; nothing here derives it from mMaxChar.
   */
  @Bindable
  protected String mCharLitmit;

  /**
   * A primitive, so it starts at 0 rather than null.
   */
  @Bindable
  protected int mMaxChar;

  protected ActivityUserProfileInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, TitleToolBar tbInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tbInput = tbInput;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setEditHint(@Nullable String editHint);

  @Nullable
  public String getEditHint() {
    return mEditHint;
  }

  public abstract void setClickListener(@Nullable UserProfileInputListener clickListener);

  @Nullable
  public UserProfileInputListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCharLitmit(@Nullable String charLitmit);

  @Nullable
  public String getCharLitmit() {
    return mCharLitmit;
  }

  /**
   * Takes an int, so a caller going through setVariable must pass an Integer for it to be unboxed.
   */
  public abstract void setMaxChar(int maxChar);

  public int getMaxChar() {
    return mMaxChar;
  }

  @NonNull
  public static ActivityUserProfileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserProfileInputBinding>inflateInternal(inflater, R.layout.activity_user_profile_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfileInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityUserProfileInputBinding>inflateInternal(inflater, R.layout.activity_user_profile_input, null, false, component);
  }

  public static ActivityUserProfileInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfileInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from activity_user_profile_input.
    return (ActivityUserProfileInputBinding)bind(component, view, R.layout.activity_user_profile_input);
  }
}

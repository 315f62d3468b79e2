/*
 * Gives typed access to activity_user_profile_select: a TitleToolBar and a TagFlowLayout in final
 * fields, plus three bindable values, a UserProfileSelectListener and two strings. The getters
 * return the protected fields directly. The setters are abstract, so the subclass can mark its
 * dirty flags and request a rebind whenever a value changes. Instances come from the inflate
 * overloads or from bind, and both end in ViewDataBinding building the subclass for this layout
 * id.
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

import com.zhy.view.flowlayout.TagFlowLayout;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.ui.listener.UserProfileSelectListener;

/**
 * Binding for R.layout.activity_user_profile_select. It exposes 2 views with ids and declares
 * clickListener, createTitle, title.
 */
public abstract class ActivityUserProfileSelectBinding extends ViewDataBinding {
  @NonNull
  public final TitleToolBar tbSelect;

  @NonNull
  public final TagFlowLayout tflLabel;

  /**
   * Set only through setClickListener. The subclass turns it into click listeners for the
   * toolbar's left button and for the create text view.
   */
  @Bindable
  protected UserProfileSelectListener mClickListener;

  /**
   * Text for the create text view; a null value is passed straight to
   * TextViewBindingAdapter.setText.
   */
  @Bindable
  protected String mCreateTitle;

  /**
   * Title shown in tbSelect through TitleToolbarBindingAdapter.setTitleText.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass passes 0 observable fields, slot 1 of its mapped array as tbSelect and slot 3 as
   * tflLabel.
   */
  protected ActivityUserProfileSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolBar tbSelect, TagFlowLayout tflLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbSelect = tbSelect;
    this.tflLabel = tflLabel;
  }

  @Nullable
  public UserProfileSelectListener getClickListener() {
    // Returns the value last set, even if the views have not yet been rebound; it is null until a
    // setter runs.
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable UserProfileSelectListener clickListener);

  @Nullable
  public String getCreateTitle() {
    return mCreateTitle;
  }

  public abstract void setCreateTitle(@Nullable String createTitle);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * An implementation must store the value and request a rebind, or the toolbar keeps showing the
   * old title.
   */
  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ActivityUserProfileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ActivityUserProfileSelectBinding>inflateInternal(inflater, R.layout.activity_user_profile_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<ActivityUserProfileSelectBinding>inflateInternal(inflater, R.layout.activity_user_profile_select, null, false, component);
  }

  public static ActivityUserProfileSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfileSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_user_profile_select.
    return (ActivityUserProfileSelectBinding)bind(component, view, R.layout.activity_user_profile_select);
  }
}

/*
 * Exposes the search layout activity_user_home_select: the input field, the title bar and the
 * result list as final view fields, plus two bindable variables, a hint for the input and a
 * UserHomeSelectListener for clicks. The setters are abstract so that the concrete binding can
 * record a dirty bit and schedule a rebind when either value changes. The getters return the last
 * stored value, which is null until set. All static inflate and bind overloads reach the library
 * with this layout id and default the component to DataBindingUtil.getDefaultComponent().
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.UserHomeSelectListener;

public abstract class ActivityUserHomeSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * Hint shown in etInput on the next rebind; it is protected so the concrete binding can write it
   * from its setter.
   */
  @Bindable
  protected String mEditHint;

  /**
   * Receiver of the back and blank-area clicks that the concrete binding wires onto its views.
   */
  @Bindable
  protected UserHomeSelectListener mClickListener;

  protected ActivityUserHomeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, LinearLayout llTitleBar, RecyclerView rvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.llTitleBar = llTitleBar;
    this.rvSearchResult = rvSearchResult;
  }

  /**
   * Implementations store the value and mark it dirty; assigning the field directly would not
   * trigger a rebind.
   */
  public abstract void setEditHint(@Nullable String editHint);

  @Nullable
  public String getEditHint() {
    return mEditHint;
  }

  public abstract void setClickListener(@Nullable UserHomeSelectListener clickListener);

  @Nullable
  public UserHomeSelectListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityUserHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserHomeSelectBinding>inflateInternal(inflater, R.layout.activity_user_home_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserHomeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityUserHomeSelectBinding>inflateInternal(inflater, R.layout.activity_user_home_select, null, false, component);
  }

  public static ActivityUserHomeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserHomeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_user_home_select.
    return (ActivityUserHomeSelectBinding)bind(component, view, R.layout.activity_user_home_select);
  }
}

/*
 * Exposes the header row of a video user page as a data-binding object. It offers three views for
 * direct use as public fields, three bindable values held in protected fields (a UserModel, a
 * gender-age string and a constellation string), and static factories. The inflate overloads load
 * the header layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. Each overload that takes no component passes DataBindingUtil's default component. The
 * setters are abstract, so storing a value and refreshing views is left to the concrete subclass,
 * and the getters only return what was last stored.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.UserModel;

public abstract class RecyclerItemVideoUserHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdvPortraitBlur;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvLocation;

  /**
   * Null until setUserModel is first called. getUserModel returns the stored reference as it is.
   */
  @Bindable
  protected UserModel mUserModel;

  @Bindable
  protected String mGenderAge;

  @Bindable
  protected String mConstellation;

  /**
   * The three views arrive already located in the layout by the subclass. _localFieldCount goes
   * straight to ViewDataBinding as the number of observed fields.
   */
  protected RecyclerItemVideoUserHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView sdvPortraitBlur, TextView tvActive,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvPortraitBlur = sdvPortraitBlur;
    this.tvActive = tvActive;
    this.tvLocation = tvLocation;
  }

  public abstract void setUserModel(@Nullable UserModel userModel);

  @Nullable
  public UserModel getUserModel() {
    return mUserModel;
  }

  @Nullable
  public String getGenderAge() {
    return mGenderAge;
  }

  @Nullable
  public String getConstellation() {
    return mConstellation;
  }

  public abstract void setGenderAge(@Nullable String genderAge);

  public abstract void setConstellation(@Nullable String constellation);

  @NonNull
  public static RecyclerItemVideoUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemVideoUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root and attachToRoot follow LayoutInflater's rules. With attachToRoot false, root only
    // supplies layout params and the caller adds the row itself, as a RecyclerView adapter does.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_video_user_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecyclerItemVideoUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemVideoUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_video_user_header, null, false, bindingComponent);
  }

  @NonNull
  public static RecyclerItemVideoUserHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemVideoUserHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the base ViewDataBinding that bind returns for this layout id to the header
    // type.
    return (RecyclerItemVideoUserHeaderBinding) bind(bindingComponent, view, R.layout.recycler_item_video_user_header);
  }
}

/*
 * Exposes the edit-profile layout's views, namely avatar and cover images, six setting rows, a
 * toolbar and a divider, as final fields, and holds two bindable strings, the avatar URL and the
 * cover URL. The subclass implements the two setters and any logic that pushes the URLs into the
 * views; the getters here only return the stored values, which stay null until set. Instances come
 * from the static inflate and bind methods, each ending in ViewDataBinding inflation or binding
 * against activity_edit_profile, with the public overloads adding DataBindingUtil's default
 * component.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.SettingItemEditLayout;
import com.zenritia.dianxin.common.widget.SettingItemLayout;
import com.zenritia.dianxin.common.widget.TitleToolBar;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvCoverBg;

  @NonNull
  public final SettingItemLayout silBirthday;

  @NonNull
  public final SettingItemLayout silGender;

  @NonNull
  public final SettingItemLayout silHome;

  @NonNull
  public final SettingItemLayout silJob;

  /**
   * Typed as SettingItemEditLayout, unlike the five SettingItemLayout rows, so callers get that
   * class's members on this row.
   */
  @NonNull
  public final SettingItemEditLayout silNickname;

  @NonNull
  public final SettingItemLayout silSign;

  @NonNull
  public final TitleToolBar tbEditProfile;

  @NonNull
  public final View vProfileDivider;

  /**
   * Null until setAvatarUrl runs; getAvatarUrl returns this field directly.
   */
  @Bindable
  protected String mAvatarUrl;

  /**
   * Null until setCoverUrl runs; getCoverUrl returns it unchanged.
   */
  @Bindable
  protected String mCoverUrl;

  /**
   * Parameters follow the alphabetical order of the field names. Five of them share the
   * SettingItemLayout type, so the subclass must pass each row in its matching position, because a
   * swap would compile and silently bind the wrong row.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView sdvAvatar, SimpleDraweeView sdvCoverBg, SettingItemLayout silBirthday,
      SettingItemLayout silGender, SettingItemLayout silHome, SettingItemLayout silJob,
      SettingItemEditLayout silNickname, SettingItemLayout silSign, TitleToolBar tbEditProfile,
      View vProfileDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvAvatar = sdvAvatar;
    this.sdvCoverBg = sdvCoverBg;
    this.silBirthday = silBirthday;
    this.silGender = silGender;
    this.silHome = silHome;
    this.silJob = silJob;
    this.silNickname = silNickname;
    this.silSign = silSign;
    this.tbEditProfile = tbEditProfile;
    this.vProfileDivider = vProfileDivider;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setCoverUrl(@Nullable String coverUrl);

  @Nullable
  public String getCoverUrl() {
    return mCoverUrl;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to the layout inflation.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and attachToRoot is false.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy as activity_edit_profile instead of inflating a new one.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}

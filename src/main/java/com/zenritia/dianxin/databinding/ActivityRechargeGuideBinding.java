/*
 * Declares typed handles for the recharge guide layout's views, a nullable user variable, and
 * static factories that return a concrete binding. Callers get an instance from inflate for a new
 * view tree, or from bind for a view already inflated from R.layout.activity_recharge_guide. The
 * subclass supplies setUser and fills the views from mUser when bindings run. The view fields are
 * final, set once in the constructor and marked non-null.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.model.UserModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActivityRechargeGuideBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final Space spaceIcon;

  @NonNull
  public final SmartTabLayout stlVipTabs;

  @NonNull
  public final TitleToolBar tbRechargeGuide;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final ViewPager vpGuide;

  /**
   * Current user for the layout. getUser reads it, and the subclass reads it when it binds. It may
   * be null.
   */
  @Bindable
  protected UserModel mUser;

  protected ActivityRechargeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView sdvAvatar, SimpleDraweeView sdvCover, Space spaceIcon,
      SmartTabLayout stlVipTabs, TitleToolBar tbRechargeGuide, TextView tvNickname,
      TextView tvVipTime, ViewPager vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvAvatar = sdvAvatar;
    this.sdvCover = sdvCover;
    this.spaceIcon = spaceIcon;
    this.stlVipTabs = stlVipTabs;
    this.tbRechargeGuide = tbRechargeGuide;
    this.tvNickname = tvNickname;
    this.tvVipTime = tvVipTime;
    this.vpGuide = vpGuide;
  }

  /**
   * The subclass stores the value and marks the views for a later rebind rather than updating them
   * at once.
   */
  public abstract void setUser(@Nullable UserModel user);

  @Nullable
  public UserModel getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityRechargeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the overload to call unless a custom
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<ActivityRechargeGuideBinding>inflateInternal(inflater, R.layout.activity_recharge_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityRechargeGuideBinding>inflateInternal(inflater, R.layout.activity_recharge_guide, null, false, component);
  }

  public static ActivityRechargeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for this view, so the
    // view must come from R.layout.activity_recharge_guide.
    return (ActivityRechargeGuideBinding)bind(component, view, R.layout.activity_recharge_guide);
  }
}

/*
 * Base type for the home daily recommend item. It keeps the close icon, avatar, city, follow and
 * nickname views as final fields and one UserModel item in a protected field, with the setter left
 * abstract. Every inflate and bind overload resolves to R.layout.item_home_daily_recommend. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.UserModel;

public abstract class ItemHomeDailyRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNickname;

  /**
   * The single bound model. getItem returns this field, which is null until a subclass writes it.
   */
  @Bindable
  protected UserModel mItem;

  /**
   * Views arrive already located and are stored as given; the constructor does no lookup of its
   * own.
   */
  protected ItemHomeDailyRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, SimpleDraweeView sdvAvatar, TextView tvCity, TextView tvFollow,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.sdvAvatar = sdvAvatar;
    this.tvCity = tvCity;
    this.tvFollow = tvFollow;
    this.tvNickname = tvNickname;
  }

  /**
   * Left abstract, so how the item reaches the views is decided by the subclass. getItem only
   * reflects what is written to mItem.
   */
  public abstract void setItem(@Nullable UserModel item);

  @Nullable
  public UserModel getItem() {
    return mItem;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemHomeDailyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_daily_recommend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeDailyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_daily_recommend, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller is free to add the returned root.
   */
  @NonNull
  public static ItemHomeDailyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_daily_recommend, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeDailyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_daily_recommend, null, false, component);
  }

  /**
   * Wraps an existing item_home_daily_recommend view using the default component.
   */
  public static ItemHomeDailyRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHomeDailyRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting the binding for this layout.
    return (ItemHomeDailyRecommendBinding)bind(component, view, R.layout.item_home_daily_recommend);
  }
}

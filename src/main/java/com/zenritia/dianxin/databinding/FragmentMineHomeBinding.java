/*
 * Holds the views of the fragment_mine_home layout: an AppBarLayout, a SmartRefreshLayout, a
 * RecyclerView, three SimpleDraweeView images, tag and flow layouts, and two TitleToolBar views.
 * It also declares three bindable variables: a UserHomeClickListener, a UserModel and an int for
 * the selected tab. Instances come from the static inflate or bind factories, which hand
 * R.layout.fragment_mine_home to ViewDataBinding. State then enters through abstract setters that
 * a concrete subclass implements, while the getters return the stored fields.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.GravityDrawableTextView;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.common.widget.UserTagsLayout;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.ui.listener.UserHomeClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract: the view fields are final and set once in the constructor, and applying variable
 * changes to views is left to a subclass.
 */
public abstract class FragmentMineHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final RecyclerView rvUserHome;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvHomeCover;

  @NonNull
  public final SimpleDraweeView sdvWidget;

  @NonNull
  public final Space space;

  @NonNull
  public final SmartRefreshLayout srlMine;

  @NonNull
  public final TitleToolBar tbHome;

  @NonNull
  public final TitleToolBar tbHomeSticky;

  @NonNull
  public final TagFlowLayout tflLabel;

  @NonNull
  public final GravityDrawableTextView tvInTitle;

  @NonNull
  public final TextView tvMoreTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShowTitleInner;

  @NonNull
  public final TextView tvSig;

  @NonNull
  public final GravityDrawableTextView tvTagTitle;

  @NonNull
  public final GravityDrawableTextView tvTopicTitle;

  @NonNull
  public final TextView tvVipEnter;

  @NonNull
  public final UserTagsLayout userTags;

  @NonNull
  public final View vBottomMask;

  @NonNull
  public final View vTopBg;

  /**
   * Null until setClickListener is called.
   */
  @Bindable
  protected UserHomeClickListener mClickListener;

  /**
   * Null until setUserModel is called.
   */
  @Bindable
  protected UserModel mUserModel;

  /**
   * Reads 0 until setTabSelected is called; nothing here limits its range.
   */
  @Bindable
  protected int mTabSelected;

  /**
   * Each view argument is stored unchanged, so callers must pass the views in this parameter
   * order.
   */
  protected FragmentMineHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LinearLayout llTabContainer, RecyclerView rvUserHome,
      SimpleDraweeView sdvAvatar, SimpleDraweeView sdvHomeCover, SimpleDraweeView sdvWidget,
      Space space, SmartRefreshLayout srlMine, TitleToolBar tbHome, TitleToolBar tbHomeSticky,
      TagFlowLayout tflLabel, GravityDrawableTextView tvInTitle, TextView tvMoreTitle,
      TextView tvNickname, TextView tvShowTitleInner, TextView tvSig,
      GravityDrawableTextView tvTagTitle, GravityDrawableTextView tvTopicTitle,
      TextView tvVipEnter, UserTagsLayout userTags, View vBottomMask, View vTopBg) {
    // ViewDataBinding receives the component, the root and the local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.llTabContainer = llTabContainer;
    this.rvUserHome = rvUserHome;
    this.sdvAvatar = sdvAvatar;
    this.sdvHomeCover = sdvHomeCover;
    this.sdvWidget = sdvWidget;
    this.space = space;
    this.srlMine = srlMine;
    this.tbHome = tbHome;
    this.tbHomeSticky = tbHomeSticky;
    this.tflLabel = tflLabel;
    this.tvInTitle = tvInTitle;
    this.tvMoreTitle = tvMoreTitle;
    this.tvNickname = tvNickname;
    this.tvShowTitleInner = tvShowTitleInner;
    this.tvSig = tvSig;
    this.tvTagTitle = tvTagTitle;
    this.tvTopicTitle = tvTopicTitle;
    this.tvVipEnter = tvVipEnter;
    this.userTags = userTags;
    this.vBottomMask = vBottomMask;
    this.vTopBg = vTopBg;
  }

  /**
   * Abstract; getClickListener only returns what the implementation stores in mClickListener.
   */
  public abstract void setClickListener(UserHomeClickListener clickListener);

  public UserHomeClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract; getUserModel returns mUserModel as stored, with no copy made here.
   */
  public abstract void setUserModel(UserModel userModel);

  public UserModel getUserModel() {
    return mUserModel;
  }

  /**
   * Abstract; getTabSelected returns the stored int as is.
   */
  public abstract void setTabSelected(int tabSelected);

  public int getTabSelected() {
    return mTabSelected;
  }

  @NonNull
  public static FragmentMineHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // Inflates R.layout.fragment_mine_home under parent, attaching it only when attachToParent is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentMineHomeBinding>inflateInternal(inflater, R.layout.fragment_mine_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMineHomeBinding inflate(LayoutInflater inflater) {
    // Same default-component shortcut, for the overload without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineHomeBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attach set to false, the layout stays detached until the caller adds
    // binding.getRoot().
    return ViewDataBinding.<FragmentMineHomeBinding>inflateInternal(inflater, R.layout.fragment_mine_home, null, false, component);
  }

  public static FragmentMineHomeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineHomeBinding bind(@NonNull View view, Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result, so the view
    // should come from fragment_mine_home.
    return (FragmentMineHomeBinding)bind(component, view, R.layout.fragment_mine_home);
  }
}

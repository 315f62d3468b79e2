/*
 * Holds the views of the fragment_messsage_list layout and declares two bindable variables: a
 * notification-enabled flag and a MessageListClickListener. Callers get an instance from the
 * static inflate or bind factories, which pass this layout id to ViewDataBinding. They then push
 * state in through the abstract setters that a concrete subclass implements. The getters only
 * return the last stored values.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.SmartRefreshHorizontalHack;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.ui.listener.MessageListClickListener;
import com.zyyoona7.pullexpandx.PullExpandLayout;

/**
 * Abstract, so that applying variable changes to views is left to a subclass; the view references
 * are final fields fixed once at construction.
 */
public abstract class FragmentMesssageListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flAppbar;

  @NonNull
  public final ConstraintLayout messageListContainer;

  @NonNull
  public final RecyclerView messageListRecycler;

  @NonNull
  public final PullExpandLayout pullExpandLayout;

  @NonNull
  public final LinearLayout rlGoChat;

  @NonNull
  public final LinearLayout rlNotificationSetting;

  @NonNull
  public final RecyclerView rvAppbar;

  @NonNull
  public final Space space;

  @NonNull
  public final SmartRefreshHorizontalHack srhlAppbar;

  @NonNull
  public final TitleToolBar tbMessageList;

  @NonNull
  public final View tvAppbarDivider;

  @NonNull
  public final TextView tvAppbarEmpty;

  @NonNull
  public final TextView tvGoChatHint;

  @NonNull
  public final TextView tvLikedYou;

  @NonNull
  public final View vRoundBg;

  /**
   * Last value given to setNotificationEnabled; as a plain boolean field it reads false until a
   * setter runs.
   */
  @Bindable
  protected boolean mNotificationEnabled;

  /**
   * Last listener given to setClickListener; null until one is set.
   */
  @Bindable
  protected MessageListClickListener mClickListener;

  protected FragmentMesssageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flAppbar, ConstraintLayout messageListContainer,
      RecyclerView messageListRecycler, PullExpandLayout pullExpandLayout,
      LinearLayout rlGoChat, LinearLayout rlNotificationSetting, RecyclerView rvAppbar, Space space,
      SmartRefreshHorizontalHack srhlAppbar, TitleToolBar tbMessageList, View tvAppbarDivider,
      TextView tvAppbarEmpty, TextView tvGoChatHint, TextView tvLikedYou, View vRoundBg) {
    // ViewDataBinding receives the component, the root and the count of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAppbar = flAppbar;
    this.messageListContainer = messageListContainer;
    this.messageListRecycler = messageListRecycler;
    this.pullExpandLayout = pullExpandLayout;
    this.rlGoChat = rlGoChat;
    this.rlNotificationSetting = rlNotificationSetting;
    this.rvAppbar = rvAppbar;
    this.space = space;
    this.srhlAppbar = srhlAppbar;
    this.tbMessageList = tbMessageList;
    this.tvAppbarDivider = tvAppbarDivider;
    this.tvAppbarEmpty = tvAppbarEmpty;
    this.tvGoChatHint = tvGoChatHint;
    this.tvLikedYou = tvLikedYou;
    this.vRoundBg = vRoundBg;
  }

  /**
   * Abstract; getNotificationEnabled reads mNotificationEnabled directly, so it reflects only what
   * the implementation stored there.
   */
  public abstract void setNotificationEnabled(boolean notificationEnabled);

  public boolean getNotificationEnabled() {
    return mNotificationEnabled;
  }

  public abstract void setClickListener(MessageListClickListener clickListener);

  public MessageListClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentMesssageListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMesssageListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // Inflates R.layout.fragment_messsage_list under parent, attaching it only when attachToParent
    // is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentMesssageListBinding>inflateInternal(inflater, R.layout.fragment_messsage_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMesssageListBinding inflate(LayoutInflater inflater) {
    // Same default-component shortcut, for the overload without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMesssageListBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attach set to false, the inflated layout stays detached, and the
    // caller must add binding.getRoot() itself.
    return ViewDataBinding.<FragmentMesssageListBinding>inflateInternal(inflater, R.layout.fragment_messsage_list, null, false, component);
  }

  public static FragmentMesssageListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMesssageListBinding bind(@NonNull View view, Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result, so the view
    // should come from this layout.
    return (FragmentMesssageListBinding)bind(component, view, R.layout.fragment_messsage_list);
  }
}

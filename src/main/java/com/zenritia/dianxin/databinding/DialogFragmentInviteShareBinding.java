/*
 * Gives typed access to the seven id-bearing views of the invite-share dialog: a close icon, two
 * SimpleDraweeView images, two titles, and text views labelled for pasting to QQ and WeChat. The
 * concrete binding fills these final fields once, in its constructor, from the mapped view array.
 * All static inflate and bind methods route through ViewDataBinding with this layout. No variables
 * are declared, so all content and click handling has to be applied to these fields by the caller.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import com.zenritia.dianxin.R;

/**
 * Binding for R.layout.dialog_fragment_invite_share. It exposes 7 views with ids and declares no
 * bindable variables.
 */
public abstract class DialogFragmentInviteShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView sdvInvited1;

  @NonNull
  public final SimpleDraweeView sdvInvited2;

  @NonNull
  public final TextView tvInviteIntroTitle;

  @NonNull
  public final TextView tvInvitedTitle;

  @NonNull
  public final TextView tvPasteToQq;

  @NonNull
  public final TextView tvPasteToWechat;

  /**
   * Parameters arrive in field order. The concrete subclass supplies them from mapped slots 1
   * through 7.
   */
  protected DialogFragmentInviteShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, SimpleDraweeView sdvInvited1, SimpleDraweeView sdvInvited2, TextView tvInviteIntroTitle, TextView tvInvitedTitle, TextView tvPasteToQq, TextView tvPasteToWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.sdvInvited1 = sdvInvited1;
    this.sdvInvited2 = sdvInvited2;
    this.tvInviteIntroTitle = tvInviteIntroTitle;
    this.tvInvitedTitle = tvInvitedTitle;
    this.tvPasteToQq = tvPasteToQq;
    this.tvPasteToWechat = tvPasteToWechat;
  }

  @NonNull
  public static DialogFragmentInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentInviteShareBinding>inflateInternal(inflater, R.layout.dialog_fragment_invite_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<DialogFragmentInviteShareBinding>inflateInternal(inflater, R.layout.dialog_fragment_invite_share, null, false, component);
  }

  public static DialogFragmentInviteShareBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentInviteShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogFragmentInviteShareBinding)bind(component, view, R.layout.dialog_fragment_invite_share);
  }
}

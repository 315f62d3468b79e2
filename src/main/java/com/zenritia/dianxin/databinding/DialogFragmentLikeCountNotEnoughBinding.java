/*
 * Exposes the title, tip and content text views of the dialog_fragment_like_count_not_enough
 * layout and holds two bindable values for it: a LikeCountNotEnoughClickListener and a content
 * string. Every static inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in the base bind, each with that layout id. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). The setters are abstract, so storing a value and
 * updating the views are left to the concrete subclass. The getters only read the protected
 * fields.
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

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.LikeCountNotEnoughClickListener;

public abstract class DialogFragmentLikeCountNotEnoughBinding extends ViewDataBinding {
  @Bindable
  protected LikeCountNotEnoughClickListener mClickListener;

  @Bindable
  protected String mContent;

  public final TextView tvContent;

  public final TextView tvTip;

  public final TextView tvTitle;

  /**
   * The three TextView arguments arrive already found in the inflated tree. They are kept in final
   * public fields so callers can reach them without another view lookup.
   */
  protected DialogFragmentLikeCountNotEnoughBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(
      @Nullable LikeCountNotEnoughClickListener clickListener);

  public LikeCountNotEnoughClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setContent(@Nullable String content);

  public String getContent() {
    return mContent;
  }

  @NonNull
  public static DialogFragmentLikeCountNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it, which is LayoutInflater's own rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentLikeCountNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLikeCountNotEnoughBinding>inflateInternal(inflater, R.layout.dialog_fragment_like_count_not_enough, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLikeCountNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentLikeCountNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLikeCountNotEnoughBinding>inflateInternal(inflater, R.layout.dialog_fragment_like_count_not_enough, null, false, component);
  }

  public static DialogFragmentLikeCountNotEnoughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLikeCountNotEnoughBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentLikeCountNotEnoughBinding)bind(component, view, R.layout.dialog_fragment_like_count_not_enough);
  }
}

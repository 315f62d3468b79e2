/*
 * Declares the view references of the chat-more dialog layout: four separator views and five text
 * views. Alongside them is a bindable ChatMoreClickListener variable whose setter a concrete
 * subclass supplies. The static inflate and bind overloads mirror each other. Those without a
 * component use DataBindingUtil's default component and delegate to the ones that pass
 * R.layout.dialog_fragment_chat_more to the ViewDataBinding helpers.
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
import com.zenritia.dianxin.ui.listener.ChatMoreClickListener;

public abstract class DialogFragmentChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final View midSeparator;

  @NonNull
  public final View topFirstSeparator;

  @NonNull
  public final View topMostSeparator;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDismatch;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSetRemark;

  @NonNull
  public final TextView tvUserHome;

  @Bindable
  protected ChatMoreClickListener mClickListener;

  /**
   * Called by the concrete subclass with views it has already located, in this fixed parameter
   * order.
   */
  protected DialogFragmentChatMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View midSeparator, View topFirstSeparator, View topMostSeparator,
      View topSeparator, TextView tvClear, TextView tvDismatch, TextView tvReport,
      TextView tvSetRemark, TextView tvUserHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.midSeparator = midSeparator;
    this.topFirstSeparator = topFirstSeparator;
    this.topMostSeparator = topMostSeparator;
    this.topSeparator = topSeparator;
    this.tvClear = tvClear;
    this.tvDismatch = tvDismatch;
    this.tvReport = tvReport;
    this.tvSetRemark = tvSetRemark;
    this.tvUserHome = tvUserHome;
  }

  /**
   * Abstract: storing the listener and any rebind are left to the concrete binding.
   */
  public abstract void setClickListener(@Nullable ChatMoreClickListener clickListener);

  @Nullable
  public ChatMoreClickListener getClickListener() {
    // Returns null until a listener has been set.
    return mClickListener;
  }

  @NonNull
  public static DialogFragmentChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to the given parent.
    return ViewDataBinding.<DialogFragmentChatMoreBinding>inflateInternal(inflater, R.layout.dialog_fragment_chat_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<DialogFragmentChatMoreBinding>inflateInternal(inflater, R.layout.dialog_fragment_chat_more, null, false, component);
  }

  @NonNull
  public static DialogFragmentChatMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's hierarchy was inflated from the chat-more layout.
    return (DialogFragmentChatMoreBinding)bind(component, view, R.layout.dialog_fragment_chat_more);
  }
}

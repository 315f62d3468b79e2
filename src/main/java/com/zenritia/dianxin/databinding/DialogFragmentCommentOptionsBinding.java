/*
 * Holds final references to three separator views and five TextViews of
 * R.layout.dialog_fragment_comment_options. Static inflate and bind methods create the binding
 * through ViewDataBinding. A subclass looks up the views and passes them to the constructor, and
 * the fields do not change after that.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public abstract class DialogFragmentCommentOptionsBinding extends ViewDataBinding {
  protected DialogFragmentCommentOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topMostSeparator, View topMostSeparator1, View topSecondSeparator,
      TextView tvCancel, TextView tvCopy, TextView tvDelete, TextView tvReply, TextView tvReport) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.topMostSeparator = topMostSeparator;
    this.topMostSeparator1 = topMostSeparator1;
    this.topSecondSeparator = topSecondSeparator;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
  }

  public final View topMostSeparator;

  public final View topMostSeparator1;

  public final View topSecondSeparator;

  public final TextView tvCancel;

  public final TextView tvCopy;

  public final TextView tvDelete;

  public final TextView tvReply;

  public final TextView tvReport;

  @NonNull
  public static DialogFragmentCommentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCommentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fragment_comment_options and returns the binding
    // for its root, cast to this type.
    return ViewDataBinding.<DialogFragmentCommentOptionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_comment_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCommentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCommentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<DialogFragmentCommentOptionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_comment_options, null, false, component);
  }

  public static DialogFragmentCommentOptionsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCommentOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from R.layout.dialog_fragment_comment_options.
    return (DialogFragmentCommentOptionsBinding)bind(component, view, R.layout.dialog_fragment_comment_options);
  }
}

/*
 * Holds final references to a RecyclerView, a TitleToolBar and two TextViews of
 * R.layout.dialog_fragment_comment_list. Static inflate and bind methods create the binding
 * through ViewDataBinding. A subclass looks up the views and passes them to the constructor, which
 * stores each one once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;

public abstract class DialogFragmentCommentListBinding extends ViewDataBinding {
  protected DialogFragmentCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommentList, TitleToolBar tbCommentList,
      TextView tvComment, TextView tvCommentEmpty) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommentList = rvCommentList;
    this.tbCommentList = tbCommentList;
    this.tvComment = tvComment;
    this.tvCommentEmpty = tvCommentEmpty;
  }

  public final RecyclerView rvCommentList;

  public final TitleToolBar tbCommentList;

  public final TextView tvComment;

  public final TextView tvCommentEmpty;

  @NonNull
  public static DialogFragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot decides whether the new view
    // joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fragment_comment_list and returns the binding for
    // its root view.
    return ViewDataBinding.<DialogFragmentCommentListBinding>inflateInternal(inflater, R.layout.dialog_fragment_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root view is returned detached, and the caller
    // must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCommentListBinding>inflateInternal(inflater, R.layout.dialog_fragment_comment_list, null, false, component);
  }

  public static DialogFragmentCommentListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCommentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.dialog_fragment_comment_list.
    return (DialogFragmentCommentListBinding)bind(component, view, R.layout.dialog_fragment_comment_list);
  }
}

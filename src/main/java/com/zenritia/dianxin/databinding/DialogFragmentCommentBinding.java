/*
 * Holds final references to ten views of R.layout.dialog_fragment_comment and offers static
 * inflate and bind methods that build the binding through ViewDataBinding. A subclass looks up the
 * views and passes them to the constructor, and the fields never change after that.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public abstract class DialogFragmentCommentBinding extends ViewDataBinding {
  protected DialogFragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, EditText etComment, TextView ibHeart, TextView ibLove, TextView ibMua,
      TextView ibRose, TextView ibStar, ProgressBar pbSend, TextView tvSuperContentTimes,
      View vDivider) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etComment = etComment;
    this.ibHeart = ibHeart;
    this.ibLove = ibLove;
    this.ibMua = ibMua;
    this.ibRose = ibRose;
    this.ibStar = ibStar;
    this.pbSend = pbSend;
    this.tvSuperContentTimes = tvSuperContentTimes;
    this.vDivider = vDivider;
  }

  public final Button btnSend;

  public final EditText etComment;

  public final TextView ibHeart;

  public final TextView ibLove;

  public final TextView ibMua;

  public final TextView ibRose;

  public final TextView ibStar;

  public final ProgressBar pbSend;

  public final TextView tvSuperContentTimes;

  public final View vDivider;

  @NonNull
  public static DialogFragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil. attachToRoot decides
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fragment_comment and returns the binding for its
    // root view, cast to this type.
    return ViewDataBinding.<DialogFragmentCommentBinding>inflateInternal(inflater, R.layout.dialog_fragment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater creates no parent layout params for the root.
    return ViewDataBinding.<DialogFragmentCommentBinding>inflateInternal(inflater, R.layout.dialog_fragment_comment, null, false, component);
  }

  public static DialogFragmentCommentBinding bind(@NonNull View view) {
    // bind wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.dialog_fragment_comment.
    return (DialogFragmentCommentBinding)bind(component, view, R.layout.dialog_fragment_comment);
  }
}

/*
 * Declares the view handle for the item_user_center_comment layout: an avatar image, a nickname
 * text and a content-and-time text, plus a bindable CommentModel item. A concrete subclass
 * implements setItem and fills views from the stored item, while getItem returns whatever was last
 * stored. The static inflate overloads build a new tree, and bind wraps one already inflated.
 * Every path reaches ViewDataBinding with the same layout id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.CommentModel;

public abstract class ItemUserCenterCommentBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdvCommentAvatar;

  @NonNull
  public final TextView tvCommentContentAndTime;

  @NonNull
  public final TextView tvCommentNickname;

  /**
   * Null until setItem runs. The subclass then passes null to both the avatar loader and the
   * nickname text.
   */
  @Bindable
  protected CommentModel mItem;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views. The
   * two TextViews share a type, so swapping them would compile but store each view in the other's
   * field.
   */
  protected ItemUserCenterCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView sdvCommentAvatar, TextView tvCommentContentAndTime,
      TextView tvCommentNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvCommentAvatar = sdvCommentAvatar;
    this.tvCommentContentAndTime = tvCommentContentAndTime;
    this.tvCommentNickname = tvCommentNickname;
  }

  public abstract void setItem(CommentModel item);

  public CommentModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUserCenterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCenterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserCenterCommentBinding>inflateInternal(inflater, R.layout.item_user_center_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserCenterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot is fixed to false with a null parent, so the returned root view is detached and
   * has no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ItemUserCenterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserCenterCommentBinding>inflateInternal(inflater, R.layout.item_user_center_comment, null, false, component);
  }

  public static ItemUserCenterCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserCenterCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_center_comment.
    return (ItemUserCenterCommentBinding)bind(component, view, R.layout.item_user_center_comment);
  }
}

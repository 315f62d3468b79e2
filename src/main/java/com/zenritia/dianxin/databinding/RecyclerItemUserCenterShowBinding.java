/*
 * Inflates or attaches the row layout recycler_item_user_center_show, exposing ten of its views
 * and three bound variables: a FeedModel item, a showYear flag and a year string. Callers create
 * it through the static inflate or bind methods and then assign the variables through the abstract
 * setters. The getters only return the stored fields.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TimelineView;
import com.zenritia.dianxin.model.FeedModel;

public abstract class RecyclerItemUserCenterShowBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it keeps the view the subclass
   * passed in.
   */
  @NonNull
  public final ImageView ivAudit;

  @NonNull
  public final SimpleDraweeView sdvVideoCover;

  @NonNull
  public final Space spaceForMarker;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCenterMore;

  @NonNull
  public final TextView tvYear;

  /**
   * Null until setItem is called.
   */
  @Bindable
  protected FeedModel mItem;

  /**
   * A primitive, so getShowYear returns false until setShowYear is called.
   */
  @Bindable
  protected boolean mShowYear;

  /**
   * Null until setYear is called, and stored separately from mItem.
   */
  @Bindable
  protected String mYear;

  /**
   * Views are matched to fields by position, and the parameters run in alphabetical order of the
   * field names. A subclass must pass them in exactly that sequence: swapping two TextViews would
   * still compile but would bind the wrong views.
   */
  protected RecyclerItemUserCenterShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAudit, SimpleDraweeView sdvVideoCover, Space spaceForMarker,
      TimelineView timeline, TextView tvCommentCount, TextView tvDate, TextView tvLikeCount,
      TextView tvTitle, TextView tvUserCenterMore, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudit = ivAudit;
    this.sdvVideoCover = sdvVideoCover;
    this.spaceForMarker = spaceForMarker;
    this.timeline = timeline;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
    this.tvUserCenterMore = tvUserCenterMore;
    this.tvYear = tvYear;
  }

  public abstract void setItem(@Nullable FeedModel item);

  @Nullable
  public FeedModel getItem() {
    return mItem;
  }

  /**
   * Takes a primitive, so unlike the other two setters it cannot be cleared to null.
   */
  public abstract void setShowYear(boolean showYear);

  public boolean getShowYear() {
    return mShowYear;
  }

  public abstract void setYear(@Nullable String year);

  @Nullable
  public String getYear() {
    return mYear;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only provides layout
   * parameters.
   */
  @NonNull
  public static RecyclerItemUserCenterShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemUserCenterShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemUserCenterShowBinding>inflateInternal(inflater, R.layout.recycler_item_user_center_show, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemUserCenterShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form with no parent, so the caller must add the returned root itself.
   */
  @Deprecated
  @NonNull
  public static RecyclerItemUserCenterShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemUserCenterShowBinding>inflateInternal(inflater, R.layout.recycler_item_user_center_show, null, false, component);
  }

  public static RecyclerItemUserCenterShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from this same row layout, and casts the result of the base bind to
   * this type.
   */
  @Deprecated
  public static RecyclerItemUserCenterShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerItemUserCenterShowBinding)bind(component, view, R.layout.recycler_item_user_center_show);
  }
}

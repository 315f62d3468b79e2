/*
 * Typed view holder for the activity_topic_single_video_demo layout. It holds five views (loading,
 * rvTopicVideoDemo, space, tbTopicVideoDemo and tvFollow) and has no bindable variables. Callers
 * obtain it through the static inflate overloads, which all reach ViewDataBinding.inflateInternal
 * with that layout, or through bind for a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;

public abstract class ActivityTopicSingleVideoDemoBinding extends ViewDataBinding {
  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView rvTopicVideoDemo;

  @NonNull
  public final Space space;

  @NonNull
  public final TitleToolBar tbTopicVideoDemo;

  @NonNull
  public final TextView tvFollow;

  /**
   * Takes the views in the order loading, rvTopicVideoDemo, space, tbTopicVideoDemo, tvFollow, and
   * the subclass's bindings array must follow that order. The fields are final, so they are fixed
   * for the binding's lifetime.
   */
  protected ActivityTopicSingleVideoDemoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View loading, RecyclerView rvTopicVideoDemo, Space space,
      TitleToolBar tbTopicVideoDemo, TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.rvTopicVideoDemo = rvTopicVideoDemo;
    this.space = space;
    this.tbTopicVideoDemo = tbTopicVideoDemo;
    this.tvFollow = tvFollow;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated root is added to root.
   */
  @NonNull
  public static ActivityTopicSingleVideoDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_topic_single_video_demo through inflateInternal, which also builds
   * the binding. The component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicSingleVideoDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicSingleVideoDemoBinding>inflateInternal(inflater, R.layout.activity_topic_single_video_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicSingleVideoDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicSingleVideoDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicSingleVideoDemoBinding>inflateInternal(inflater, R.layout.activity_topic_single_video_demo, null, false, component);
  }

  public static ActivityTopicSingleVideoDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for an existing view of this layout. The cast relies on the
   * view having come from it.
   */
  @Deprecated
  public static ActivityTopicSingleVideoDemoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTopicSingleVideoDemoBinding)bind(component, view, R.layout.activity_topic_single_video_demo);
  }
}

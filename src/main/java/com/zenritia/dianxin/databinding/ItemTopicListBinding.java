/*
 * Declares the view handle for the item_topic_list layout, exposing only its topic title TextView
 * and no bindable variables. The static inflate overloads build a new tree from the layout, while
 * bind wraps a view already inflated from it. Each overload ends in a ViewDataBinding helper given
 * the same layout id, so the result always matches this class's single field.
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

public abstract class ItemTopicListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Stores the title view found by the subclass; the field is final and stays fixed for the
   * binding's lifetime.
   */
  protected ItemTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopicTitle = tvTopicTitle;
  }

  /**
   * With attachToRoot true the inflated tree joins root immediately; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicListBinding>inflateInternal(inflater, R.layout.item_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ItemTopicListBinding>inflateInternal(inflater, R.layout.item_topic_list, null, false, component);
  }

  /**
   * Uses the default binding component, matching the component-free inflate overloads.
   */
  public static ItemTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_topic_list.
    return (ItemTopicListBinding)bind(component, view, R.layout.item_topic_list);
  }
}

/*
 * Exposes the tab strip and the view pager of layout activity_create_video as final fields, plus
 * one bindable int for the selected tab. The concrete subclass implements setTabSelected, while
 * getTabSelected only reads the stored field. Every static factory ends in ViewDataBinding
 * inflation or binding against that one layout, and the public overloads add DataBindingUtil's
 * default component.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.library.widget.NonSwipeableViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActivityCreateVideoBinding extends ViewDataBinding {
  @NonNull
  public final SmartTabLayout createTabs;

  @NonNull
  public final NonSwipeableViewPager createViewPager;

  /**
   * Starts at 0, Java's int default, until setTabSelected stores a value.
   */
  @Bindable
  protected int mTabSelected;

  /**
   * The two views arrive already cast by the subclass and are assigned once.
   */
  protected ActivityCreateVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTabLayout createTabs, NonSwipeableViewPager createViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTabs = createTabs;
    this.createViewPager = createViewPager;
  }

  public abstract void setTabSelected(int tabSelected);

  public int getTabSelected() {
    return mTabSelected;
  }

  @NonNull
  public static ActivityCreateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag are passed through unchanged to the layout inflation.
    return ViewDataBinding.<ActivityCreateVideoBinding>inflateInternal(inflater, R.layout.activity_create_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and the view is not attached.
    return ViewDataBinding.<ActivityCreateVideoBinding>inflateInternal(inflater, R.layout.activity_create_video, null, false, component);
  }

  public static ActivityCreateVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy as activity_create_video instead of inflating a new one.
    return (ActivityCreateVideoBinding)bind(component, view, R.layout.activity_create_video);
  }
}

/*
 * Holds the view references of the item_home_parent layout: a ConstraintLayout with a ViewPager2,
 * a line indicator and a plain View. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_home_parent, and the concrete
 * subclass sets the four final fields once in its constructor.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.indicator.line.DxViewPager2LineIndicator;

public abstract class ItemHomeParentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHomeParent;

  @NonNull
  public final DxViewPager2LineIndicator indicatorHomeParent;

  @NonNull
  public final View indicatorOneData;

  @NonNull
  public final ViewPager2 vpHomeParent;

  /**
   * The parameters come in the order the subclass passes them from its bindings array, so a
   * reorder here must be matched there.
   */
  protected ItemHomeParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomeParent, DxViewPager2LineIndicator indicatorHomeParent,
      View indicatorOneData, ViewPager2 vpHomeParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeParent = clHomeParent;
    this.indicatorHomeParent = indicatorHomeParent;
    this.indicatorOneData = indicatorOneData;
    this.vpHomeParent = vpHomeParent;
  }

  @NonNull
  public static ItemHomeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers who give none use the one set
    // for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  
  @NonNull
  @Deprecated
  public static ItemHomeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeParentBinding>inflateInternal(inflater, R.layout.item_home_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  @NonNull
  @Deprecated
  public static ItemHomeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<ItemHomeParentBinding>inflateInternal(inflater, R.layout.item_home_parent, null, false, component);
  }

  @NonNull
  public static ItemHomeParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static ItemHomeParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_parent.
    return (ItemHomeParentBinding)bind(component, view, R.layout.item_home_parent);
  }
}

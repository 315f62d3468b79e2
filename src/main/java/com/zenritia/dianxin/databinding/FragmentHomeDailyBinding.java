/*
 * Exposes the views of the fragment_home_daily layout that carry ids, a RecyclerView, a
 * SmartRefreshLayout and a FrameLayout, as public final fields, and offers static ways to obtain
 * an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id,
 * and both bind overloads wrap an existing view through ViewDataBinding.bind. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass hands the views to the
 * protected constructor, so the fields are fixed for the binding's lifetime.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

/**
 * Daily tab: title bar and the refreshable list of daily items.
 */
public abstract class FragmentHomeDailyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDaily;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlDaily;

    @NonNull
    public final android.widget.FrameLayout toolbar;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the
     * implementation for this layout passes 0.
     */
    protected FragmentHomeDailyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvDaily
        , com.scwang.smartrefresh.layout.SmartRefreshLayout srlDaily
        , android.widget.FrameLayout toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDaily = rvDaily;
        this.srlDaily = srlDaily;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot true the inflated tree is also added to root, per LayoutInflater's
     * contract.
     */
    @NonNull
    public static FragmentHomeDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_daily, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentHomeDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_daily, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view where it
     * is needed.
     */
    @NonNull
    public static FragmentHomeDailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_daily, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentHomeDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_daily, null, false, component);
    }
    /**
     * For a view already inflated from fragment_home_daily, wrapped with the default component.
     */
    public static FragmentHomeDailyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentHomeDailyBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is narrowed to this type.
        return (FragmentHomeDailyBinding)bind(component, view, R.layout.fragment_home_daily);
    }
}

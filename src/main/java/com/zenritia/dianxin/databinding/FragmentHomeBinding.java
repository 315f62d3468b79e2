/*
 * Exposes the fragment_home views as public final fields (HomeTopBarLayout, PublishProgressView, a
 * status view, a mask view and the ViewPager) and declares no bindable variables. The constructor
 * only stores the view references it is handed. The static factories either inflate fragment_home
 * or bind to an existing view, filling in DataBindingUtil.getDefaultComponent() when no component
 * is passed.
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
 * Home screen: status bar spacer, top bar, the pager of home tabs, its mask and the publish progress view.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final com.zenritia.dianxin.common.widget.HomeTopBarLayout htblHome;

    @NonNull
    public final com.zenritia.dianxin.common.widget.PublishProgressView ppvPublish;

    /**
     * Typed only as View, so any view-specific call on it needs a cast by the caller.
     */
    @NonNull
    public final android.view.View statusView;

    @NonNull
    public final android.view.View vMask;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpHome;

    /**
     * Argument order must follow the casts in the concrete constructor (bindings[1] through [5]);
     * swapping two View-typed arguments such as statusView and vMask would compile but wire the
     * wrong views.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenritia.dianxin.common.widget.HomeTopBarLayout htblHome
        , com.zenritia.dianxin.common.widget.PublishProgressView ppvPublish
        , android.view.View statusView
        , android.view.View vMask
        , androidx.viewpager.widget.ViewPager vpHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.htblHome = htblHome;
        this.ppvPublish = ppvPublish;
        this.statusView = statusView;
        this.vMask = vMask;
        this.vpHome = vpHome;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false still lets the inflater build layout params for
        // the inflated view from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the cast binding for view, which must be the root of an inflated fragment_home
        // layout.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}

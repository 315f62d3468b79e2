/*
 * Holds a typed reference to the RecyclerView of the page_video_filter_opts layout and gives
 * static entry points that inflate the layout or bind an existing view. With no data variable, the
 * list's adapter and layout manager are left to the code holding the binding. All overloads reach
 * the ViewDataBinding base with this layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). PageVideoFilterOptsBindingImpl hands rvFilter to the
 * protected constructor.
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
 * Filter page of the beauty options: the list of filters.
 */
public abstract class PageVideoFilterOptsBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the Impl's bindings array during construction.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilter;

    protected PageVideoFilterOptsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFilter = rvFilter;
    }

    @NonNull
    public static PageVideoFilterOptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.page_video_filter_opts, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static PageVideoFilterOptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the inflated root joins root or only takes its layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.page_video_filter_opts, root, attachToRoot, component);
    }
    @NonNull
    public static PageVideoFilterOptsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.page_video_filter_opts, null, false, component)
     */
    @NonNull
    @Deprecated
    public static PageVideoFilterOptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the caller must attach getRoot() to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.page_video_filter_opts, null, false, component);
    }
    public static PageVideoFilterOptsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static PageVideoFilterOptsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for views from page_video_filter_opts.
        return (PageVideoFilterOptsBinding)bind(component, view, R.layout.page_video_filter_opts);
    }
}

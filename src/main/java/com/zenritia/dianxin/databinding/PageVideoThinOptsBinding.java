/*
 * Holds a typed reference to the single SeekBar of the page_video_thin_opts layout and gives
 * static entry points to inflate that layout or bind an existing view. No variable is declared, so
 * the bar's progress and listeners stay with the code that holds the binding. Every overload ends
 * in the ViewDataBinding base with this layout id, using DataBindingUtil.getDefaultComponent()
 * when no component is passed. A subclass supplies sbThin through the protected constructor.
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
 * Face-thinning page of the beauty options: one seek bar.
 */
public abstract class PageVideoThinOptsBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.SeekBar sbThin;

    protected PageVideoThinOptsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.SeekBar sbThin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbThin = sbThin;
    }

    @NonNull
    public static PageVideoThinOptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.page_video_thin_opts, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static PageVideoThinOptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the view stays
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.page_video_thin_opts, root, attachToRoot, component);
    }
    @NonNull
    public static PageVideoThinOptsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.page_video_thin_opts, null, false, component)
     */
    @NonNull
    @Deprecated
    public static PageVideoThinOptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the caller adds getRoot() to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.page_video_thin_opts, null, false, component);
    }
    public static PageVideoThinOptsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static PageVideoThinOptsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from page_video_thin_opts.
        return (PageVideoThinOptsBinding)bind(component, view, R.layout.page_video_thin_opts);
    }
}

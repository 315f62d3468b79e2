/*
 * Holds a typed reference to the one SeekBar of the page_video_eye_opts layout and gives static
 * entry points that inflate the layout or attach to an existing view. No variable is declared, so
 * progress and listener setup belong to whoever holds the binding. Every overload ends in the
 * ViewDataBinding base with this layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). PageVideoEyeOptsBindingImpl passes sbEye in through the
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
 * Eye-enlarging page of the beauty options: one seek bar.
 */
public abstract class PageVideoEyeOptsBinding extends ViewDataBinding {
    /**
     * Taken from slot 1 of the Impl's bindings array when the binding is built.
     */
    @NonNull
    public final android.widget.SeekBar sbEye;

    protected PageVideoEyeOptsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.SeekBar sbEye
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbEye = sbEye;
    }

    @NonNull
    public static PageVideoEyeOptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil was given one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.page_video_eye_opts, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static PageVideoEyeOptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters and the view is left
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.page_video_eye_opts, root, attachToRoot, component);
    }
    @NonNull
    public static PageVideoEyeOptsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.page_video_eye_opts, null, false, component)
     */
    @NonNull
    @Deprecated
    public static PageVideoEyeOptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so getRoot() has to be added to a container by the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.page_video_eye_opts, null, false, component);
    }
    public static PageVideoEyeOptsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static PageVideoEyeOptsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from page_video_eye_opts.
        return (PageVideoEyeOptsBinding)bind(component, view, R.layout.page_video_eye_opts);
    }
}

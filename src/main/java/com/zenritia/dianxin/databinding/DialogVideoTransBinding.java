/*
 * Abstract binding for the dialog_video_trans layout that exposes the options RecyclerView and a
 * bindable VideoTransClickListener. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given. They then hand the layout id to
 * ViewDataBinding's inflateInternal or bind, and the result is cast to this type.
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
import com.zenritia.dianxin.ui.listener.VideoTransClickListener;

public abstract class DialogVideoTransBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTransOpts;

    // variables
    @Bindable
    protected VideoTransClickListener mClickListener;

    /**
     * _localFieldCount is passed through to the base class, which uses it to size its
     * observable-field tracking.
     */
    protected DialogVideoTransBinding(Object _bindingComponent, View _root, int _localFieldCount
             , androidx.recyclerview.widget.RecyclerView rvTransOpts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTransOpts = rvTransOpts;
    }
    /**
     * Subclasses store the listener and schedule a rebind so the click handlers pick it up.
     */
    public abstract void setClickListener(@Nullable VideoTransClickListener ClickListener);
    @Nullable
    public VideoTransClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * later.
     */
    @NonNull
    public static DialogVideoTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVideoTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogVideoTransBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_trans, root, attachToRoot, component);
    }
    @NonNull
    public static DialogVideoTransBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVideoTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the view is not placed in any
        // hierarchy.
        return (DialogVideoTransBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_trans, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static DialogVideoTransBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVideoTransBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogVideoTransBinding)ViewDataBinding.bind(component, view, R.layout.dialog_video_trans);
    }
}

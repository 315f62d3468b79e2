/*
 * Declares the one view of the activity_my_home layout, a FrameLayout used as a fragment
 * container, along with factory methods. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and bind wraps an existing view from it.
 * ActivityMyHomeBindingImpl supplies the container through the protected constructor.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public abstract class ActivityMyHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFragmentContainer;

    /**
     * ActivityMyHomeBindingImpl passes 0 for _localFieldCount because it observes no fields.
     */
    protected ActivityMyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFragmentContainer = flFragmentContainer;
    }

    /**
     * Passes the default DataBindingComponent on; attachToRoot controls whether the result joins
     * root.
     */
    @NonNull
    public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMyHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_home, root, attachToRoot, component);
    }

    /**
     * Created without a parent and unattached; the caller places the returned view.
     */
    @NonNull
    public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityMyHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_home, null, false, component);
    }

    /**
     * The cast in the overload below assumes the view was inflated from activity_my_home.
     */
    @NonNull
    public static ActivityMyHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyHomeBinding)bind(component, view, R.layout.activity_my_home);
    }
}

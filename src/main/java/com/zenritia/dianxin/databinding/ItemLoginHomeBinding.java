/*
 * Declares the one image view of the item_login_home layout and static inflate and bind methods
 * that pass that layout id to ViewDataBinding and cast the result. It has no data variable, so
 * callers set the image on ivLoginHome directly. The concrete subclass picked by the library fills
 * that field in its constructor.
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
 * One page of the login home pager.
 */
public abstract class ItemLoginHomeBinding extends ViewDataBinding {
    /**
     * Final and assigned once from the constructor; since no binding pass writes to it, whatever
     * the caller sets on it stays.
     */
    @NonNull
    public final android.widget.ImageView ivLoginHome;

    /**
     * The concrete subclass passes 0 for _localFieldCount, as it watches no observable fields.
     */
    protected ItemLoginHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLoginHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoginHome = ivLoginHome;
    }

    /**
     * With attachToRoot true the page is added to root; with false, root only supplies layout
     * parameters and the caller adds the view.
     */
    @NonNull
    public static ItemLoginHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_login_home, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemLoginHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_login_home, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root gets no container layout parameters.
     */
    @NonNull
    public static ItemLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_login_home, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemLoginHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_login_home, null, false, component);
    }
    /**
     * Expects the root view of an item_login_home layout and casts the result to this type.
     */
    public static ItemLoginHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemLoginHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLoginHomeBinding)bind(component, view, R.layout.item_login_home);
    }
}

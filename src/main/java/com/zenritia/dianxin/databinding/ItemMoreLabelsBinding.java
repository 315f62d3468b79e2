/*
 * Gives typed access to the item_more_labels layout: a RecyclerView and a TextView held as final
 * fields that the protected constructor sets once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout. The shorter ones fill in DataBindingUtil's
 * default component and, when no parent is passed, a null root with attachToRoot false. The bind
 * overloads wrap a view that is already inflated and cast the result to this type.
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
 * A label category: its title and the labels of it.
 */
public abstract class ItemMoreLabelsBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; a rebind never replaces this view with another instance.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLabels;

    @NonNull
    public final android.widget.TextView tvLabelCategory;

    /**
     * Only a subclass calls this, after it has located both views in the inflated tree;
     * _localFieldCount is the number of observable fields it tracks.
     */
    protected ItemMoreLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvLabels
        , android.widget.TextView tvLabelCategory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLabels = rvLabels;
        this.tvLabelCategory = tvLabelCategory;
    }

    @NonNull
    public static ItemMoreLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_more_labels, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemMoreLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only shapes the new view's layout params and the caller
        // must attach the view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_more_labels, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMoreLabelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_more_labels, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemMoreLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_more_labels, null, false, component);
    }
    public static ItemMoreLabelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemMoreLabelsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id, so the view given must be the root of an item_more_labels
        // hierarchy for the library to build this binding type.
        return (ItemMoreLabelsBinding)bind(component, view, R.layout.item_more_labels);
    }
}

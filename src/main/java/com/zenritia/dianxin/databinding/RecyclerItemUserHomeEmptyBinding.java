/*
 * Declares the typed holder for the empty user-home row. It has four views and no bindable
 * variables, so it only gives callers direct access to views. Each inflate and bind overload ends
 * in inflateInternal or bind with R.layout.recycler_item_user_home_empty and casts the result to
 * this type. It uses DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TimelineView;

public abstract class RecyclerItemUserHomeEmptyBinding extends ViewDataBinding {
    /**
     * These four fields are the only way to reach the row's views, since there are no variables to
     * set.
     */
    @NonNull
    public final Space spaceForMarker;
    @NonNull
    public final TimelineView timeline;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvHint;
    /**
     * Stores the views the subclass has already cast from its binding array; _localFieldCount goes
     * to ViewDataBinding.
     */
    protected RecyclerItemUserHomeEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, Space spaceForMarker, TimelineView timeline,
            TextView tvDate, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spaceForMarker = spaceForMarker;
        this.timeline = timeline;
        this.tvDate = tvDate;
        this.tvHint = tvHint;
    }
    @NonNull
    public static RecyclerItemUserHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemUserHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (RecyclerItemUserHomeEmptyBinding)inflateInternal(inflater, R.layout.recycler_item_user_home_empty, root, attachToRoot, _bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a parent.
     */
    @NonNull
    public static RecyclerItemUserHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemUserHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (RecyclerItemUserHomeEmptyBinding)inflateInternal(inflater, R.layout.recycler_item_user_home_empty, null, false, _bindingComponent);
    }
    /**
     * Wraps a view of this layout that is already inflated, instead of inflating one.
     */
    @NonNull
    public static RecyclerItemUserHomeEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemUserHomeEmptyBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (RecyclerItemUserHomeEmptyBinding)bind(_bindingComponent, view, R.layout.recycler_item_user_home_empty);
    }
}

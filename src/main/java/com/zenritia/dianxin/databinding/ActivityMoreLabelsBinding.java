/*
 * Declares the view fields and factory methods for the activity_more_labels layout, which holds a
 * TitleToolBar and a RecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind attaches to a view already inflated from it.
 * ActivityMoreLabelsBindingImpl resolves the views and hands them to the protected constructor.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;

public abstract class ActivityMoreLabelsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvMoreLabels;
    @NonNull
    public final TitleToolBar tbMoreLabels;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ActivityMoreLabelsBindingImpl passes 0.
     */
    protected ActivityMoreLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvMoreLabels, TitleToolBar tbMoreLabels) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMoreLabels = rvMoreLabels;
        this.tbMoreLabels = tbMoreLabels;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil; attachToRoot decides whether the
     * inflated view is added to root.
     */
    @NonNull
    public static ActivityMoreLabelsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMoreLabelsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMoreLabelsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_labels, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static ActivityMoreLabelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMoreLabelsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityMoreLabelsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_labels, null, false, component);
    }

    /**
     * The cast in the overload below assumes the view was inflated from activity_more_labels.
     */
    @NonNull
    public static ActivityMoreLabelsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoreLabelsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMoreLabelsBinding)bind(component, view, R.layout.activity_more_labels);
    }
}

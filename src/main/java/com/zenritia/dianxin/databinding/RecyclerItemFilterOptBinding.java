/*
 * Declares the binding for the filter option row. It exposes the select-mark ImageView and the
 * icon SimpleDraweeView as public final fields and keeps the bindable FilterOptModel and
 * VideoFilterClickListener in protected fields. Static factories inflate or bind
 * recycler_item_filter_opt. The setters are abstract so the implementation can mark dirty bits and
 * request a rebind, while the getters simply return the stored fields.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.model.FilterOptModel;
import com.zenritia.dianxin.ui.listener.VideoFilterClickListener;

public abstract class RecyclerItemFilterOptBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelectIcon;
    @NonNull
    public final SimpleDraweeView sdvFilterIcon;
    @Bindable
    protected FilterOptModel mFilterOptModel;
    @Bindable
    protected VideoFilterClickListener mClickListener;
    /**
     * The views arrive already resolved from the layout, so the public fields are set once and
     * never reassigned.
     */
    protected RecyclerItemFilterOptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelectIcon, SimpleDraweeView sdvFilterIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectIcon = ivSelectIcon;
        this.sdvFilterIcon = sdvFilterIcon;
    }
    /**
     * getFilterOptModel returns null until this setter has been called.
     */
    public abstract void setFilterOptModel(@Nullable FilterOptModel filterOptModel);
    @Nullable
    public FilterOptModel getFilterOptModel() {
        return mFilterOptModel;
    }
    public abstract void setClickListener(@Nullable VideoFilterClickListener clickListener);
    @Nullable
    public VideoFilterClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static RecyclerItemFilterOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overload that takes an explicit component
        // is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemFilterOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root; otherwise root only
        // supplies layout parameters.
        return (RecyclerItemFilterOptBinding)inflateInternal(inflater, com.zenritia.dianxin.R.layout.recycler_item_filter_opt, root, attachToRoot, component);
    }
    @NonNull
    public static RecyclerItemFilterOptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemFilterOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (RecyclerItemFilterOptBinding)inflateInternal(inflater, com.zenritia.dianxin.R.layout.recycler_item_filter_opt, null, false, component);
    }
    @NonNull
    public static RecyclerItemFilterOptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemFilterOptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from recycler_item_filter_opt.
        return (RecyclerItemFilterOptBinding)bind(component, view, com.zenritia.dianxin.R.layout.recycler_item_filter_opt);
    }
}

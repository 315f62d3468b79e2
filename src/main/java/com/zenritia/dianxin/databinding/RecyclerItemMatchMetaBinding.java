/*
 * Declares the binding for the match meta row. The row exposes no view fields and holds only a
 * bindable matchMeta string. Static factories inflate or bind recycler_item_match_meta, the
 * abstract setter is left to the implementation to store the value and schedule a rebind, and the
 * getter returns the stored field.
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

public abstract class RecyclerItemMatchMetaBinding extends ViewDataBinding {

    @Bindable
    protected String mMatchMeta;
    /**
     * Takes no views, because the layout exposes none by field; only the root is kept by the base
     * class.
     */
    protected RecyclerItemMatchMetaBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * getMatchMeta returns null until this setter has been called.
     */
    public abstract void setMatchMeta(@Nullable String matchMeta);
    @Nullable
    public String getMatchMeta() {
        return mMatchMeta;
    }
    @NonNull
    public static RecyclerItemMatchMetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overload taking an explicit component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemMatchMetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerItemMatchMetaBinding)inflateInternal(inflater, com.zenritia.dianxin.R.layout.recycler_item_match_meta, root, attachToRoot, component);
    }
    @NonNull
    public static RecyclerItemMatchMetaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemMatchMetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the returned root.
        return (RecyclerItemMatchMetaBinding)inflateInternal(inflater, com.zenritia.dianxin.R.layout.recycler_item_match_meta, null, false, component);
    }
    @NonNull
    public static RecyclerItemMatchMetaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemMatchMetaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from recycler_item_match_meta.
        return (RecyclerItemMatchMetaBinding)bind(component, view, com.zenritia.dianxin.R.layout.recycler_item_match_meta);
    }
}

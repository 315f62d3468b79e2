/*
 * Declares the binding for the add-label row. It exposes the iv_add ImageView and keeps a bindable
 * tag name string, with static factories that inflate or bind recycler_item_label_add. The setter
 * is abstract, and the getter returns the stored mTagName.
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

public abstract class RecyclerItemLabelAddBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAdd;
    @Bindable
    protected String mTagName;
    /**
     * ivAdd is resolved from the layout before construction and stays fixed afterwards.
     */
    protected RecyclerItemLabelAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
    }
    /**
     * getTagName returns null until this setter has been called.
     */
    public abstract void setTagName(@Nullable String tagName);
    @Nullable
    public String getTagName() {
        return mTagName;
    }
    @NonNull
    public static RecyclerItemLabelAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; passing a component explicitly goes through a
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemLabelAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerItemLabelAddBinding)inflateInternal(inflater, com.zenritia.dianxin.R.layout.recycler_item_label_add, root, attachToRoot, component);
    }
    @NonNull
    public static RecyclerItemLabelAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemLabelAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return (RecyclerItemLabelAddBinding)inflateInternal(inflater, com.zenritia.dianxin.R.layout.recycler_item_label_add, null, false, component);
    }
    @NonNull
    public static RecyclerItemLabelAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemLabelAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from recycler_item_label_add.
        return (RecyclerItemLabelAddBinding)bind(component, view, com.zenritia.dianxin.R.layout.recycler_item_label_add);
    }
}

/*
 * Declares the binding for a plain label row. It exposes the tvTag TextView and keeps a bindable
 * tag name string, with static factories that inflate or bind recycler_item_label_normal. The
 * abstract setter lets the implementation push the name into tvTag on the next rebind, while the
 * getter returns the stored field.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerItemLabelNormalBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTag;
    @Bindable
    protected String mTagName;
    /**
     * tvTag is resolved from the layout before construction and is final from then on.
     */
    protected RecyclerItemLabelNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTag = tvTag;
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
    public static RecyclerItemLabelNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overload that takes a component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemLabelNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerItemLabelNormalBinding)inflateInternal(inflater, com.zenritia.dianxin.R.layout.recycler_item_label_normal, root, attachToRoot, component);
    }
    @NonNull
    public static RecyclerItemLabelNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemLabelNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching it to one.
        return (RecyclerItemLabelNormalBinding)inflateInternal(inflater, com.zenritia.dianxin.R.layout.recycler_item_label_normal, null, false, component);
    }
    @NonNull
    public static RecyclerItemLabelNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemLabelNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from recycler_item_label_normal.
        return (RecyclerItemLabelNormalBinding)bind(component, view, com.zenritia.dianxin.R.layout.recycler_item_label_normal);
    }
}

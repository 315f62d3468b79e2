/*
 * Exposes the single text view of the item_layout_share layout and a ShareItem variable, plus
 * static inflate and bind methods that all pass that layout id to ViewDataBinding and cast the
 * result. The concrete subclass chosen by the library sets tvItem in its constructor and
 * implements setItem. getItem reads back the field that setItem stores.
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

/**
 * One share target: the text comes from item.text; the adapter sets the icon above it.
 */
public abstract class ItemLayoutShareBinding extends ViewDataBinding {
    /**
     * Final and set once from the constructor; its text is overwritten on each rebind, so text set
     * on it directly lasts only until the next setItem or invalidateAll is bound.
     */
    @NonNull
    public final android.widget.TextView tvItem;

    /**
     * Written only by the subclass's setItem; null until the first call.
     */
    @Bindable
    protected com.zenritia.dianxin.model.ShareItem mItem;

    /**
     * The concrete subclass passes 0 for _localFieldCount because it watches no observable fields.
     */
    protected ItemLayoutShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem = tvItem;
    }

    public abstract void setItem(@Nullable com.zenritia.dianxin.model.ShareItem item);

    @Nullable
    public com.zenritia.dianxin.model.ShareItem getItem() {
        return mItem;
    }

    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters and the caller adds the view.
     */
    @NonNull
    public static ItemLayoutShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_share, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemLayoutShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_share, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static ItemLayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_share, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemLayoutShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_share, null, false, component);
    }
    /**
     * Expects the root view of an item_layout_share layout and casts the result to this type.
     */
    public static ItemLayoutShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemLayoutShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLayoutShareBinding)bind(component, view, R.layout.item_layout_share);
    }
}

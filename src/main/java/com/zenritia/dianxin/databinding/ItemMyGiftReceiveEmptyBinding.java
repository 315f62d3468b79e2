/*
 * Gives typed access to the item_my_gift_receive_empty layout. That layout has no views with ids,
 * so the type holds no view fields and its protected constructor only forwards to ViewDataBinding.
 * The inflate overloads all reach ViewDataBinding.inflateInternal with this layout, the shorter
 * ones supplying DataBindingUtil's default component and, when no parent is passed, a null root
 * with attachToRoot false. The bind overloads wrap a view that is already inflated and cast the
 * library's result to this type.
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
 * Empty state under received gifts. A static layout with no variables.
 */
public abstract class ItemMyGiftReceiveEmptyBinding extends ViewDataBinding {
    /**
     * There is nothing to take from the subclass beyond the root and the observable field count.
     */
    protected ItemMyGiftReceiveEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMyGiftReceiveEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the overload that takes a component, so every inflate path uses the same
        // internal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_gift_receive_empty, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemMyGiftReceiveEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the returned root is already a child of root when this returns.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_gift_receive_empty, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyGiftReceiveEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_gift_receive_empty, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemMyGiftReceiveEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_gift_receive_empty, null, false, component);
    }
    public static ItemMyGiftReceiveEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemMyGiftReceiveEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here requires the view to be the root of an
        // item_my_gift_receive_empty hierarchy.
        return (ItemMyGiftReceiveEmptyBinding)bind(component, view, R.layout.item_my_gift_receive_empty);
    }
}

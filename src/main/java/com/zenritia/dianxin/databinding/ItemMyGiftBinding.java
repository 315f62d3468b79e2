/*
 * Gives typed access to the item_my_gift layout: a SimpleDraweeView and a TextView held as final
 * fields that the protected constructor sets once. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout. Those without a component pass
 * DataBindingUtil's default one, and those without a parent pass a null root and attachToRoot
 * false. The bind overloads take a view that is already inflated and cast what the library returns
 * to this type.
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
 * One gift cell of my gifts: icon and name with count.
 */
public abstract class ItemMyGiftBinding extends ViewDataBinding {
    /**
     * Final, so the same view instance lives as long as the binding does.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvGift;

    @NonNull
    public final android.widget.TextView tvGiftName;

    /**
     * Called only by a subclass that has already found both views; it forwards the field count to
     * ViewDataBinding unchanged.
     */
    protected ItemMyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView sdvGift
        , android.widget.TextView tvGiftName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvGift = sdvGift;
        this.tvGiftName = tvGiftName;
    }

    @NonNull
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_gift, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_gift, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params until the caller adds it
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_gift, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_gift, null, false, component);
    }
    public static ItemMyGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemMyGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses this layout's id, so the view must be the root of an item_my_gift hierarchy.
        return (ItemMyGiftBinding)bind(component, view, R.layout.item_my_gift);
    }
}

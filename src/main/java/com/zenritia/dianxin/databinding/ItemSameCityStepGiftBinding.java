/*
 * Declares the gift icon, name, price and selection mark of one gift choice, with static inflate
 * and bind entry points. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * item_same_city_step_gift, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given. bind wraps a view already built from that layout. The four fields are final and are set
 * once by the constructor, which a concrete subclass calls after finding the views.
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
 * One gift choice: icon, name, price and the checked mark.
 */
public abstract class ItemSameCityStepGiftBinding extends ViewDataBinding {
    /**
     * The icon is loaded through Fresco, and this binding only holds the view without setting any
     * image itself.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvGift;

    @NonNull
    public final android.widget.TextView tvGiftName;

    @NonNull
    public final android.widget.TextView tvGiftPrice;

    /**
     * This is a checked text view, so the selection state lives in its checked flag rather than in
     * this binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckedTextView tvSelected;

    protected ItemSameCityStepGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView sdvGift
        , android.widget.TextView tvGiftName
        , android.widget.TextView tvGiftPrice
        , androidx.appcompat.widget.AppCompatCheckedTextView tvSelected
    ) {
        // The base constructor runs before the fields are set, and the count it receives is the
        // number of observed fields, which the subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvGift = sdvGift;
        this.tvGiftName = tvGiftName;
        this.tvGiftPrice = tvGiftPrice;
        this.tvSelected = tvSelected;
    }

    @NonNull
    public static ItemSameCityStepGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters, and with attachToRoot true the item is also added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_same_city_step_gift, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemSameCityStepGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_same_city_step_gift, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSameCityStepGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the item without a parent or attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_same_city_step_gift, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemSameCityStepGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_same_city_step_gift, null, false, component);
    }
    public static ItemSameCityStepGiftBinding bind(@NonNull View view) {
        // Defaults the component, and the cast below holds only for views of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemSameCityStepGiftBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSameCityStepGiftBinding)bind(component, view, R.layout.item_same_city_step_gift);
    }
}

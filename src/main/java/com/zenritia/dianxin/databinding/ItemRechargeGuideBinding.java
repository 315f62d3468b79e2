/*
 * Declares the typed handles for one guide row, an icon and two texts, together with the inflate
 * and bind entry points. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * item_recharge_guide, and the overloads that lack a component insert
 * DataBindingUtil.getDefaultComponent(). bind maps an existing view through the same layout id.
 * The fields are assigned once in the constructor and never change afterwards.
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
 * One privilege of the recharge guide: icon, title, subtitle.
 */
public abstract class ItemRechargeGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvSubtitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected ItemRechargeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle
    ) {
        // The base class is set up before the view fields are stored, and the count it receives
        // sets how many observed fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemRechargeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets the row take its layout parameters, and attachToRoot decides
        // whether the row is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recharge_guide, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemRechargeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_guide, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRechargeGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the row with no parent and no attachment, through the two-argument overload with
        // the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recharge_guide, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemRechargeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_guide, null, false, component);
    }
    public static ItemRechargeGuideBinding bind(@NonNull View view) {
        // Fills in the default component. The view must come from item_recharge_guide for the cast
        // in the two-argument form to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemRechargeGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRechargeGuideBinding)bind(component, view, R.layout.item_recharge_guide);
    }
}

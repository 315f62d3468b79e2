/*
 * Declares the typed view handles of one guard package row and the static ways to obtain them.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the item_recharge_guard
 * layout, and the overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 * bind does the same for a view that is already inflated. The four view fields are final and are
 * set once by the constructor, which a concrete subclass calls after it has located the views.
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
 * One guard package: checkable background and title, subtitle and total amount.
 */
public abstract class ItemRechargeGuardBinding extends ViewDataBinding {
    /**
     * Both bgView and tvGuardTitle are checked text views, so each keeps its own checked state
     * apart from the other.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckedTextView bgView;

    @NonNull
    public final android.widget.TextView tvGuardSubtitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckedTextView tvGuardTitle;

    @NonNull
    public final android.widget.TextView tvTotalAmount;

    protected ItemRechargeGuardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckedTextView bgView
        , android.widget.TextView tvGuardSubtitle
        , androidx.appcompat.widget.AppCompatCheckedTextView tvGuardTitle
        , android.widget.TextView tvTotalAmount
    ) {
        // The local field count passed on sizes the set of observed fields in the base class, and
        // the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.tvGuardSubtitle = tvGuardSubtitle;
        this.tvGuardTitle = tvGuardTitle;
        this.tvTotalAmount = tvTotalAmount;
    }

    @NonNull
    public static ItemRechargeGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so the result is the
        // same as calling that form directly with it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recharge_guard, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemRechargeGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it. With true, the row is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_guard, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRechargeGuardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recharge_guard, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemRechargeGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the row's layout parameters are not resolved against any container
        // and the row is not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_guard, null, false, component);
    }
    public static ItemRechargeGuardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemRechargeGuardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id matching this class, and the view and component are
        // passed on to the base bind.
        return (ItemRechargeGuardBinding)bind(component, view, R.layout.item_recharge_guard);
    }
}

/*
 * Gives typed access to the two id-bearing views of the fragment_recharge_guide_heart layout, a
 * RecyclerView and a TextView, and provides the static factories for this binding. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * wrap a view that was inflated already. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The views arrive through the protected constructor from a
 * concrete subclass and are final from then on.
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
 * Heart page of the recharge guide: the privilege list and the recharge button.
 */
public abstract class FragmentRechargeGuideHeartBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVipList;

    @NonNull
    public final android.widget.TextView tvRechargeHeart;

    /**
     * _localFieldCount sizes the observable-field tracking in ViewDataBinding; this layout's
     * implementation passes 0.
     */
    protected FragmentRechargeGuideHeartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvVipList
        , android.widget.TextView tvRechargeHeart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvVipList = rvVipList;
        this.tvRechargeHeart = tvRechargeHeart;
    }

    /**
     * root supplies layout params, and the tree is added to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentRechargeGuideHeartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_guide_heart, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentRechargeGuideHeartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_guide_heart, root, attachToRoot, component);
    }
    /**
     * With no parent, the result is detached and gets no parent-derived layout params.
     */
    @NonNull
    public static FragmentRechargeGuideHeartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_guide_heart, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentRechargeGuideHeartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_guide_heart, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_recharge_guide_heart, using the default
     * component.
     */
    public static FragmentRechargeGuideHeartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentRechargeGuideHeartBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding returned by the base bind to this type.
        return (FragmentRechargeGuideHeartBinding)bind(component, view, R.layout.fragment_recharge_guide_heart);
    }
}

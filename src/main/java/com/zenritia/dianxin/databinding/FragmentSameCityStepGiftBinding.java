/*
 * Exposes the seven id-bearing views of the fragment_same_city_step_gift layout, a
 * LottieAnimationView, a RecyclerView and five TextViews, as public final fields, plus the static
 * factories that build the binding. The inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads wrap an existing view through ViewDataBinding.bind.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the views to the protected constructor in alphabetical order of their field names, so
 * adding a view means changing both sides together.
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
 * Gift step of the same-city match: gift list, state text, the action buttons and the gift animation.
 */
public abstract class FragmentSameCityStepGiftBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavGift;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGift;

    @NonNull
    public final android.widget.TextView tvContinue;

    @NonNull
    public final android.widget.TextView tvGiftState;

    @NonNull
    public final android.widget.TextView tvResetLike;

    @NonNull
    public final android.widget.TextView tvSendGift;

    @NonNull
    public final android.widget.TextView tvStartChat;

    /**
     * Parameter order must match the subclass's call, which passes slots 1 to 7 in this order. Two
     * swapped TextView arguments would still compile but bind the wrong views.
     */
    protected FragmentSameCityStepGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView lavGift
        , androidx.recyclerview.widget.RecyclerView rvGift
        , android.widget.TextView tvContinue
        , android.widget.TextView tvGiftState
        , android.widget.TextView tvResetLike
        , android.widget.TextView tvSendGift
        , android.widget.TextView tvStartChat
    ) {
        // _localFieldCount sizes ViewDataBinding's observable-field tracking; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.lavGift = lavGift;
        this.rvGift = rvGift;
        this.tvContinue = tvContinue;
        this.tvGiftState = tvGiftState;
        this.tvResetLike = tvResetLike;
        this.tvSendGift = tvSendGift;
        this.tvStartChat = tvStartChat;
    }

    /**
     * With attachToRoot true, the inflated tree is also added to root.
     */
    @NonNull
    public static FragmentSameCityStepGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_same_city_step_gift, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentSameCityStepGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_same_city_step_gift, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the view.
     */
    @NonNull
    public static FragmentSameCityStepGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_same_city_step_gift, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentSameCityStepGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_same_city_step_gift, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_same_city_step_gift with the default component.
     */
    public static FragmentSameCityStepGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentSameCityStepGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, hence the cast.
        return (FragmentSameCityStepGiftBinding)bind(component, view, R.layout.fragment_same_city_step_gift);
    }
}

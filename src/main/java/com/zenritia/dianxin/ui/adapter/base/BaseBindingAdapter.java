/*
 * Fixes the view holder type of DataBindingAdapter to BindingViewHolder, so subclasses only choose
 * the entity and binding types and implement convert.
 */
package com.zenritia.dianxin.ui.adapter.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * 基类 {@link BindingViewHolder}
 * <br>
 * <br>
 * <p>
 * BaseBindingAdapter
 * </p>
 *
 */
public abstract class BaseBindingAdapter<T, B extends ViewDataBinding>
        extends DataBindingAdapter<T, B, BindingViewHolder<B>> {

    public BaseBindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseBindingAdapter(List<T> data) {
        // A layout id of 0 means there is no single row layout, as in BaseMultiBindingAdapter,
        // where each type registers its own.
        this(0, data);
    }

    public BaseBindingAdapter(int layoutResId) {
        this(layoutResId, null);
    }


    @Override
    protected BindingViewHolder<B> createBindingHolder(View rootView, B binding) {
        return new BindingViewHolder<>(rootView, binding);
    }


}

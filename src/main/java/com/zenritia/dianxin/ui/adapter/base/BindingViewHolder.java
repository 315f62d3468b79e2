/*
 * Wraps a row view together with its data binding so adapters can fetch the binding from the
 * holder; when built without a binding, getBinding returns null.
 */
package com.zenritia.dianxin.ui.adapter.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * View holder
 * <p>
 * 泛型 {@link ViewDataBinding}
 *
 */
public class BindingViewHolder<B extends ViewDataBinding> extends BaseViewHolder {

    private B mB;

    public BindingViewHolder(View view) {
        super(view);
    }

    public BindingViewHolder(View view, B binding) {
        super(view);
        mB = binding;
    }

    public B getBinding() {
        return mB;
    }
}

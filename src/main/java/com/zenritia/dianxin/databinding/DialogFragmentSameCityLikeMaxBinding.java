/*
 * Declares the typed binding for dialog_fragment_same_city_like_max: two public text view
 * references, set once by a subclass constructor, plus static factories. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That
 * twin either inflates the layout through ViewDataBinding.inflateInternal or binds an existing
 * view, then casts the result to this type.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public abstract class DialogFragmentSameCityLikeMaxBinding extends ViewDataBinding {
    // bindings
    @NonNull
    public final TextView tvIKnow;

    @NonNull
    public final TextView tvTitle;


    /**
     * _localFieldCount tells the base class how many observable fields to watch; both views are
     * stored as given and never reassigned.
     */
    protected DialogFragmentSameCityLikeMaxBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                   , TextView tvIKnow
                                                   , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIKnow = tvIKnow;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogFragmentSameCityLikeMaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentSameCityLikeMaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogFragmentSameCityLikeMaxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_same_city_like_max, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFragmentSameCityLikeMaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentSameCityLikeMaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the inflated view comes back detached and without parent layout
        // params.
        return (DialogFragmentSameCityLikeMaxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_same_city_like_max, null, false, bindingComponent);
    }

    @NonNull
    public static DialogFragmentSameCityLikeMaxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentSameCityLikeMaxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which binding to build for a view that is already inflated.
        return (DialogFragmentSameCityLikeMaxBinding) bind(bindingComponent, view, R.layout.dialog_fragment_same_city_like_max);
    }

}

/*
 * Declares the typed binding for dialog_fragment_turntable: public references to a TurntableView
 * and two text views, set once by a subclass constructor, with no bindable variables. Factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to deprecated twins.
 * Those twins inflate the layout through ViewDataBinding.inflateInternal or bind an existing view,
 * and cast the result to this type.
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
import com.zenritia.dianxin.common.widget.TurntableView;

public abstract class DialogFragmentTurntableBinding extends ViewDataBinding {
    // bindings
    @NonNull
    public final TurntableView turntable;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvStartRotation;


    /**
     * The view references are assigned once here and cannot change afterwards, since the fields
     * are final.
     */
    protected DialogFragmentTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount
                                             , TurntableView turntable
                                             , TextView tvClose
                                             , TextView tvStartRotation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.turntable = turntable;
        this.tvClose = tvClose;
        this.tvStartRotation = tvStartRotation;
    }

    @NonNull
    public static DialogFragmentTurntableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params; with true, the view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentTurntableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogFragmentTurntableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_turntable, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFragmentTurntableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentTurntableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false returns the inflated view unattached, without parent layout
        // params.
        return (DialogFragmentTurntableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_turntable, null, false, bindingComponent);
    }

    @NonNull
    public static DialogFragmentTurntableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentTurntableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding bind creates for a view that is already inflated.
        return (DialogFragmentTurntableBinding) bind(bindingComponent, view, R.layout.dialog_fragment_turntable);
    }

}

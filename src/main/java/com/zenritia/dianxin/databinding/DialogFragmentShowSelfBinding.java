/*
 * Declares the typed binding for dialog_fragment_show_self: public references to a guideline and
 * four text views, set once by a subclass constructor, and a bindable ConfirmDialogClickListener
 * variable. The subclass implements setClickListener, storing the listener and scheduling a rebind
 * so the click handlers follow it. Static factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins. Those twins inflate the layout via
 * ViewDataBinding.inflateInternal or bind an existing view, then cast the result.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.ConfirmDialogClickListener;

public abstract class DialogFragmentShowSelfBinding extends ViewDataBinding {
    // bindings
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView tvShowSelf;

    @NonNull
    public final TextView tvShowSelfCancel;

    @NonNull
    public final TextView tvShowSelfConfirm;

    @NonNull
    public final TextView tvShowSelfHint;

    // variables
    @Bindable
    @Nullable
    protected ConfirmDialogClickListener mClickListener;

    /**
     * View arguments are stored as given; _localFieldCount tells the base class how many
     * observable fields to watch.
     */
    protected DialogFragmentShowSelfBinding(Object _bindingComponent, View _root, int _localFieldCount
                                            , Guideline guideline
                                            , TextView tvShowSelf
                                            , TextView tvShowSelfCancel
                                            , TextView tvShowSelfConfirm
                                            , TextView tvShowSelfHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.tvShowSelf = tvShowSelf;
        this.tvShowSelfCancel = tvShowSelfCancel;
        this.tvShowSelfConfirm = tvShowSelfConfirm;
        this.tvShowSelfHint = tvShowSelfHint;
    }
    //getters
    @Nullable
    public ConfirmDialogClickListener getClickListener() {
        // Returns null until a listener has been set.
        return mClickListener;
    }

    //setters
    public abstract void setClickListener(@Nullable ConfirmDialogClickListener ClickListener);

    @NonNull
    public static DialogFragmentShowSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentShowSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogFragmentShowSelfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_show_self, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFragmentShowSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentShowSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the view comes back detached and without parent layout params.
        return (DialogFragmentShowSelfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_show_self, null, false, bindingComponent);
    }

    @NonNull
    public static DialogFragmentShowSelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentShowSelfBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which binding to build for an already inflated view.
        return (DialogFragmentShowSelfBinding) bind(bindingComponent, view, R.layout.dialog_fragment_show_self);
    }

}

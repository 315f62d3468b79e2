/*
 * Declares the typed binding for dialog_fragment_video_user_more: one public report text view, set
 * once by a subclass constructor, and a bindable ChatMoreClickListener variable whose setter a
 * subclass must implement. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins. Those twins inflate the layout via
 * ViewDataBinding.inflateInternal or bind an existing view, then cast the result to this type.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.ChatMoreClickListener;

public abstract class DialogFragmentVideoUserMoreBinding extends ViewDataBinding {
    // bindings
    @NonNull
    public final TextView tvReport;

    // variables
    @Bindable
    @Nullable
    protected ChatMoreClickListener mClickListener;

    /**
     * _localFieldCount goes to the base class as the number of observable fields to watch;
     * tvReport is kept as given.
     */
    protected DialogFragmentVideoUserMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                 , TextView tvReport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReport = tvReport;
    }
    //getters
    @Nullable
    public ChatMoreClickListener getClickListener() {
        // Returns null until a listener has been set.
        return mClickListener;
    }

    //setters
    public abstract void setClickListener(@Nullable ChatMoreClickListener ClickListener);

    @NonNull
    public static DialogFragmentVideoUserMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params to the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentVideoUserMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogFragmentVideoUserMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_video_user_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFragmentVideoUserMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentVideoUserMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is returned detached and without parent layout params.
        return (DialogFragmentVideoUserMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_video_user_more, null, false, bindingComponent);
    }

    @NonNull
    public static DialogFragmentVideoUserMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentVideoUserMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view already inflated from this layout, chosen by its layout
        // id.
        return (DialogFragmentVideoUserMoreBinding) bind(bindingComponent, view, R.layout.dialog_fragment_video_user_more);
    }

}

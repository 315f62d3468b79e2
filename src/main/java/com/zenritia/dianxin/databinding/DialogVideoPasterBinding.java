/*
 * Declares the typed binding for the dialog_video_paster layout: one public RecyclerView handle, a
 * bindable VideoPasterClickListener, and inflate and bind factories. All of the factories resolve
 * to R.layout.dialog_video_paster through ViewDataBinding. The concrete subclass decides what
 * setClickListener does.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.VideoPasterClickListener;

public abstract class DialogVideoPasterBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvPasterOpts;

    /**
     * Written by the subclass's setClickListener and returned unchanged by getClickListener. It is
     * null until a listener is set.
     */
    @Bindable
    protected VideoPasterClickListener mClickListener;

    /**
     * _localFieldCount passes straight to ViewDataBinding. The RecyclerView comes from the
     * subclass's mapped view array.
     */
    protected DialogVideoPasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvPasterOpts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPasterOpts = rvPasterOpts;
    }

    public abstract void setClickListener(@Nullable VideoPasterClickListener clickListener);

    @Nullable
    public VideoPasterClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Delegates to the component-taking overload with DataBindingUtil's default component. The
     * view joins root only when attachToRoot is true.
     */
    @NonNull
    public static DialogVideoPasterBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVideoPasterBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVideoPasterBinding>inflateInternal(inflater, R.layout.dialog_video_paster, root, attachToRoot, component);
    }
    /**
     * Parentless inflation: root is null and attachToRoot is false, so the caller attaches the
     * view.
     */
    @NonNull
    public static DialogVideoPasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVideoPasterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogVideoPasterBinding>inflateInternal(inflater, R.layout.dialog_video_paster, null, false, component);
    }
    /**
     * Casts the binding for an existing view, so the view must come from dialog_video_paster.
     */
    public static DialogVideoPasterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogVideoPasterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogVideoPasterBinding)bind(component, view, R.layout.dialog_video_paster);
    }
}

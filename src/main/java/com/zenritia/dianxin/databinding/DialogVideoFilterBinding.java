/*
 * Declares the typed binding for the dialog_video_filter layout: public handles to its TabLayout
 * and NonSwipeableViewPager, a bindable VideoFilterClickListener, and static factories. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_video_filter. bind
 * casts what ViewDataBinding returns for a view that is already inflated. A subclass must supply
 * setClickListener.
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

import com.google.android.material.tabs.TabLayout;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.library.widget.NonSwipeableViewPager;
import com.zenritia.dianxin.ui.listener.VideoFilterClickListener;

public abstract class DialogVideoFilterBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tlFilter;

    @NonNull
    public final NonSwipeableViewPager vpTabPage;

    /**
     * The subclass's setClickListener writes this field and getClickListener reads it back. It is
     * null until a listener is set.
     */
    @Bindable
    protected VideoFilterClickListener mClickListener;

    protected DialogVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tlFilter, NonSwipeableViewPager vpTabPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tlFilter = tlFilter;
        this.vpTabPage = vpTabPage;
    }

    public abstract void setClickListener(@Nullable VideoFilterClickListener clickListener);

    @Nullable
    public VideoFilterClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. attachToRoot decides whether the
     * inflated view is added to root or root only supplies layout parameters.
     */
    @NonNull
    public static DialogVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVideoFilterBinding>inflateInternal(inflater, R.layout.dialog_video_filter, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false. The caller must add the returned root view
     * to the hierarchy itself.
     */
    @NonNull
    public static DialogVideoFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVideoFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogVideoFilterBinding>inflateInternal(inflater, R.layout.dialog_video_filter, null, false, component);
    }
    /**
     * The view must have been inflated from dialog_video_filter, because the result is cast to
     * this binding type.
     */
    public static DialogVideoFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogVideoFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogVideoFilterBinding)bind(component, view, R.layout.dialog_video_filter);
    }
}

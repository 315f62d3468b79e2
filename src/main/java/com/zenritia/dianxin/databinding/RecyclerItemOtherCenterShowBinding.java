/*
 * Declares the binding for a feed row showing a video cover, a timeline and a title, driven by one
 * bindable FeedModel. The subclass's setItem marks the change and schedules a rebind. All inflate
 * and bind overloads end in ViewDataBinding calls for the recycler_item_other_center_show layout,
 * using DataBindingUtil's default component when none is passed.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TimelineView;
import com.zenritia.dianxin.model.FeedModel;

public abstract class RecyclerItemOtherCenterShowBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView sdvVideoCover;
    @NonNull
    public final TimelineView timeline;
    @NonNull
    public final TextView tvTitle;
    /**
     * Protected so the subclass can store and read it. getItem returns the last value set.
     */
    @Bindable
    protected FeedModel mItem;

    /**
     * Views arrive already located; the subclass maps them from its binding array in this
     * parameter order.
     */
    protected RecyclerItemOtherCenterShowBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView sdvVideoCover, TimelineView timeline, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvVideoCover = sdvVideoCover;
        this.timeline = timeline;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable FeedModel item);

    @Nullable
    public FeedModel getItem() {
        return mItem;
    }

    @NonNull
    public static RecyclerItemOtherCenterShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerItemOtherCenterShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecyclerItemOtherCenterShowBinding>inflateInternal(inflater, R.layout.recycler_item_other_center_show, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerItemOtherCenterShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerItemOtherCenterShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached row with no parent layout params.
        return ViewDataBinding.<RecyclerItemOtherCenterShowBinding>inflateInternal(inflater, R.layout.recycler_item_other_center_show, null, false, component);
    }

    /**
     * Binds a view already inflated from recycler_item_other_center_show.
     */
    public static RecyclerItemOtherCenterShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerItemOtherCenterShowBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerItemOtherCenterShowBinding)bind(component, view, R.layout.recycler_item_other_center_show);
    }
}

/*
 * Declares the typed view handles and the item variable for the item_latest_like_list layout, and
 * offers static inflate and bind entry points that all pass that layout id to ViewDataBinding. The
 * library picks the concrete subclass for the layout, and these methods cast its result to this
 * type. That subclass fills the five view fields in its constructor and implements setItem.
 * getItem here only reads back the field that setItem writes, so views are reached through the
 * fields and data goes in through setItem.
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

import com.zenritia.dianxin.R;

/**
 * Row of the latest-likes list: the liker's cover, avatar and nickname; the replay label and shadow
 * are shown by the adapter.
 */
public abstract class ItemLatestLikeListBinding extends ViewDataBinding {
    /**
     * All five view fields are final and assigned once from the constructor arguments, so each
     * refers to the same view for the binding's whole life and can be read directly without a view
     * lookup.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvVideoAvatar;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvVideoCover;

    @NonNull
    public final android.widget.TextView tvVideoAgain;

    @NonNull
    public final android.widget.TextView tvVideoNickname;

    @NonNull
    public final android.view.View vVideoShadow;

    @Bindable
    protected com.zenritia.dianxin.model.LikeMeModel mItem;

    /**
     * _localFieldCount tells the base class how many observable fields this binding watches; the
     * concrete subclass passes 0.
     */
    protected ItemLatestLikeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView sdvVideoAvatar
        , com.facebook.drawee.view.SimpleDraweeView sdvVideoCover
        , android.widget.TextView tvVideoAgain
        , android.widget.TextView tvVideoNickname
        , android.view.View vVideoShadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvVideoAvatar = sdvVideoAvatar;
        this.sdvVideoCover = sdvVideoCover;
        this.tvVideoAgain = tvVideoAgain;
        this.tvVideoNickname = tvVideoNickname;
        this.vVideoShadow = vVideoShadow;
    }

    public abstract void setItem(@Nullable com.zenritia.dianxin.model.LikeMeModel item);

    /**
     * Returns null before the first setItem and after setItem(null).
     */
    @Nullable
    public com.zenritia.dianxin.model.LikeMeModel getItem() {
        return mItem;
    }

    /**
     * With attachToRoot true the new row is added to root; with false, root only supplies layout
     * parameters and the caller adds the view itself.
     */
    @NonNull
    public static ItemLatestLikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_latest_like_list, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemLatestLikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_latest_like_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ItemLatestLikeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_latest_like_list, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemLatestLikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_latest_like_list, null, false, component);
    }
    /**
     * Expects the root view of an item_latest_like_list layout and casts the result to this type.
     */
    public static ItemLatestLikeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemLatestLikeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLatestLikeListBinding)bind(component, view, R.layout.item_latest_like_list);
    }
}

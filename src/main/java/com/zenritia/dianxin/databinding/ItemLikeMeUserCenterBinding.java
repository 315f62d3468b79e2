/*
 * Declares the avatar view and a LikeMeModel variable for the item_like_me_user_center layout,
 * along with static inflate and bind methods that pass that layout id to ViewDataBinding and cast
 * the result. The library supplies the concrete subclass, which fills sdvAvatar in its constructor
 * and implements setItem. getItem reads back the field that setItem stores.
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
 * One liker in the user-center strip.
 */
public abstract class ItemLikeMeUserCenterBinding extends ViewDataBinding {
    /**
     * Final and assigned once from the constructor, so it always refers to the same image view;
     * its image is reloaded on every rebind.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    /**
     * Written only by the subclass's setItem; it stays null until the first call and after
     * setItem(null).
     */
    @Bindable
    protected com.zenritia.dianxin.model.LikeMeModel mItem;

    /**
     * The concrete subclass passes 0 for _localFieldCount, as no observable fields are watched.
     */
    protected ItemLikeMeUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView sdvAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvAvatar = sdvAvatar;
    }

    public abstract void setItem(@Nullable com.zenritia.dianxin.model.LikeMeModel item);

    @Nullable
    public com.zenritia.dianxin.model.LikeMeModel getItem() {
        return mItem;
    }

    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters and the caller adds the view.
     */
    @NonNull
    public static ItemLikeMeUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_like_me_user_center, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemLikeMeUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_like_me_user_center, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no container layout parameters are applied to the root.
     */
    @NonNull
    public static ItemLikeMeUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_like_me_user_center, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemLikeMeUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_like_me_user_center, null, false, component);
    }
    /**
     * Expects the root view of an item_like_me_user_center layout and casts the result to this
     * type.
     */
    public static ItemLikeMeUserCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemLikeMeUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLikeMeUserCenterBinding)bind(component, view, R.layout.item_like_me_user_center);
    }
}

/*
 * Declares the sample photo view and its hint text for one register-screen demo item, with static
 * inflate and bind entry points. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with item_register_photo_demo, inserting DataBindingUtil.getDefaultComponent() where no
 * component is given. bind wraps a view already inflated from that layout. The fields are final
 * and are assigned only in the constructor.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

/**
 * One sample photo of the register screen with its ok/fail hint.
 */
public abstract class ItemRegisterPhotoDemoBinding extends ViewDataBinding {
    /**
     * This is a Fresco SimpleDraweeView, so the photo is loaded through that library's image
     * pipeline by whoever sets its image.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvPhotoDemo;

    @NonNull
    public final android.widget.TextView tvHint;

    protected ItemRegisterPhotoDemoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView sdvPhotoDemo
        , android.widget.TextView tvHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvPhotoDemo = sdvPhotoDemo;
        this.tvHint = tvHint;
    }

    @NonNull
    public static ItemRegisterPhotoDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Works the same as the four-argument form with the default component. The parent gives
        // layout parameters, and attachToRoot also adds the item to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_register_photo_demo, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemRegisterPhotoDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_register_photo_demo, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRegisterPhotoDemoBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the item with no parent and no attachment, so the caller adds the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_register_photo_demo, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemRegisterPhotoDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_register_photo_demo, null, false, component);
    }
    public static ItemRegisterPhotoDemoBinding bind(@NonNull View view) {
        // Defaults the component, then casts through the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemRegisterPhotoDemoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRegisterPhotoDemoBinding)bind(component, view, R.layout.item_register_photo_demo);
    }
}

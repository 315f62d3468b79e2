/*
 * Declares the banner image and description views of one SVIP banner page, with the static ways to
 * create or attach them. All inflate overloads reach ViewDataBinding.inflateInternal with
 * item_recharge_svip_banner, and those without a component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps an already inflated view of that layout. The
 * two fields are final and are filled only by the constructor.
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
 * One SVIP banner page: background image and description.
 */
public abstract class ItemRechargeSvipBannerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSvipBanner;

    @NonNull
    public final android.widget.TextView tvSvipDescription;

    protected ItemRechargeSvipBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSvipBanner
        , android.widget.TextView tvSvipDescription
    ) {
        // Base state for the root and the component is set up first. The two views are then stored
        // as the subclass hands them over, already cast.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSvipBanner = ivSvipBanner;
        this.tvSvipDescription = tvSvipDescription;
    }

    @NonNull
    public static ItemRechargeSvipBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this form when the page needs layout parameters from its parent. Passing
        // attachToRoot as true also adds the page to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recharge_svip_banner, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemRechargeSvipBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_svip_banner, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRechargeSvipBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recharge_svip_banner, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemRechargeSvipBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the view is built standalone and its root layout
        // parameters come from no container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_svip_banner, null, false, component);
    }
    public static ItemRechargeSvipBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemRechargeSvipBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view and component go to the base bind with this layout id, and the cast assumes the
        // returned binding is of this type.
        return (ItemRechargeSvipBannerBinding)bind(component, view, R.layout.item_recharge_svip_banner);
    }
}

/*
 * Holds typed references to the image view and the text view of the item_video_editor_effect
 * layout, and gives static ways to inflate that layout or bind to an existing view. No data
 * variable is declared, so the views are filled by the code that holds the binding, not by bound
 * expressions. Each inflate or bind overload ends in the ViewDataBinding base with this layout id,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
 * ItemVideoEditorEffectBindingImpl supplies both fields through the protected constructor.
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
 * One effect of the video editor: icon and name.
 */
public abstract class ItemVideoEditorEffectBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from slot 1 of the Impl's bindings array; tvEffectName comes
     * from slot 2.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvEffect;

    @NonNull
    public final android.widget.TextView tvEffectName;

    protected ItemVideoEditorEffectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView sdvEffect
        , android.widget.TextView tvEffectName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvEffect = sdvEffect;
        this.tvEffectName = tvEffectName;
    }

    @NonNull
    public static ItemVideoEditorEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component, which may be null if none has
        // been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_video_editor_effect, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemVideoEditorEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root before the binding is
        // returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_editor_effect, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVideoEditorEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_video_editor_effect, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemVideoEditorEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_editor_effect, null, false, component);
    }
    public static ItemVideoEditorEffectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemVideoEditorEffectBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the cast holds only for views from
        // item_video_editor_effect.
        return (ItemVideoEditorEffectBinding)bind(component, view, R.layout.item_video_editor_effect);
    }
}

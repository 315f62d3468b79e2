/*
 * Declares the one text view of the item_match_like_meta layout and static inflate and bind
 * methods that pass that layout id to ViewDataBinding and cast the result. No data variable
 * exists, so callers set the text on tvMeta themselves. The concrete subclass chosen by the
 * library fills the field in its constructor.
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
 * One shared like shown on the match screen.
 */
public abstract class ItemMatchLikeMetaBinding extends ViewDataBinding {
    /**
     * Final and assigned once from the constructor; no binding pass writes to it, so text set by a
     * caller is kept.
     */
    @NonNull
    public final android.widget.TextView tvMeta;

    /**
     * The concrete subclass passes 0 for _localFieldCount because no observable fields are
     * watched.
     */
    protected ItemMatchLikeMetaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMeta
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMeta = tvMeta;
    }

    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters and the caller adds the view.
     */
    @NonNull
    public static ItemMatchLikeMetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_match_like_meta, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemMatchLikeMetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_match_like_meta, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root gets no container layout parameters.
     */
    @NonNull
    public static ItemMatchLikeMetaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_match_like_meta, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemMatchLikeMetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_match_like_meta, null, false, component);
    }
    /**
     * Expects the root view of an item_match_like_meta layout and casts the result to this type.
     */
    public static ItemMatchLikeMetaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemMatchLikeMetaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMatchLikeMetaBinding)bind(component, view, R.layout.item_match_like_meta);
    }
}

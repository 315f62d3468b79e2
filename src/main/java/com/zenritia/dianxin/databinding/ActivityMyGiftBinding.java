/*
 * Declares the view fields and factory methods for the activity_my_gift layout: a TitleToolBar and
 * a RecyclerView of gifts. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * that layout id, while bind wraps a view already inflated from it. ActivityMyGiftBindingImpl
 * locates both views and passes them to the protected constructor.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;

public abstract class ActivityMyGiftBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvGift;
    @NonNull
    public final TitleToolBar tbMyGift;

    /**
     * _localFieldCount counts the observable fields the subclass watches;
     * ActivityMyGiftBindingImpl passes 0.
     */
    protected ActivityMyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvGift, TitleToolBar tbMyGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGift = rvGift;
        this.tbMyGift = tbMyGift;
    }

    /**
     * Supplies the default DataBindingComponent; when attachToRoot is true the new hierarchy is
     * added to root.
     */
    @NonNull
    public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMyGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_gift, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the returned root view still has to be placed by the caller.
     */
    @NonNull
    public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityMyGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_gift, null, false, component);
    }

    /**
     * The cast in the overload below assumes the view came from activity_my_gift.
     */
    @NonNull
    public static ActivityMyGiftBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyGiftBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyGiftBinding)bind(component, view, R.layout.activity_my_gift);
    }
}

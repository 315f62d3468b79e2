/*
 * Abstract binding for the recycler_item_city layout, holding a nullable city name and a nullable
 * UserHomeSelectListener. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * this layout, defaulting the component to DataBindingUtil.getDefaultComponent(). bind wraps a
 * view already inflated from the layout. The setters are abstract; the subclass flags changes and
 * reads both fields again when the item is clicked.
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
 * One city of the home-town list; a click passes the city name to the listener.
 */
public abstract class RecyclerItemCityBinding extends ViewDataBinding {
    /**
     * Shown as the item text and handed to the listener on a click; may be null.
     */
    @Bindable
    protected java.lang.String mCityName;

    /**
     * When null, a click does nothing.
     */
    @Bindable
    protected com.zenritia.dianxin.ui.listener.UserHomeSelectListener mClickListener;

    protected RecyclerItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass passes 0, as it watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCityName(@Nullable java.lang.String cityName);

    @Nullable
    public java.lang.String getCityName() {
        return mCityName;
    }

    public abstract void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.UserHomeSelectListener clickListener);

    @Nullable
    public com.zenritia.dianxin.ui.listener.UserHomeSelectListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static RecyclerItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the new view to root only if attachToRoot is true; otherwise root just supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_item_city, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static RecyclerItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_city, root, attachToRoot, component);
    }
    @NonNull
    public static RecyclerItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller adds the returned root view, for example as a
        // RecyclerView item.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_item_city, null, false, component)
     */
    @NonNull
    @Deprecated
    public static RecyclerItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_city, null, false, component);
    }
    public static RecyclerItemCityBinding bind(@NonNull View view) {
        // The view should be the root of a recycler_item_city layout; the cast in the overload
        // below assumes it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static RecyclerItemCityBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerItemCityBinding)bind(component, view, R.layout.recycler_item_city);
    }
}

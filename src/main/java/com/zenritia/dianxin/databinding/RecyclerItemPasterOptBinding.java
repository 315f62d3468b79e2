/*
 * Declares the binding for a sticker-option row: a RelativeLayout and a SimpleDraweeView, plus two
 * bindable values, a TCPasterInfo model and a VideoPasterClickListener. Subclasses implement the
 * setters, which must record the change and schedule a rebind. Each inflate and bind overload
 * resolves to a ViewDataBinding call for the recycler_item_paster_opt layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.VideoPasterClickListener;
import com.zenritia.txvideo.videoeditor.paster.TCPasterInfo;

public abstract class RecyclerItemPasterOptBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlPasterOpt;
    @NonNull
    public final SimpleDraweeView sdvPasterIcon;
    /**
     * Protected so the subclass can store and read it. getPasterOptModel returns the last value
     * set.
     */
    @Bindable
    protected TCPasterInfo mPasterOptModel;
    @Bindable
    protected VideoPasterClickListener mClickListener;

    /**
     * Both views arrive already located. _localFieldCount goes to ViewDataBinding for tracking
     * observed fields.
     */
    protected RecyclerItemPasterOptBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlPasterOpt, SimpleDraweeView sdvPasterIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlPasterOpt = rlPasterOpt;
        this.sdvPasterIcon = sdvPasterIcon;
    }

    /**
     * Abstract because storing the model must also mark it dirty, which only the subclass tracks.
     */
    public abstract void setPasterOptModel(@Nullable TCPasterInfo PasterOptModel);

    @Nullable
    public TCPasterInfo getPasterOptModel() {
        return mPasterOptModel;
    }

    public abstract void setClickListener(@Nullable VideoPasterClickListener clickListener);

    @Nullable
    public VideoPasterClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static RecyclerItemPasterOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerItemPasterOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecyclerItemPasterOptBinding>inflateInternal(inflater, R.layout.recycler_item_paster_opt, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerItemPasterOptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerItemPasterOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RecyclerItemPasterOptBinding>inflateInternal(inflater, R.layout.recycler_item_paster_opt, null, false, component);
    }

    /**
     * Binds a view already inflated from recycler_item_paster_opt, for example a recycled row.
     */
    public static RecyclerItemPasterOptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerItemPasterOptBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerItemPasterOptBinding)bind(component, view, R.layout.recycler_item_paster_opt);
    }
}

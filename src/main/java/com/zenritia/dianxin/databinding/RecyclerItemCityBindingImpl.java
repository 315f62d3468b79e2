/*
 * Concrete binding for a city item whose root TextView shows the city name and forwards clicks.
 * One OnClickListener is made in the constructor and attached on the first full rebind. When it
 * fires, _internalCallbackOnClick reads the current listener and city name and calls
 * onItemClicked. Because the click reads the fields directly, changing the listener needs no
 * rebind.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.generated.callback.OnClickListener;

public class RecyclerItemCityBindingImpl extends RecyclerItemCityBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RecyclerItemCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerItemCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it both sets the text and attaches mCallback1.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setCityName((java.lang.String) variable);
        }
        else if (57 == variableId) {
            // Any object that is not a UserHomeSelectListener throws a ClassCastException; null is
            // allowed.
            setClickListener((com.zenritia.dianxin.ui.listener.UserHomeSelectListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCityName(@Nullable java.lang.String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.UserHomeSelectListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so this rebind changes no view; the
            // new listener is picked up on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityName = mCityName;
        // 0x5 is cityName (0x1) plus the full rebind (0x4). For example, setCityName gives 0x1,
        // and 0x1 & 0x5 = 1, so the text updates; setClickListener alone gives 0x2, and 0x2 & 0x5
        // = 0.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, cityName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind; mCallback1 never changes, so it stays attached
            // across later passes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        com.zenritia.dianxin.ui.listener.UserHomeSelectListener clickListener = mClickListener;
        // cityName
        java.lang.String cityName = mCityName;
        // A null listener makes the click a no-op; the city name passed on may itself be null.
        if ((clickListener) != (null)) {
            clickListener.onItemClicked(cityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityName
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}

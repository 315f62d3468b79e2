/*
 * Pushes a share option's name and icon into the platform TextView and forwards taps on that view
 * to the click listener. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views they cover. Taps pass through mCallback5 to _internalCallbackOnClick,
 * which reads the fields at tap time, so a listener set after the first bind works without any
 * view update.
 */
package com.zenritia.dianxin.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerItemShareOptBindingImpl extends RecyclerItemShareOptBinding implements com.zenritia.dianxin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RecyclerItemShareOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two view slots: index 0 is the root RelativeLayout and index 1 is
        // the platform TextView, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerItemShareOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The tags are cleared once the views are collected, and setRootTag records this binding
        // on the root view.
        this.tvPlatform.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.zenritia.dianxin.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback5 exists, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only bit 0x4. Because the text mask 0x5
                // includes 0x4, the first pass still sets text and icon (null if no model is set
                // yet) and also attaches the click callback.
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
        // Maps variable ids to setters: 6 is optModel and 57 is clickListener. Other ids return
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (6 == variableId) {
            setOptModel((com.zenritia.dianxin.model.ShareOptModel) variable);
        }
        else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.VideoShareClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptModel(@Nullable com.zenritia.dianxin.model.ShareOptModel OptModel) {
        this.mOptModel = OptModel;
        synchronized(this) {
            // Worked case: after the first pass the flags are 0, and setting a model makes them
            // 0x1. Since 0x1 & 0x5 is nonzero, text and icon refresh; since 0x1 & 0x4 is zero, the
            // listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.VideoShareClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a new listener triggers no view
            // work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs after the snapshot sets a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zenritia.dianxin.model.ShareOptModel optModel = mOptModel;
        Drawable optModelIconId = null;
        java.lang.String optModelName = null;
        com.zenritia.dianxin.ui.listener.VideoShareClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves name and icon null, so the label text is cleared and its top
                // drawable is removed.
                if (optModel != null) {
                    // read optModel.iconId
                    optModelIconId = optModel.iconId;
                    // read optModel.name
                    optModelName = optModel.name;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatform, optModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvPlatform, optModelIconId);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvPlatform.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // optModel
        com.zenritia.dianxin.model.ShareOptModel optModel = mOptModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.zenritia.dianxin.ui.listener.VideoShareClickListener clickListener = mClickListener;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener the tap is ignored; otherwise the model is passed as it is, possibly
        // null.
        if (clickListenerJavaLangObjectNull) {



            clickListener.onShareOptClicked(optModel);
        }
    }
    // callbacks
    private final com.zenritia.dianxin.generated.callback.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}

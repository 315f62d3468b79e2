/*
 * Writes a trans option's name into mboundView1, colours that text by whether the option is
 * selected, and forwards taps on that text view to the click listener. Setters store the value,
 * set a dirty bit under the object's lock and request a rebind. executeBindings snapshots and
 * clears the bits, reads the model once, and rewrites text and colour when the model bit or the
 * initial bit is set. Taps arrive through mCallback9 at _internalCallbackOnClick, which reads the
 * current model and listener.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

public class RecyclerItemTransOptBindingImpl extends RecyclerItemTransOptBinding implements com.zenritia.dianxin.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.TextView mboundView1;

    public RecyclerItemTransOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root RelativeLayout and index 1 the label TextView. Neither is
        // passed up, because the base class declares no view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerItemTransOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.zenritia.dianxin.generated.callback.OnClickListener(this, 1);
        // Placed after mCallback9 is created so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x4 alone. Since 0x4 & 0x5 is nonzero,
                // the first pass sets text and colour even before a model arrives, and it also
                // attaches the click callback.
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
        // Uses the same ids as the share row: 6 for optModel and 57 for clickListener. Other ids
        // return false, and a value of the wrong type fails the cast.
        if (6 == variableId) {
            setOptModel((com.zenritia.dianxin.model.TransOptModel) variable);
        }
        else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.VideoTransClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptModel(@Nullable com.zenritia.dianxin.model.TransOptModel OptModel) {
        this.mOptModel = OptModel;
        synchronized(this) {
            // Worked case: from 0, setting a model gives 0x1. That hits the 0x5 mask, so text and
            // colour are redone, but it misses 0x4, so the click callback is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.VideoTransClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so a new listener needs no redraw;
            // clicks read the field directly.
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
        // Snapshotting and clearing under the lock means a setter running during the pass sets a
        // new bit and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int optModelSelectedMboundView1AndroidColorHtYellowend4thMboundView1AndroidColorHtWhiteend1st = 0;
        com.zenritia.dianxin.model.TransOptModel optModel = mOptModel;
        boolean optModelSelected = false;
        java.lang.String optModelName = null;
        com.zenritia.dianxin.ui.listener.VideoTransClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model, selected stays false and the name stays null, so the label is
                // cleared and gets the unselected colour.
                if (optModel != null) {
                    // read optModel.selected
                    optModelSelected = optModel.selected;
                    // read optModel.name
                    optModelName = optModel.name;
                }
            // Records, in the local copy only, which colour branch applies: 0x10 for selected, 0x8
            // otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(optModelSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read optModel.selected ? @color/ht_yellow_4th : @color/ht_white_1st
            optModelSelectedMboundView1AndroidColorHtYellowend4thMboundView1AndroidColorHtWhiteend1st = ((optModelSelected) ? (getColorFromResource(mboundView1, R.color.ht_yellow_4th)) : (getColorFromResource(mboundView1, R.color.ht_white_1st)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setTextColor(optModelSelectedMboundView1AndroidColorHtYellowend4thMboundView1AndroidColorHtWhiteend1st);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, optModelName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // optModel
        com.zenritia.dianxin.model.TransOptModel optModel = mOptModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.zenritia.dianxin.ui.listener.VideoTransClickListener clickListener = mClickListener;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            // With no listener the tap is dropped; otherwise the listener gets the model as it is
            // now, null included.
            clickListener.onTransOptSelected(optModel);
        }
    }
    // callbacks
    private final com.zenritia.dianxin.generated.callback.OnClickListener mCallback9;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): optModel.selected ? @color/ht_yellow_4th : @color/ht_white_1st
        flag 4 (0x10L): optModel.selected ? @color/ht_yellow_4th : @color/ht_white_1st
    flag mapping end*/
}

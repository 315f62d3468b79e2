/*
 * Shows a section title taken from a ProfileItemData. setItemData stores the item, sets bit 0x2
 * and requests a rebind, and executeBindings copies the item's name into tvTag. setTitleName only
 * stores its value and schedules nothing, so the text comes from itemData alone. Bit 0x4 is the
 * full refresh set by invalidateAll.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerItemProfileItemTitleBindingImpl extends RecyclerItemProfileItemTitleBinding {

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

    public RecyclerItemProfileItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root RelativeLayout and slot 1 is tvTag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerItemProfileItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x6, so the first pass sets the title text.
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
        // Ids 28 and 65 route to the two setters. Other ids leave state alone and return false.
        if (28 == variableId) {
            setTitleName((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setItemData((com.zenritia.dianxin.model.ProfileItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleName(@Nullable java.lang.String TitleName) {
        // This only stores the value: it sets no dirty bit and requests no rebind.
        this.mTitleName = TitleName;
    }
    @Override
    public void setItemData(@Nullable com.zenritia.dianxin.model.ProfileItemData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a setter that runs during the pass
            // schedules a fresh pass.
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.model.ProfileItemData itemData = mItemData;
        java.lang.String itemDataName = null;

        // Mask 0x6 is item bit 0x2 plus refresh bit 0x4. After invalidateAll alone the flags are
        // 0x4, and 0x4 & 0x6 = 4, so the text is set even when itemData is still null.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the name stays null, and that null is passed as tvTag's text.
                if (itemData != null) {
                    // read itemData.name
                    itemDataName = itemData.name;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs for both item changes and full refreshes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, itemDataName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

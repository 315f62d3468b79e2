/*
 * Shows the time string in tvTime and hides that label when the string is empty. setLastestTime
 * stores the value and sets bit 0x1, invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings later swaps the flags out under the lock. When either bit is present, it writes
 * the text and the visibility in the same pass. The guide button is captured by id and never
 * written by this class.
 */
package com.zenritia.dianxin.databinding;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

public class ItemChatAssistantGuideBindingImpl extends ItemChatAssistantGuideBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The button is the only view looked up by id; the root and tvTime fill slots 0 and 1
        // without an id entry.
        sViewsWithIds.put(R.id.ib_assistant_guide, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatAssistantGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: the root, the time label and the guide button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatAssistantGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the time label's tag after mapping, as is done for the root.
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings rebind
                // the time label, so any other pending bit is redundant.
                mDirtyFlags = 0x2L;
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
        // This id matches the one setLastestTime passes to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (25 == variableId) {
            // A value that is not a String throws ClassCastException here.
            setLastestTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastestTime(@Nullable String LastestTime) {
        this.mLastestTime = LastestTime;
        synchronized(this) {
            // OR keeps any other pending bit, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified after the field is stored and before the rebind is
        // requested.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are swapped, so a value set during this pass is either seen now or
        // left flagged for the next pass.
        java.lang.String lastestTime = mLastestTime;
        int tvTimeVisibility = 0;

        // Mask 0x3 means the time changed or everything was invalidated. For example, a setter
        // call leaves flags 0x1, and 0x1 & 0x3 is nonzero, so the label is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                // a null or empty time hides the label
                boolean isLastestTimeEmpty = TextUtils.isEmpty(lastestTime);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isLastestTimeEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Example: null or "" gives GONE, so the label takes no space, while "yesterday"
                // gives VISIBLE.
                tvTimeVisibility = ((isLastestTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and visibility come from the same snapshot of mLastestTime, so they always
            // agree within one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, lastestTime);
            this.tvTime.setVisibility(tvTimeVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

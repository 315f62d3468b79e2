/*
 * Concrete binding for item_category_labels, where the whole layout is one TextView. mapBindings
 * fills a one-slot array with that root, and the root becomes tvCategoryLabel. A single dirty bit
 * tracks pending work. executeBindings clears that bit and writes nothing, since no expression is
 * bound.
 */
package com.zenritia.dianxin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCategoryLabelsBindingImpl extends ItemCategoryLabelsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; the only slot is the root itself.
        sViewsWithIds = null;
    }

    public ItemCategoryLabelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count of 1 covers just the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCategoryLabelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The label is the root here, so this clears the root's tag after mapping.
        this.tvCategoryLabel.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, replacing the all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Holds no variables and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

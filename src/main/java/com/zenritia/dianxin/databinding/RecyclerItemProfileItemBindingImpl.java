/*
 * Draws one profile tag from a ProfileItemData. setItemData stores the item, sets bit 0x2 and
 * requests a rebind. executeBindings then reads the item's name and selected flag and applies
 * text, text color and background to tvTag together. setTagName and setSelected only store their
 * values and schedule nothing, so the views are drawn from itemData alone. Bit 0x8 is the full
 * refresh set by invalidateAll.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerItemProfileItemBindingImpl extends RecyclerItemProfileItemBinding {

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

    public RecyclerItemProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slot 1 is tvTag, matching the cast order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerItemProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x8 lies inside the 0xa mask, so the first pass applies item text and style even
                // before any setter runs.
                mDirtyFlags = 0x8L;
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
        // Ids 62, 65 and 14 route to the three setters. For id 14 the cast unboxes to boolean, so
        // passing null throws NullPointerException.
        if (62 == variableId) {
            setTagName((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setItemData((com.zenritia.dianxin.model.ProfileItemData) variable);
        }
        else if (14 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagName(@Nullable java.lang.String TagName) {
        // This only stores the value: it sets no dirty bit, fires no notification and requests no
        // rebind.
        this.mTagName = TagName;
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
    }
    @Override
    public void setItemData(@Nullable com.zenritia.dianxin.model.ProfileItemData ItemData) {
        // Bit 0x2 is what makes executeBindings redraw the tag from this item.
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
            // Taking and clearing the bits under the lock keeps a concurrent setItemData from
            // being lost mid-pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.model.ProfileItemData itemData = mItemData;
        boolean itemDataSelected = false;
        java.lang.String itemDataName = null;
        int itemDataSelectedTextColor = 0;
        android.graphics.drawable.Drawable itemDataSelectedBackground = null;

        // Mask 0xa is item bit 0x2 plus refresh bit 0x8. After setItemData the flags are 0x2, and
        // 0x2 & 0xa = 2, so the tag is restyled.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item, selected stays false and name stays null, so the tag takes the
                // unselected style with no text.
                if (itemData != null) {
                    // read itemData.selected
                    itemDataSelected = itemData.selected;
                    // read itemData.name
                    itemDataName = itemData.name;
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if(itemDataSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read itemData.selected ? @color/ht_white_1st : @color/ht_black_18th
                itemDataSelectedTextColor = (itemDataSelected) ? getColorFromResource(tvTag, com.zenritia.dianxin.R.color.ht_white_1st) : getColorFromResource(tvTag, com.zenritia.dianxin.R.color.ht_black_18th);
                // A selected item gets the filled rounded background with white text. An
                // unselected one gets the stroked variant with dark text. Both are resolved
                // through tvTag's context on every pass.
                itemDataSelectedBackground = (itemDataSelected) ? getDrawableFromResource(tvTag, com.zenritia.dianxin.R.drawable.round_rect_black18th_with_2corner) : getDrawableFromResource(tvTag, com.zenritia.dianxin.R.drawable.round_rect_black_18th_with_2corner_1stoke);
            }
        if ((dirtyFlags & 0xaL) != 0) {

            // Color, text and background are applied in the same branch, so the three never drift
            // out of step for one item.
            this.tvTag.setTextColor(itemDataSelectedTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, itemDataName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTag, (android.graphics.drawable.Drawable) itemDataSelectedBackground);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

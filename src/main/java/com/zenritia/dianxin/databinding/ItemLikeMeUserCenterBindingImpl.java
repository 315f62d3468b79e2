/*
 * Shows one liker's avatar: setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings later reads the avatar from the current model and hands it to
 * BindingAdapters.loadImage. Nothing else in the model is read. A null model still triggers the
 * load, with a null value.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.binding.BindingAdapters;

public class ItemLikeMeUserCenterBindingImpl extends ItemLikeMeUserCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; slot 0 is the root and slot 1 the avatar, both located
        // through their bound expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLikeMeUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 matches the two slots used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLikeMeUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags left on the mapped views once they are held in fields.
        this.sdvAvatar.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full rebind through the 0x3 mask in executeBindings, using
                // whatever mItem currently holds.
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
        // Only id 16, the id setItem notifies, is handled; other ids return false. A value of the
        // wrong type fails at the cast with ClassCastException.
        if (16 == variableId) {
            setItem((com.zenritia.dianxin.model.LikeMeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zenritia.dianxin.model.LikeMeModel Item) {
        // No equality check: setting the same model again still marks bit 0 and schedules a reload
        // of the avatar.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 16 are told first; the image itself changes only in the later
        // executeBindings pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the super call registered 0 observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setItem arriving afterwards keeps its bit for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.model.LikeMeModel item = mItem;
        java.lang.String itemAvatar = null;

        // Either bit 0 or bit 1 causes a re-read; a null item leaves itemAvatar null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemAvatar = item.getAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null avatar is passed through, so BindingAdapters.loadImage decides what an empty
            // avatar shows.
            BindingAdapters.loadImage(this.sdvAvatar, itemAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

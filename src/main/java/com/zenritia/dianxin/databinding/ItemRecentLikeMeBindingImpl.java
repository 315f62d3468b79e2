/*
 * Binds a LikeMeModel to the recent-like row: avatar, nickname and a cover image. A setItem call
 * or invalidateAll sets a dirty bit and requests a rebind. executeBindings then reads avatar, live
 * cover and nickname. It reads the video cover only when the live cover is empty, and loads the
 * chosen cover into sdvVideoCover through loadWithController. A null item leaves every value null.
 */
package com.zenritia.dianxin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenritia.dianxin.binding.BindingAdapters;

public class ItemRecentLikeMeBindingImpl extends ItemRecentLikeMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null because there are no included layouts and all four views are found by their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecentLikeMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and three bound views, indexed by the number in each binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecentLikeMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the cover, 2 the avatar and 3 the nickname; the order differs from the field
        // order, so a swap here binds the wrong view.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept in a field only so that its binding tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdvVideoAvatar.setTag(null);
        this.sdvVideoCover.setTag(null);
        this.tvVideoNickname.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views receive the null-item values before setItem is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole layout; it falls inside the 0x3 mask that every block of
                // executeBindings tests.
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
        // 16 is the id of the item variable
        if (16 == variableId) {
            // Throws ClassCastException if the value is not a LikeMeModel.
            setItem((com.zenritia.dianxin.model.LikeMeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zenritia.dianxin.model.LikeMeModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses means a change made
            // mid-pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the item property with id 16, matching setVariable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing ever reports a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags atomically, so bits set after this line trigger a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.zenritia.dianxin.model.LikeMeModel item = mItem;
        // item.getAvatar()
        java.lang.String itemAvatar = null;
        // TextUtils.isEmpty(item.getLiveCover())
        boolean itemGetLiveCoverTextUtilsIsEmpty = false;
        // item.getVideoCover()
        java.lang.String itemVideoCover = null;
        // TextUtils.isEmpty(item.getLiveCover()) ? item.getVideoCover() : item.getLiveCover()
        java.lang.String itemLiveCoverItemVideoCoverItemGetLiveCover = null;
        // item.getLiveCover()
        java.lang.String itemLiveCover = null;
        // item.getNickname()
        java.lang.String itemNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemAvatar = item.getAvatar();
                    itemLiveCover = item.getLiveCover();
                    itemNickname = item.getNickname();
                }
                // Example: a live cover of null or "" makes this true, which sets 0x8 and leads to
                // the video cover being read; a live cover like "x.jpg" sets 0x4 and is used
                // directly.
                itemGetLiveCoverTextUtilsIsEmpty = TextUtils.isEmpty(itemLiveCover);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemGetLiveCoverTextUtilsIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // the video cover is only needed when there is no live cover
        if ((dirtyFlags & 0x8L) != 0) {
                if (item != null) {
                    itemVideoCover = item.getVideoCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the live cover is null and so counts as empty, the video cover
                // stays null, and loadWithController receives null.
                itemLiveCoverItemVideoCoverItemGetLiveCover = itemGetLiveCoverTextUtilsIsEmpty ? itemVideoCover : itemLiveCover;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar uses the plain loadImage adapter while the cover uses loadWithController;
            // both may receive null.
            BindingAdapters.loadImage(this.sdvVideoAvatar, itemAvatar);
            BindingAdapters.loadWithController(this.sdvVideoCover, itemLiveCoverItemVideoCoverItemGetLiveCover);
            TextViewBindingAdapter.setText(this.tvVideoNickname, itemNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(item.getLiveCover()) ? item.getVideoCover() : item.getLiveCover() (not empty)
        flag 3 (0x8L): android.text.TextUtils.isEmpty(item.getLiveCover()) ? item.getVideoCover() : item.getLiveCover() (empty)
      flag mapping end*/
}

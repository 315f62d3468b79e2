/*
 * Pushes a CommentModel into the comment item's views. setItem stores the model, sets dirty bit
 * 0x1 and requests a rebind; executeBindings later copies avatar and nickname out of it into the
 * image and name views. invalidateAll, called from the constructor, sets bit 0x2, so the first
 * pass runs even with no item. The mask 0x3 covers both cases. The content-and-time TextView is
 * located by id only and receives no value here.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ItemUserCenterCommentBindingImpl extends ItemUserCenterCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only this view is looked up by id. The avatar and nickname go into slots 1 and 2 through
        // their binding markers.
        sViewsWithIds.put(R.id.tv_comment_content_and_time, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUserCenterCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 avatar, 2 nickname, 3 content-and-time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserCenterCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags left on the root and the two bound views once mapBindings has
        // used them.
        this.mboundView0.setTag(null);
        this.sdvCommentAvatar.setTag(null);
        this.tvCommentNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the next pass writes both bound views.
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
        // 16 is the id setItem also reports to notifyPropertyChanged. Any other id returns false
        // and leaves mItem unchanged, and a value that is not a CommentModel throws
        // ClassCastException at the cast.
        if (16 == variableId) {
            setItem((com.zenritia.dianxin.model.CommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenritia.dianxin.model.CommentModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs rather than replaces, so a pending full-refresh bit 0x2 survives a later
            // setItem.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Takes and clears the flags in one locked step, so a setItem arriving during the
            // writes schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.model.CommentModel item = mItem;
        java.lang.String itemAvatar = null;
        java.lang.String itemNickname = null;

        // With a null item both values stay null. For example, after setItem(null) the avatar
        // loader and setText each receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read item != null
                boolean itemJavaLangObjectNull = (item) != (null);
                // read item != null ? item.avatar : null
                itemAvatar = itemJavaLangObjectNull ? item.avatar : null;
                // read item != null ? item.nickname : null
                itemNickname = itemJavaLangObjectNull ? item.nickname : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both writes share the 0x3 gate, so avatar and nickname always refresh together.
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvCommentAvatar, itemAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNickname, itemNickname);
        }
    }
}

/*
 * Binds one left-side dice chat row: it finds eight views, stores a portrait URL, a time label and
 * a message card, and writes the first two onto the views. The portrait and time setters set bits
 * 0x1 and 0x2 in mDirtyFlags and request a rebind. executeBindings reads and clears the bits, then
 * updates the time container and text under mask 0xa and the portrait under mask 0x9. Bit 0x8, set
 * by invalidateAll in the constructor, matches both masks, so the first pass fills every bound
 * view.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

public class ItemChatDiceLeftBindingImpl extends ItemChatDiceLeftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 7 of the 8-slot bindings array are filled by view id; slots 0 to 3 come from the
     * layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.user_guard, 5);
        sViewsWithIds.put(R.id.iv_avatar_widget, 6);
        sViewsWithIds.put(R.id.msg_content, 7);
    }
    /**
     * The root ConstraintLayout is kept here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatDiceLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 8-slot array that the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatDiceLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        this.flTimeContainer.setTag(null);
        // The root is read from slot 0, and its tag is cleared like those of the other bound
        // views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.userPortrait.setTag(null);
        // Registers this binding on root for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 & 0xa and 0x8 & 0x9 are both non-zero, so a full refresh reaches every block
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the stored values; this is true right after
            // construction because of 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (59 == variableId) {
            setContactPortrait((String) variable);
        }
        else if (25 == variableId) {
            setLastestTime((String) variable);
        }
        else if (31 == variableId) {
            setMessageModel((com.zenritia.dianxin.model.MessageCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactPortrait(@Nullable String ContactPortrait) {
        this.mContactPortrait = ContactPortrait;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        // Defers the view update to the next executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setLastestTime(@Nullable String LastestTime) {
        this.mLastestTime = LastestTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setMessageModel(@Nullable com.zenritia.dianxin.model.MessageCard MessageModel) {
        this.mMessageModel = MessageModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change during the pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactPortrait = mContactPortrait;
        java.lang.String lastestTime = mLastestTime;
        int flTimeContainerVisiableGone = 0;
        boolean timeVisible = false;

        // A null or empty time leaves timeVisible false and the container GONE. A non-empty time
        // shows the container.
        if ((dirtyFlags & 0xaL) != 0) {

                if (lastestTime != null) {
                    // read !string.isempty(lastestTime)
                    timeVisible = !android.text.TextUtils.isEmpty(lastestTime);
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(timeVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (timeVisible) {
                    flTimeContainerVisiableGone = android.view.View.VISIBLE;
                } else {
                    flTimeContainerVisiableGone = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.flTimeContainer.setVisibility(flTimeContainerVisiableGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, lastestTime);
        }
        // The portrait is reloaded only when 0x1 or 0x8 is set. For example, flags of 0x2 skip
        // this block.
        if ((dirtyFlags & 0x9L) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.userPortrait, contactPortrait);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

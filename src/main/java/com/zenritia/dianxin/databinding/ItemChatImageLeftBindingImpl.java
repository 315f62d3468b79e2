/*
 * Applies the contact portrait, the latest time and the message card to the image chat row. Each
 * setter stores a value, sets a dirty bit and requests a rebind. executeBindings snapshots and
 * clears the bits under the lock and updates only the views tied to the changed values. The card
 * supplies the picture URL for the content image, the time text sets both the label and whether
 * its container shows, and the portrait URL feeds the avatar.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

@SuppressWarnings("unchecked")
public class ItemChatImageLeftBindingImpl extends ItemChatImageLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 are found by resource id. Slots 0 to 4 hold the root and the four views
        // that receive values.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.user_guard, 6);
        sViewsWithIds.put(R.id.iv_avatar_widget, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemChatImageLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 through 7 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatImageLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        // Clears the tags on the root and on the four bound views once they have been located.
        this.flTimeContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgContent.setTag(null);
        this.tvTime.setTag(null);
        this.userPortrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls in all three masks (0xa, 0xc and 0x9), so the first pass after
                // construction updates every bound view.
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
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (59 == variableId) {
            setContactPortrait((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setLastestTime((java.lang.String) variable);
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
    public void setContactPortrait(@Nullable java.lang.String ContactPortrait) {
        this.mContactPortrait = ContactPortrait;
        synchronized(this) {
            // Bit 0x1 reaches only the avatar block, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLastestTime(@Nullable java.lang.String LastestTime) {
        this.mLastestTime = LastestTime;
        synchronized(this) {
            // Bit 0x2 reaches only the time block, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setMessageModel(@Nullable com.zenritia.dianxin.model.MessageCard MessageModel) {
        this.mMessageModel = MessageModel;
        synchronized(this) {
            // Bit 0x4 reaches only the content image block, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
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
            // Reading and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String LastestTime = mLastestTime;
        java.lang.String messageModelPicUrl = null;
        java.lang.String ContactPortrait = mContactPortrait;
        com.zenritia.dianxin.model.MessageCard messageModel = mMessageModel;

        int flTimeContainerVisibility = 0;
        boolean TextUtilsIsEmptyLastestTime = false;

        // Example: a time of null or "" makes the container GONE. Any non-empty text, such as
        // "09:05", makes it VISIBLE and appears in tvTime.
        if ((dirtyFlags & 0xaL) != 0) {

                // read !TextUtils.isEmpty(LastestTime)
                TextUtilsIsEmptyLastestTime = !android.text.TextUtils.isEmpty(LastestTime);
            if((dirtyFlags & 0xaL) != 0) {
                if(TextUtilsIsEmptyLastestTime) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read !TextUtils.isEmpty(LastestTime) ? View.VISIBLE : View.GONE
                flTimeContainerVisibility = ((TextUtilsIsEmptyLastestTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null card leaves the URL null, and that null is still passed to loadImage below.
            if (messageModel != null) {
                // read MessageModel.PicUrl
                messageModelPicUrl = messageModel.getPicUrl();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.flTimeContainer.setVisibility(flTimeContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, LastestTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.msgContent, messageModelPicUrl);
        }
        // The avatar reloads only for bit 0x1 or 0x8, never on a time or card change alone.
        if ((dirtyFlags & 0x9L) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.userPortrait, ContactPortrait);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

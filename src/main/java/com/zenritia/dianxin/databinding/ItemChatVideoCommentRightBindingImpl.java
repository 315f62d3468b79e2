/*
 * Binds the right-side video comment chat item, including a progress view and a failure label
 * whose visibility follows the message's send state. Setters record a value, set a dirty bit and
 * request a rebind. executeBindings snapshots the bits, computes texts and visibilities only for
 * the values whose bits are set, then writes them to the views that mapBindings fetched once.
 * mDirtyFlags is the state the two sides share, read and written under the instance lock.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ItemChatVideoCommentRightBindingImpl extends ItemChatVideoCommentRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 14 hold the views referenced only by id; the views with bound expressions
        // take slots 1 to 9.
        sViewsWithIds.put(R.id.v_divider, 10);
        sViewsWithIds.put(R.id.space_divider, 11);
        sViewsWithIds.put(R.id.space, 12);
        sViewsWithIds.put(R.id.user_guard, 13);
        sViewsWithIds.put(R.id.iv_avatar_widget, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatVideoCommentRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 is the root, 1 to 9 are bound views located by their binding tags, and 10 to
        // 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemChatVideoCommentRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, tvFail is slot 9 and tvTime is
        // slot 2. Each cast must match the layout's view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.zenritia.dianxin.common.widget.DashLineView) bindings[10]
            );
        // Tags are cleared on the ten views mapped through binding tags, pbLoading and tvFail
        // among them, but not on the id-only views.
        this.flTimeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgContent.setTag(null);
        this.pbLoading.setTag(null);
        this.sdvVideoCover.setTag(null);
        this.tvCommentHint.setTag(null);
        this.tvCommentReply.setTag(null);
        this.tvFail.setTag(null);
        this.tvTime.setTag(null);
        this.userPortrait.setTag(null);
        setRootTag(root);
        // The constructor ends with a full bind, so the send-state views start with the right
        // visibility.
        invalidateAll();
    }

    /**
     * Setting 0x8 alone reaches every view block, since the masks 0xa, 0xc and 0x9 each include
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings first clears the bits, and again after
     * any setter call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 59, 25 and 31 map to the three setters. Any other id is ignored and returns false, so a
     * caller can offer one id to several bindings and learn which one accepted it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Portrait changes set bit 0x1 and touch only userPortrait on the next pass.
     */
    public void setContactPortrait(@Nullable java.lang.String ContactPortrait) {
        this.mContactPortrait = ContactPortrait;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Bit 0x2 limits the next pass to flTimeContainer and tvTime.
     */
    public void setLastestTime(@Nullable java.lang.String LastestTime) {
        this.mLastestTime = LastestTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x4 refreshes every view that reads from the message, pbLoading and tvFail included.
     */
    public void setMessageModel(@Nullable com.zenritia.dianxin.model.MessageCard MessageModel) {
        this.mMessageModel = MessageModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under one lock means a setter racing with this pass either
        // lands in this snapshot or leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactPortrait = mContactPortrait;
        java.lang.String lastestTime = mLastestTime;
        com.zenritia.dianxin.model.MessageCard messageModel = mMessageModel;
        java.lang.String messageModelDescription = null;
        boolean lastestTimeIsEmpty = false;
        boolean messageModelSendStateEqual1 = false;
        boolean messageModelSendStateEqual2 = false;
        boolean messageModelDescriptionIsEmpty = false;
        int lastestTimeIsEmptyViewGONEViewVISIBLE = 0;
        int messageModelSendStateEqual1ViewVISIBLEViewGONE = 0;
        int messageModelSendStateEqual2ViewVISIBLEViewGONE = 0;
        java.lang.String messageModelCover = null;
        java.lang.String messageModelHeadline = null;
        java.lang.String messageModelContent = null;
        int messageModelSendState = 0;
        int messageModelDescriptionIsEmptyViewGONEViewVISIBLE = 0;

        // Time block under mask 0xa: a null or empty lastestTime hides flTimeContainer, and any
        // other value shows it.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read TextUtils.isEmpty(lastestTime)
                    lastestTimeIsEmpty = android.text.TextUtils.isEmpty(lastestTime);
                if((dirtyFlags & 0xaL) != 0) {
                    if(lastestTimeIsEmpty) {
                            // 0x20 and 0x10 only record which branch was taken, and only in the
                            // local copy.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read TextUtils.isEmpty(lastestTime) ? View.GONE : View.VISIBLE
                    lastestTimeIsEmptyViewGONEViewVISIBLE = ((lastestTimeIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Message block under mask 0xc. A null model leaves messageModelSendState at 0 and all
        // strings null, so pbLoading and tvFail are both hidden and tvCommentReply is GONE.
        if ((dirtyFlags & 0xcL) != 0) {


                if (messageModel != null) {
                    // read messageModel.getDescription()
                    messageModelDescription = messageModel.getDescription();
                    // read messageModel.getHeadline()
                    messageModelHeadline = messageModel.getHeadline();
                    // read messageModel.getContent()
                    messageModelContent = messageModel.getContent();
                    // read messageModel.getCover()
                    messageModelCover = messageModel.getCover();
                    // read messageModel.getSendState()
                    messageModelSendState = messageModel.getSendState();
                }


                    // read TextUtils.isEmpty(messageModel.getDescription())
                    messageModelDescriptionIsEmpty = android.text.TextUtils.isEmpty(messageModelDescription);
                    // read messageModel.getSendState() == 2
                    messageModelSendStateEqual2 = (messageModelSendState) == (2);
                    // read messageModel.getSendState() == 1
                    messageModelSendStateEqual1 = (messageModelSendState) == (1);
                // Three branch records follow, all in the local copy only: 0x800 or 0x400 for the
                // description test, 0x80 or 0x40 for send state 2, and 0x200 or 0x100 for send
                // state 1.
                if((dirtyFlags & 0xcL) != 0) {
                    if(messageModelDescriptionIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Example: send state 2 gives pbLoading VISIBLE and tvFail GONE, send state 1
                // gives the reverse, and any other value, such as 0 or 3, hides both.
                if((dirtyFlags & 0xcL) != 0) {
                    if(messageModelSendStateEqual2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(messageModelSendStateEqual1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read messageModel.getSendState() == 2 ? View.VISIBLE : View.GONE
                    messageModelSendStateEqual2ViewVISIBLEViewGONE = ((messageModelSendStateEqual2) ? (View.VISIBLE) : (View.GONE));
                    // read TextUtils.isEmpty(messageModel.getDescription()) ? View.GONE : View.VISIBLE
                    messageModelDescriptionIsEmptyViewGONEViewVISIBLE = ((messageModelDescriptionIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read messageModel.getSendState() == 1 ? View.VISIBLE : View.GONE
                    messageModelSendStateEqual1ViewVISIBLEViewGONE = ((messageModelSendStateEqual1) ? (View.VISIBLE) : (View.GONE));
        }

        // Views are written only after every value is computed, grouped under the same masks as
        // the computations.
        if ((dirtyFlags & 0xaL) != 0) {
            this.flTimeContainer.setVisibility(lastestTimeIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, lastestTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgContent, messageModelContent);
            // At most one of pbLoading and tvFail is ever visible, since one send state cannot
            // equal both 1 and 2.
            this.pbLoading.setVisibility(messageModelSendStateEqual2ViewVISIBLEViewGONE);
            // The cover string, possibly null, is passed straight to BindingAdapters.loadImage.
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvVideoCover, messageModelCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentHint, messageModelHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentReply, messageModelDescription);
            this.tvCommentReply.setVisibility(messageModelDescriptionIsEmptyViewGONEViewVISIBLE);
            this.tvFail.setVisibility(messageModelSendStateEqual1ViewVISIBLEViewGONE);
        }
        // Mask 0x9 means contactPortrait's bit 0x1 or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.userPortrait, contactPortrait);
        }
    }
    // dirty flag: 0x1 contactPortrait, 0x2 lastestTime, 0x4 messageModel, 0x8 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

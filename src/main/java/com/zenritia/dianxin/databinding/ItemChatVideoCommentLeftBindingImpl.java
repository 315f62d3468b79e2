/*
 * Binds the left-side video comment chat item from three values: a portrait string, a time string
 * and a MessageCard. Each value arrives through its setter or setVariable, which stores it, sets a
 * dirty bit and requests a rebind. executeBindings later reads the stored values and writes text,
 * visibility and images onto the views that mapBindings found once in the constructor. mDirtyFlags
 * is the only state the setters and executeBindings share, and both touch it under the instance
 * lock. The constructor must map the views and clear their tags before its first invalidateAll,
 * because binding writes through those view fields.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ItemChatVideoCommentLeftBindingImpl extends ItemChatVideoCommentLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no bound expression get fixed slots 8 to 12 in the bindings
        // array; mapBindings puts each view it finds with one of these ids at the listed index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 8);
        sViewsWithIds.put(R.id.space_divider, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.user_guard, 11);
        sViewsWithIds.put(R.id.iv_avatar_widget, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatVideoCommentLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots: index 0 is the root, 1 to 7 are views with bound expressions located
        // by their binding tags, and 8 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChatVideoCommentLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class that no observable fields are tracked, so only the three
        // plain variables drive rebinding. Each cast must match the view type at that slot in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.zenritia.dianxin.common.widget.DashLineView) bindings[8]
            );
        // Clears the tags mapBindings used to find bound views, freeing each view's tag; only
        // slots 0 to 7 had such tags, so the id-only views are skipped.
        this.flTimeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgContent.setTag(null);
        this.sdvVideoCover.setTag(null);
        this.tvCommentHint.setTag(null);
        this.tvCommentReply.setTag(null);
        this.tvTime.setTag(null);
        this.userPortrait.setTag(null);
        setRootTag(root);
        // Runs the first full bind, so every view gets its initial values even if no setter is
        // ever called.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them: 0x8 alone reaches every view block, because
     * the masks tested in executeBindings (0xa, 0xc, 0x9) all include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any bit still in mDirtyFlags, set by a setter or invalidateAll and not yet cleared by
     * executeBindings, counts as a pending bind.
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
     * Routes by variable id: 59 to setContactPortrait, 25 to setLastestTime, 31 to
     * setMessageModel. Any other id changes nothing and returns false. A value of the wrong type
     * for a known id throws ClassCastException at the cast.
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
     * Stores the value, sets bit 0x1 so the next pass refreshes only userPortrait, notifies
     * listeners of property 59 and schedules the rebind. Two calls before that pass bind only the
     * latest value, once.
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
     * Only the reference is stored, and no field observation is registered. Changes made inside
     * the same MessageCard object therefore show only after this setter or invalidateAll runs
     * again.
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
        // Snapshots and clears the flags under the lock. A setter that runs while the views are
        // being written sets its bit in the fresh mDirtyFlags and triggers a later pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactPortrait = mContactPortrait;
        java.lang.String lastestTime = mLastestTime;
        com.zenritia.dianxin.model.MessageCard messageModel = mMessageModel;
        java.lang.String messageModelDescription = null;
        boolean messageModelDescriptionIsEmpty = false;
        int lastestTimeIsEmptyViewGONEViewVISIBLE = 0;
        boolean lastestTimeIsEmpty = false;
        java.lang.String messageModelCover = null;
        java.lang.String messageModelHeadline = null;
        java.lang.String messageModelContent = null;
        int messageModelDescriptionIsEmptyViewGONEViewVISIBLE = 0;

        // Mask 0xa is lastestTime's bit 0x2 plus the full-rebind bit 0x8. Example: after
        // setLastestTime(null) the flags are 0x2 and TextUtils.isEmpty(null) is true, so the time
        // container becomes GONE; any non-empty string makes it VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read TextUtils.isEmpty(lastestTime)
                    lastestTimeIsEmpty = android.text.TextUtils.isEmpty(lastestTime);
                if((dirtyFlags & 0xaL) != 0) {
                    if(lastestTimeIsEmpty) {
                            // Bits 0x20 and 0x10 record, in the local copy only, which side of the
                            // emptiness test was taken.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read TextUtils.isEmpty(lastestTime) ? View.GONE : View.VISIBLE
                    lastestTimeIsEmptyViewGONEViewVISIBLE = ((lastestTimeIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0xc covers messageModel's bit 0x4 and the full-rebind bit. With a null model all
        // four strings stay null, so the description counts as empty and tvCommentReply is hidden.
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
                }


                    // read TextUtils.isEmpty(messageModel.getDescription())
                    messageModelDescriptionIsEmpty = android.text.TextUtils.isEmpty(messageModelDescription);
                if((dirtyFlags & 0xcL) != 0) {
                    if(messageModelDescriptionIsEmpty) {
                            // 0x80 marks an empty description and 0x40 a non-empty one, again only
                            // in the local copy.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(messageModel.getDescription()) ? View.GONE : View.VISIBLE
                    messageModelDescriptionIsEmptyViewGONEViewVISIBLE = ((messageModelDescriptionIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // View writes start only after every value is computed. Each block runs just for its
        // changed bits, so updating the time alone leaves the message views and the portrait
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.flTimeContainer.setVisibility(lastestTimeIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, lastestTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgContent, messageModelContent);
            // The cover string is handed unchanged, possibly null, to BindingAdapters.loadImage
            // together with the view.
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvVideoCover, messageModelCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentHint, messageModelHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentReply, messageModelDescription);
            this.tvCommentReply.setVisibility(messageModelDescriptionIsEmptyViewGONEViewVISIBLE);
        }
        // Mask 0x9 is contactPortrait's bit 0x1 plus the full-rebind bit.
        if ((dirtyFlags & 0x9L) != 0) {
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.userPortrait, contactPortrait);
        }
    }
    // dirty flag: 0x1 contactPortrait, 0x2 lastestTime, 0x4 messageModel, 0x8 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

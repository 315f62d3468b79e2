/*
 * Binds one right-side dice chat row: it finds ten views, keeps a portrait URL, a time label and a
 * message card, and shows the card's send state through a progress bar and a failure label. Each
 * setter stores its value, sets bit 0x1, 0x2 or 0x4 in mDirtyFlags and requests a rebind.
 * executeBindings reads and clears the bits, then updates the time views under mask 0xa, the state
 * views under 0xc and the portrait under 0x9. The constructor must end with invalidateAll: its bit
 * 0x8 matches all three masks, so the first pass fills every view.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

public class ItemChatDiceRightBindingImpl extends ItemChatDiceRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 9 of the 10-slot bindings array are filled by view id; slots 0 to 5 come from the
     * layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.user_guard, 7);
        sViewsWithIds.put(R.id.iv_avatar_widget, 8);
        sViewsWithIds.put(R.id.msg_content, 9);
    }
    /**
     * The root ConstraintLayout is kept here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatDiceRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 10-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatDiceRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        this.flTimeContainer.setTag(null);
        // The root comes from slot 0 and has its tag cleared like the other bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        this.tvFail.setTag(null);
        this.tvTime.setTag(null);
        this.userPortrait.setTag(null);
        // Registers this binding on root, so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x8 before the first pass.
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
        // Only the flag word is guarded; executeBindings takes the same lock to read and clear it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        // Defers the view update, so several setters called in a row share one pass.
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
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A setter that runs mid-pass sets fresh bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactPortrait = mContactPortrait;
        java.lang.String lastestTime = mLastestTime;
        int flTimeContainerVisiableGone = 0;
        boolean messageModelIsSending = false;
        int messageModelSendState = 0;
        boolean timeVisible = false;
        com.zenritia.dianxin.model.MessageCard messageModel = mMessageModel;
        int pbLoadingVisibleGone = 0;
        int tvFailVisibleGone = 0;
        boolean messageModelIsFail = false;

        // Runs on a time change (0x2) or a full refresh (0x8). For example, after only
        // setMessageModel the flags are 0x4: this block is skipped and the 0xc block runs.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null time leaves timeVisible false, and isEmpty also hides the container for
                // an empty string.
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
        // Runs on a message change (0x4) or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null message leaves the send state at 0, which matches neither 1 nor 2, so
                // both the progress bar and the failure label end up GONE.
                if (messageModel != null) {
                    // read messageModel.getSendState()
                    messageModelSendState = messageModel.getSendState();
                }


                // send state 2 shows the loading indicator
                messageModelIsSending = (messageModelSendState) == (2);
                // send state 1 shows the failure label
                messageModelIsFail = (messageModelSendState) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(messageModelIsSending) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(messageModelIsFail) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // For state 2 the progress bar is VISIBLE and the failure label GONE; for state 1
                // the reverse; any other value hides both.
                if (messageModelIsSending) {
                    pbLoadingVisibleGone = android.view.View.VISIBLE;
                } else {
                    pbLoadingVisibleGone = android.view.View.GONE;
                }
                if (messageModelIsFail) {
                    tvFailVisibleGone = android.view.View.VISIBLE;
                } else {
                    tvFailVisibleGone = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.flTimeContainer.setVisibility(flTimeContainerVisiableGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, lastestTime);
        }
        // The two visibilities are always written together, so they never mix an old state with a
        // new one.
        if ((dirtyFlags & 0xcL) != 0) {

            this.pbLoading.setVisibility(pbLoadingVisibleGone);
            this.tvFail.setVisibility(tvFailVisibleGone);
        }
        // The portrait is reloaded only on bit 0x1 or 0x8. loadImage gets the URL as stored,
        // including null.
        if ((dirtyFlags & 0x9L) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.userPortrait, contactPortrait);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

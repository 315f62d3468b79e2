/*
 * Binds the right-side game picture chat item. Besides loading the portrait and showing the time,
 * it turns the loading bar and the failure text on or off from the message model's send state.
 * Each setter stores its value, sets one bit in mDirtyFlags under a lock, notifies listeners and
 * requests a rebind. executeBindings then claims those bits and refreshes only the view groups
 * whose inputs changed. The invalidate-all bit 0x8 forces every group to run, which is how the
 * first pass fills all views.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ItemChatGamePicExchangeRightBindingImpl extends ItemChatGamePicExchangeRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6–9 hold views found only by id. Slots 0–5 are the root plus flTimeContainer,
        // tvTime, userPortrait, pbLoading and tvFail, whose contents the bindings set.
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.user_guard, 7);
        sViewsWithIds.put(R.id.iv_avatar_widget, 8);
        sViewsWithIds.put(R.id.msg_content, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatGamePicExchangeRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one for each index 0–9 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatGamePicExchangeRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        this.flTimeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        this.tvFail.setTag(null);
        this.tvTime.setTag(null);
        this.userPortrait.setTag(null);
        setRootTag(root);
        // Starts with every group dirty, so the first pass sets visibility and content on all
        // bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is owed. The field starts as all ones, and the constructor's
     * invalidateAll narrows it to 0x8.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 59, 25 and 31 are taken. Anything else returns false and changes nothing, and a
        // wrong value type throws ClassCastException.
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

    public void setContactPortrait(@Nullable java.lang.String ContactPortrait) {
        this.mContactPortrait = ContactPortrait;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setLastestTime(@Nullable java.lang.String LastestTime) {
        this.mLastestTime = LastestTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Unlike the left-side item, the model is tracked: bit 0x4 makes the send-state views refresh
     * on the next pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Claims and zeroes the bits atomically, so a setter racing with this pass is seen on the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactPortrait = mContactPortrait;
        java.lang.String lastestTime = mLastestTime;
        int messageModelSendState = 0;
        com.zenritia.dianxin.model.MessageCard messageModel = mMessageModel;

        int flTimeContainerVisibleEmpty = 0;
        boolean messageModelSendStateSending = false;
        boolean messageModelSendStateSuccess = false;
        int pbLoadingVisibleSendingGoneVISIBLE = 0;
        boolean LastestTimeEmpty = false;
        int tvFailVisibleSendingVISIBLEGone = 0;

        // 0xa is the lastestTime bit 0x2 plus 0x8. A change to only the portrait, 0x1, skips this
        // block.
        if ((dirtyFlags & 0xaL) != 0) {



                // read LastestTime.empty
                LastestTimeEmpty = android.text.TextUtils.isEmpty(lastestTime);
            if((dirtyFlags & 0xaL) != 0) {
                if(LastestTimeEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read LastestTime.empty ? View.GONE : View.VISIBLE
                flTimeContainerVisibleEmpty = ((LastestTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is the messageModel bit 0x4 plus 0x8. A null model is read as send state 0, which
        // matches neither 1 nor 2.
        if ((dirtyFlags & 0xcL) != 0) {



                // read messageModel.sendState
                messageModelSendState = (messageModel != null) ? messageModel.getSendState() : 0;
                // read messageModel.sendState == 2
                messageModelSendStateSuccess = (messageModelSendState) == (2);
                // read messageModel.sendState == 1
                messageModelSendStateSending = (messageModelSendState) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(messageModelSendStateSuccess) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(messageModelSendStateSending) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read messageModel.sendState == 2 ? View.VISIBLE : View.GONE
                pbLoadingVisibleSendingGoneVISIBLE = ((messageModelSendStateSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read messageModel.sendState == 1 ? View.VISIBLE : View.GONE
                tvFailVisibleSendingVISIBLEGone = ((messageModelSendStateSending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // A null or empty time hides the container with GONE. Otherwise it is VISIBLE and
            // tvTime shows the string.
            this.flTimeContainer.setVisibility(flTimeContainerVisibleEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, lastestTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Send state 2 shows pbLoading and hides tvFail, and 1 does the reverse. Any other
            // value, including 0 from a null model, hides both.
            this.pbLoading.setVisibility(pbLoadingVisibleSendingGoneVISIBLE);
            this.tvFail.setVisibility(tvFailVisibleSendingVISIBLEGone);
        }
        // 0x9 is the contactPortrait bit 0x1 plus 0x8, so the portrait image reloads only on its
        // own change or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.userPortrait, contactPortrait);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactPortrait
        flag 1 (0x2L): lastestTime
        flag 2 (0x4L): messageModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): LastestTime not empty
        flag 5 (0x20L): LastestTime.empty
        flag 6 (0x40L): messageModel.sendState != 2
        flag 7 (0x80L): messageModel.sendState == 2
        flag 8 (0x100L): messageModel.sendState != 1
        flag 9 (0x200L): messageModel.sendState == 1
    flag mapping end*/
}

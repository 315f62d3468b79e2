/*
 * Turns the three bindable values of the gift chat row into view updates. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits under the object lock, then updates only the views whose inputs changed. The
 * latest time drives the time container's visibility and the time text, the message card drives
 * the gift image and the loading and failure indicators, and the contact portrait drives the
 * avatar. invalidateAll sets a bit that every mask in executeBindings includes, so a single call
 * refreshes all of these views.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

@SuppressWarnings("unchecked")
public class ItemChatGiftRightBindingImpl extends ItemChatGiftRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds maps the views that never receive a value
        // to bindings slots 7 to 15. Slots 0 to 6 hold the root and the six views that
        // executeBindings writes to.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.user_guard, 8);
        sViewsWithIds.put(R.id.iv_avatar_widget, 9);
        sViewsWithIds.put(R.id.msg_bg, 10);
        sViewsWithIds.put(R.id.space_left, 11);
        sViewsWithIds.put(R.id.tv_send_gift_title, 12);
        sViewsWithIds.put(R.id.tv_gift_info, 13);
        sViewsWithIds.put(R.id.space_chain, 14);
        sViewsWithIds.put(R.id.tv_send_gift, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemChatGiftRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 gives one slot for each index from 0 to 15 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type its field expects. For example, slot 6 must be the gift image
     * and slot 10 the background, so reordering the layout mapping breaks these casts.
     */
    private ItemChatGiftRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        // Clears the tags on the root and on each view in slots 0 to 6 once the views have been
        // located.
        this.flTimeContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgGift.setTag(null);
        this.pbLoading.setTag(null);
        this.tvFail.setTag(null);
        this.tvTime.setTag(null);
        this.userPortrait.setTag(null);
        // Records this binding on the root view. The invalidateAll call that follows queues a
        // first pass that fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them in. Bit 0x8 falls inside all three
                // masks used by executeBindings (0xa, 0xc and 0x9), so the next pass refreshes
                // everything. The field starts at all ones and is overwritten here during
                // construction.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. A value of the wrong
        // type fails the cast with ClassCastException. Any other id returns false and changes
        // nothing.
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
            // Bit 0x1 matches only mask 0x9, so this setter leads to an avatar reload alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLastestTime(@Nullable java.lang.String LastestTime) {
        this.mLastestTime = LastestTime;
        synchronized(this) {
            // Bit 0x2 matches mask 0xa, which covers the time container's visibility and the time
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setMessageModel(@Nullable com.zenritia.dianxin.model.MessageCard MessageModel) {
        this.mMessageModel = MessageModel;
        synchronized(this) {
            // Bit 0x4 matches mask 0xc, which covers the gift image and both send-state
            // indicators.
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
            // The snapshot and the clear happen in one locked step. A setter that runs during this
            // pass therefore sets its bit again and requests another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageModelGiftIcon = null;
        int androidxDatabindingViewDataBindingSafeUnboxMessageModelSendState = 0;
        // Reading the fields into locals means every view in this pass uses the same values.
        com.zenritia.dianxin.model.MessageCard messageModel = mMessageModel;
        java.lang.String ContactPortrait = mContactPortrait;
        java.lang.String LastestTime = mLastestTime;

        int flTimeContainerVisibility = 0;
        int pbLoadingVisibility = 0;
        boolean TextUtilsIsEmptyLastestTime = false;
        int tvFailVisibility = 0;
        boolean messageModelSendStateEqualsStateFail = false;
        boolean messageModelSendStateEqualsStateProgress = false;

        // Example: setLastestTime("12:30") sets only 0x2. This block runs and makes the container
        // VISIBLE, while the 0xc and 0x9 blocks are skipped. A null or empty string gives GONE
        // instead.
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

            // With no message card, the gift icon stays null and the state stays 0. Both
            // comparisons below are then false, so the loading bar and the failure text are both
            // GONE.
            if (messageModel != null) {
                // read MessageModel.giftIcon
                messageModelGiftIcon = messageModel.getGiftIcon();
                // read MessageModel.sendState
                androidxDatabindingViewDataBindingSafeUnboxMessageModelSendState = messageModel.getSendState();
            }

            // sendState 1 marks a failed send, 2 a send in progress
            messageModelSendStateEqualsStateFail = (androidxDatabindingViewDataBindingSafeUnboxMessageModelSendState) == (1);
            messageModelSendStateEqualsStateProgress = (androidxDatabindingViewDataBindingSafeUnboxMessageModelSendState) == (2);
        if((dirtyFlags & 0xcL) != 0) {
            if(messageModelSendStateEqualsStateProgress) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xcL) != 0) {
            if(messageModelSendStateEqualsStateFail) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

                // read MessageModel.sendState == 1 ? View.VISIBLE : View.GONE
                tvFailVisibility = ((messageModelSendStateEqualsStateFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read MessageModel.sendState == 2 ? View.VISIBLE : View.GONE
                pbLoadingVisibility = ((messageModelSendStateEqualsStateProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after every value has been computed. Each write block repeats the
        // mask test from the read phase.
        if ((dirtyFlags & 0xaL) != 0) {

            this.flTimeContainer.setVisibility(flTimeContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, LastestTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives a null icon whenever no message card is set.
            com.zenritia.dianxin.binding.BindingAdapters.loadWithController(this.msgGift, messageModelGiftIcon);
            this.pbLoading.setVisibility(pbLoadingVisibility);
            this.tvFail.setVisibility(tvFailVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // This runs only for bit 0x1 or 0x8, so changing the card or the time never reloads
            // the avatar.
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.userPortrait, ContactPortrait);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

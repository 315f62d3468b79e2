/*
 * Binds the right-aligned turntable chat row and adds the message's send state to what the left
 * row shows. It follows the same cycle. Setters store a value, set a dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the lock and updates only the affected
 * views. From the MessageCard it reads the send state, which shows the progress bar for state 2 or
 * the failure text for state 1. It also reads isGameDeprecated, which dims four views to 0.7
 * alpha. An empty time hides the time container, and the portrait URL goes to
 * BindingAdapters.loadImage.
 */
package com.zenritia.dianxin.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MessageCard;

/**
 * Fills the views and values declared in ItemChatTurntableRightBinding.
 */
public class ItemChatTurntableRightBindingImpl extends ItemChatTurntableRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 10 to 15, after the ten tagged views with binding expressions
        // in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.user_guard, 11);
        sViewsWithIds.put(R.id.iv_avatar_widget, 12);
        sViewsWithIds.put(R.id.space_left, 13);
        sViewsWithIds.put(R.id.space_chain, 14);
        sViewsWithIds.put(R.id.tv_game_request, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatTurntableRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover the ten bound views, root included, and the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemChatTurntableRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so only the setters cause rebinds.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        // Each view with a binding expression, including pbLoading and tvFail, has its lookup tag
        // cleared once it is mapped.
        this.flTimeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgBg.setTag(null);
        this.msgGift.setTag(null);
        this.pbLoading.setTag(null);
        this.tvFail.setTag(null);
        this.tvGameName.setTag(null);
        this.tvSendGiftTitle.setTag(null);
        this.tvTime.setTag(null);
        this.userPortrait.setTag(null);
        setRootTag(root);
        // Queues the first full bind, which also sets the progress bar and failure text from
        // whatever card is bound by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every group mask (0xa, 0xc and 0x9), so this single bit refreshes
                // all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, whether from setters or invalidateAll, means a bind pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those handled by the left row, so both bindings accept the same
        // setVariable calls.
        if (59 == variableId) {
            setContactPortrait((String) variable);
        }
        else if (25 == variableId) {
            setLastestTime((String) variable);
        }
        else if (31 == variableId) {
            setMessageModel((MessageCard) variable);
        }
        else {
            // An unknown id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its dirty bit under the lock, notifies listeners for its
     * id, then requests a rebind. The views change later, in executeBindings.
     */
    public void setContactPortrait(@Nullable String ContactPortrait) {
        this.mContactPortrait = ContactPortrait;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setLastestTime(@Nullable String LastestTime) {
        this.mLastestTime = LastestTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setMessageModel(@Nullable MessageCard MessageModel) {
        this.mMessageModel = MessageModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so there are no cases and no field change ever causes a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits in one locked step, so values set during this pass are
            // picked up on the next one.
            mDirtyFlags = 0;
        }
        // Copies the inputs to locals once, so all views in this pass see the same values.
        java.lang.String contactPortrait = mContactPortrait;
        java.lang.String lastestTime = mLastestTime;
        com.zenritia.dianxin.model.MessageCard messageModel = mMessageModel;
        float messageModelIsGameDeprecatedMsgBgAndroidxDatabindingViewDataBindingSafeUnboxMsgBgMessageModelIsGameDeprecatedMsgGiftAndroidxDatabindingViewDataBindingSafeUnboxMsgGiftMessageModelIsGameDeprecatedTvGameNameAndroidxDatabindingViewDataBindingSafeUnboxTvGameNameMessageModelIsGameDeprecatedTvSendGiftTitleAndroidxDatabindingViewDataBindingSafeUnboxTvSendGiftTitleMessageModelIsGameDeprecatedFloat1 = 0f;
        boolean tvTimeAndroidxDatabindingViewDataBindingSafeUnboxTvTimeIsEmpty = false;
        int tvTimeAndroidxDatabindingViewDataBindingSafeUnboxTvTime = 0;
        boolean messageModelIsGameDeprecated = false;
        // These defaults are placeholders. Every result is overwritten before use whenever the 0xc
        // group runs, and nothing reads them when it is skipped.
        boolean messageModelGetSendStateEqualsLoading = false;
        boolean messageModelGetSendStateEqualsFail = false;
        int pbLoadingAndroidxDatabindingViewDataBindingSafeUnboxPbLoadingMessageModelGetSendStateEqualsLoadingViewVISIBLEViewGONE = 0;
        // Stays 0 for a null card. Since 0 matches neither 2 nor 1, both the progress bar and the
        // failure text end up GONE.
        int messageModelGetSendState = 0;
        int tvFailAndroidxDatabindingViewDataBindingSafeUnboxTvFailMessageModelGetSendStateEqualsFailViewVISIBLEViewGONE = 0;

        // 0xa is lastestTime (0x2) or full refresh (0x8). A null or empty time hides
        // flTimeContainer.
        if ((dirtyFlags & 0xaL) != 0) {



                // read TextUtils.isEmpty(lastestTime)
                tvTimeAndroidxDatabindingViewDataBindingSafeUnboxTvTimeIsEmpty = TextUtils.isEmpty(lastestTime);
            if((dirtyFlags & 0xaL) != 0) {
                if(tvTimeAndroidxDatabindingViewDataBindingSafeUnboxTvTimeIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(lastestTime) ? View.GONE : View.VISIBLE
                tvTimeAndroidxDatabindingViewDataBindingSafeUnboxTvTime = ((tvTimeAndroidxDatabindingViewDataBindingSafeUnboxTvTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is messageModel (0x4) or full refresh (0x8). Example: send state 2 gives loading
        // true and fail false, so pbLoading is VISIBLE and tvFail GONE. State 1 swaps them, and
        // any other value hides both.
        if ((dirtyFlags & 0xcL) != 0) {


                if (messageModel != null) {
                    // read messageModel.getSendState()
                    messageModelGetSendState = (messageModel.getSendState());
                }


                // send state 2: still sending
                messageModelGetSendStateEqualsLoading = (messageModelGetSendState) == (2);
            if((dirtyFlags & 0xcL) != 0) {
                // Records the loading branch in the local copy: 0x200 when loading, 0x100
                // otherwise.
                if(messageModelGetSendStateEqualsLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read messageModel.getSendState() == 2 ? View.VISIBLE : View.GONE
                pbLoadingAndroidxDatabindingViewDataBindingSafeUnboxPbLoadingMessageModelGetSendStateEqualsLoadingViewVISIBLEViewGONE = ((messageModelGetSendStateEqualsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // send state 1: sending failed
                messageModelGetSendStateEqualsFail = (messageModelGetSendState) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                // Records the failure branch in the local copy: 0x800 on failure, 0x400 otherwise.
                if(messageModelGetSendStateEqualsFail) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read messageModel.getSendState() == 1 ? View.VISIBLE : View.GONE
                tvFailAndroidxDatabindingViewDataBindingSafeUnboxTvFailMessageModelGetSendStateEqualsFailViewVISIBLEViewGONE = ((messageModelGetSendStateEqualsFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // The card is checked for null again before the second read. A null card leaves
                // the flag false and the alpha at 1.0.
                if (messageModel != null) {
                    // read messageModel.isGameDeprecated()
                    messageModelIsGameDeprecated = messageModel.isGameDeprecated();
                }
            if((dirtyFlags & 0xcL) != 0) {
                // Records the alpha branch in the local copy: 0x20 for deprecated, 0x10 otherwise.
                if(messageModelIsGameDeprecated) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(messageModelIsGameDeprecated) ? 0.7f : 1.0f
                messageModelIsGameDeprecatedMsgBgAndroidxDatabindingViewDataBindingSafeUnboxMsgBgMessageModelIsGameDeprecatedMsgGiftAndroidxDatabindingViewDataBindingSafeUnboxMsgGiftMessageModelIsGameDeprecatedTvGameNameAndroidxDatabindingViewDataBindingSafeUnboxTvGameNameMessageModelIsGameDeprecatedTvSendGiftTitleAndroidxDatabindingViewDataBindingSafeUnboxTvSendGiftTitleMessageModelIsGameDeprecatedFloat1 = (androidx.databinding.ViewDataBinding.safeUnbox(messageModelIsGameDeprecated)) ? (0.7f) : (1.0f);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.flTimeContainer.setVisibility(tvTimeAndroidxDatabindingViewDataBindingSafeUnboxTvTime);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, lastestTime);
        }
        // Alpha waits for SDK 11, where View.setAlpha exists. The two send-state visibilities are
        // set outside that check, so they apply at every level.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // All four views get the same value: 0.7 for a game-deprecated card, otherwise
                // 1.0.
                this.msgBg.setAlpha(messageModelIsGameDeprecatedMsgBgAndroidxDatabindingViewDataBindingSafeUnboxMsgBgMessageModelIsGameDeprecatedMsgGiftAndroidxDatabindingViewDataBindingSafeUnboxMsgGiftMessageModelIsGameDeprecatedTvGameNameAndroidxDatabindingViewDataBindingSafeUnboxTvGameNameMessageModelIsGameDeprecatedTvSendGiftTitleAndroidxDatabindingViewDataBindingSafeUnboxTvSendGiftTitleMessageModelIsGameDeprecatedFloat1);
                this.msgGift.setAlpha(messageModelIsGameDeprecatedMsgBgAndroidxDatabindingViewDataBindingSafeUnboxMsgBgMessageModelIsGameDeprecatedMsgGiftAndroidxDatabindingViewDataBindingSafeUnboxMsgGiftMessageModelIsGameDeprecatedTvGameNameAndroidxDatabindingViewDataBindingSafeUnboxTvGameNameMessageModelIsGameDeprecatedTvSendGiftTitleAndroidxDatabindingViewDataBindingSafeUnboxTvSendGiftTitleMessageModelIsGameDeprecatedFloat1);
                this.tvGameName.setAlpha(messageModelIsGameDeprecatedMsgBgAndroidxDatabindingViewDataBindingSafeUnboxMsgBgMessageModelIsGameDeprecatedMsgGiftAndroidxDatabindingViewDataBindingSafeUnboxMsgGiftMessageModelIsGameDeprecatedTvGameNameAndroidxDatabindingViewDataBindingSafeUnboxTvGameNameMessageModelIsGameDeprecatedTvSendGiftTitleAndroidxDatabindingViewDataBindingSafeUnboxTvSendGiftTitleMessageModelIsGameDeprecatedFloat1);
                this.tvSendGiftTitle.setAlpha(messageModelIsGameDeprecatedMsgBgAndroidxDatabindingViewDataBindingSafeUnboxMsgBgMessageModelIsGameDeprecatedMsgGiftAndroidxDatabindingViewDataBindingSafeUnboxMsgGiftMessageModelIsGameDeprecatedTvGameNameAndroidxDatabindingViewDataBindingSafeUnboxTvGameNameMessageModelIsGameDeprecatedTvSendGiftTitleAndroidxDatabindingViewDataBindingSafeUnboxTvSendGiftTitleMessageModelIsGameDeprecatedFloat1);
            }
            // At most one of the two send-state views is VISIBLE, because a send state cannot
            // equal both 2 and 1.
            this.pbLoading.setVisibility(pbLoadingAndroidxDatabindingViewDataBindingSafeUnboxPbLoadingMessageModelGetSendStateEqualsLoadingViewVISIBLEViewGONE);
            this.tvFail.setVisibility(tvFailAndroidxDatabindingViewDataBindingSafeUnboxTvFailMessageModelGetSendStateEqualsFailViewVISIBLEViewGONE);
        }
        // 0x9 is contactPortrait (0x1) or full refresh (0x8). The URL, null included, is handed
        // unchanged to BindingAdapters.loadImage.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.userPortrait, contactPortrait);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactPortrait
        flag 1 (0x2L): lastestTime
        flag 2 (0x4L): messageModel
        flag 3 (0x8L): null
        flag 4 (0x10L): messageModel.isGameDeprecated() ? 0.7f : 1.0f
        flag 5 (0x20L): messageModel.isGameDeprecated() ? 0.7f : 1.0f
        flag 6 (0x40L): TextUtils.isEmpty(lastestTime) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(lastestTime) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): messageModel.getSendState() == 2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): messageModel.getSendState() == 2 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): messageModel.getSendState() == 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): messageModel.getSendState() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}

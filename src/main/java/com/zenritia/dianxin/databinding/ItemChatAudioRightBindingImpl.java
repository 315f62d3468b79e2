/*
 * Binds one right-side chat audio row: it takes twelve views from the inflated layout, keeps three
 * inputs (portrait URL, time label, message card) and writes them onto the views. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later reads
 * and clears those bits and updates only the views whose inputs changed. Bit 0x1 is the portrait,
 * 0x2 the time, 0x4 the message and 0x8 a full refresh, so the masks 0x9, 0xa and 0xc each pick
 * one group of views.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

public class ItemChatAudioRightBindingImpl extends ItemChatAudioRightBinding {

    /**
     * Always null, so there are no included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to their slot in the bindings array.
     * Slots 7 to 11 are filled this way; slots 0 to 6 come from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.user_guard, 8);
        sViewsWithIds.put(R.id.iv_avatar_widget, 9);
        sViewsWithIds.put(R.id.msg_content, 10);
        sViewsWithIds.put(R.id.iv_voice, 11);
    }

    public ItemChatAudioRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 12-slot array, which the private
        // constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemChatAudioRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.clAudioRoot.setTag(null);
        this.flTimeContainer.setTag(null);
        this.pbLoading.setTag(null);
        this.tvDuration.setTag(null);
        this.tvFail.setTag(null);
        this.tvTime.setTag(null);
        this.userPortrait.setTag(null);
        // Ties this binding to root, so later lookups of the root's binding return this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first pass sets
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because 0x8 & 0x9, 0x8 & 0xa and 0x8 & 0xc are all
                // non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means the views lag behind the stored values; this includes 0x8 before the
        // first pass.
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
        // Sends a known variable id to its setter and returns false for any other id. A value of
        // the wrong type throws ClassCastException at the cast.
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

    public void setContactPortrait(@Nullable String ContactPortrait) {
        this.mContactPortrait = ContactPortrait;
        // The lock guards only the flag word; executeBindings takes the same lock to read and
        // clear it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        // Schedules executeBindings instead of running it, so several setters called in a row are
        // applied in one pass.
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
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactPortrait = mContactPortrait;
        java.lang.String lastestTime = mLastestTime;
        int flTimeContainerVisiableGone = 0;
        java.lang.String messageModelDuration = null;
        com.zenritia.dianxin.model.MessageCard messageModel = mMessageModel;
        boolean timeVisible = false;
        int pbLoadingVisibleGone = 0;
        boolean messageModelIsSending = false;
        long messageModelDurationJavaLangObjectNullMessageModelGetDuration = 0;
        int messageModelSendState = 0;
        int tvFailVisibleGone = 0;
        boolean messageModelIsFail = false;

        // Runs when the time changed (0x2) or on a full refresh (0x8). For example, after only
        // setLastestTime the flags are 0x2: this block and the later time block run, and the 0xc
        // and 0x9 blocks are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null time leaves timeVisible false, and TextUtils.isEmpty hides the container
                // for an empty string too.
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
        // Runs when the message changed (0x4) or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null message leaves the duration at 0 and the send state at 0. Then neither
                // the progress bar nor the failure label shows, and the duration text is formatted
                // from 0.
                if (messageModel != null) {
                    // read messageModel.getDuration()
                    messageModelDurationJavaLangObjectNullMessageModelGetDuration = messageModel.getDuration();
                    // read messageModel.getSendState()
                    messageModelSendState = messageModel.getSendState();
                }
                // read BusinessUtil.formatChatAudioDuration(messageModel!=null?messageModel.getDuration():0)
                messageModelDuration = com.zenritia.dianxin.util.BusinessUtil.formatChatAudioDuration(messageModelDurationJavaLangObjectNullMessageModelGetDuration);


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
                // State 2 makes the progress bar VISIBLE and the failure label GONE; state 1 does
                // the reverse; any other state hides both.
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
        // The text is written even when the container is GONE, so tvTime always holds the current
        // value, null included.
        if ((dirtyFlags & 0xaL) != 0) {

            this.flTimeContainer.setVisibility(flTimeContainerVisiableGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, lastestTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.pbLoading.setVisibility(pbLoadingVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, messageModelDuration);
            this.tvFail.setVisibility(tvFailVisibleGone);
        }
        // The portrait is reloaded only on a portrait change or a full refresh. loadImage receives
        // the URL as it is, including null.
        if ((dirtyFlags & 0x9L) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.userPortrait, contactPortrait);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

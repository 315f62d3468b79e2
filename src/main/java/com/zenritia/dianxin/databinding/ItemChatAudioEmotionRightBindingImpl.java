/*
 * Writes the three values held by ItemChatAudioEmotionRightBinding into its views, using a bit set
 * of dirty flags so a change reapplies only the views that depend on it. Each setter stores its
 * value, ORs in its bit (0x1 portrait, 0x2 time, 0x4 message) under the object lock, and requests
 * a rebind. invalidateAll sets 0x8, which every mask in executeBindings includes. executeBindings
 * later takes and clears the flags, derives visibilities from the values, and writes only to the
 * view groups whose mask matches.
 */
package com.zenritia.dianxin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ItemChatAudioEmotionRightBindingImpl extends ItemChatAudioEmotionRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.user_guard, 8);
        sViewsWithIds.put(R.id.iv_avatar_widget, 9);
        sViewsWithIds.put(R.id.iv_audio_emotion_voice, 10);
        sViewsWithIds.put(R.id.ib_audio_emotion_cover, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatAudioEmotionRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one slot for each index 0 to 11 read by the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemChatAudioEmotionRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        // Clears the tags on the views that have expressions. setRootTag then links the root view
        // to this binding so it can be looked up from the view.
        this.flTimeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgContent.setTag(null);
        this.pbLoading.setTag(null);
        this.tvFail.setTag(null);
        this.tvTime.setTag(null);
        this.userPortrait.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every bound view is set even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x8 bit alone satisfies the 0xa, 0xc and 0x9 masks,
                // so the next pass rewrites every bound view.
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

    /**
     * Maps a variable id to its typed setter, which reports the same id to notifyPropertyChanged.
     * It returns false for an unknown id. A value of the wrong type for a known id throws
     * ClassCastException.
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

    public void setContactPortrait(@Nullable java.lang.String ContactPortrait) {
        this.mContactPortrait = ContactPortrait;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings swaps
            // the field. Only the views in the 0x9 mask are refreshed.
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
    public void setMessageModel(@Nullable com.zenritia.dianxin.model.MessageCard MessageModel) {
        this.mMessageModel = MessageModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so only the setters and invalidateAll ever mark this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one step. A setter that runs during this pass sets a
        // fresh bit for another pass instead of having it wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactPortrait = mContactPortrait;
        java.lang.String lastestTime = mLastestTime;
        com.zenritia.dianxin.model.MessageCard messageModel = mMessageModel;
        java.lang.String messageModelEmotionUrl = null;
        int messageModelSendState = 0;
        boolean textUtilsIsEmptyLastestTime = false;
        int textUtilsIsEmptyLastestTimeViewGONEViewVISIBLE = 0;
        boolean messageModelSendStateInt1 = false;
        boolean messageModelSendStateInt2 = false;
        int messageModelSendStateInt1ViewVISIBLEViewGONE = 0;
        int messageModelSendStateInt2ViewVISIBLEViewGONE = 0;

        // 0xa is time bit 0x2 plus 0x8. Example: setLastestTime("") sets 0x2, TextUtils.isEmpty
        // returns true, and the time container becomes GONE; any non-empty time makes it VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
                // read TextUtils.isEmpty(LastestTime)
                textUtilsIsEmptyLastestTime = TextUtils.isEmpty(lastestTime);
            if((dirtyFlags & 0xaL) != 0) {
                if(textUtilsIsEmptyLastestTime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(LastestTime) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyLastestTimeViewGONEViewVISIBLE = ((textUtilsIsEmptyLastestTime) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is message bit 0x4 plus 0x8, so the URL and both send-state visibilities are
        // recomputed together.
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null message, the URL stays null and the send state stays 0.
                if (messageModel != null) {
                    // read MessageModel.emotionUrl
                    messageModelEmotionUrl = messageModel.getEmotionUrl();
                    // read MessageModel.sendState
                    messageModelSendState = messageModel.getSendState();
                }


                // read MessageModel.sendState == 2
                messageModelSendStateInt2 = (messageModelSendState) == (2);
                // read MessageModel.sendState == 1
                messageModelSendStateInt1 = (messageModelSendState) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(messageModelSendStateInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(messageModelSendStateInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read MessageModel.sendState == 2 ? View.VISIBLE : View.GONE
                messageModelSendStateInt2ViewVISIBLEViewGONE = ((messageModelSendStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read MessageModel.sendState == 1 ? View.VISIBLE : View.GONE
                messageModelSendStateInt1ViewVISIBLEViewGONE = ((messageModelSendStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.flTimeContainer.setVisibility(textUtilsIsEmptyLastestTimeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, lastestTime);
        }
        // A send state of 2 shows only the progress bar, and 1 shows only the fail text. Any other
        // value, including 0 from a null message, hides both.
        if ((dirtyFlags & 0xcL) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadWithController(this.msgContent, messageModelEmotionUrl);
            this.pbLoading.setVisibility(messageModelSendStateInt2ViewVISIBLEViewGONE);
            this.tvFail.setVisibility(messageModelSendStateInt1ViewVISIBLEViewGONE);
        }
        // 0x9 is portrait bit 0x1 plus 0x8, so the portrait reloads only when it changes or on a
        // full pass.
        if ((dirtyFlags & 0x9L) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.userPortrait, contactPortrait);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

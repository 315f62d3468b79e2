/*
 * Keeps the right emotion chat item in step with three values, using the same flow as the left
 * item: setters mark a dirty bit and request a rebind, and executeBindings applies only the
 * changed parts. The bits are 0x1 contactPortrait, 0x2 lastestTime, 0x4 messageModel and 0x8 full
 * rebind. The message model drives three views together: the emotion image, the progress bar and
 * the failure label. The dirty word is guarded by this object's lock, and the views are found once
 * in the constructor.
 */
package com.zenritia.dianxin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.binding.BindingAdapters;
import com.zenritia.dianxin.model.MessageCard;

public class ItemChatEmotionRightBindingImpl extends ItemChatEmotionRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views take fixed slots 7 to 9. Slots 0 to 6 are filled from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.user_guard, 8);
        sViewsWithIds.put(R.id.iv_avatar_widget, 9);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemChatEmotionRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the bound views at 1 to 6, and the id-only views at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatEmotionRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot order: 1 time container, 9 avatar widget, 4 message image,
        // 5 progress bar, 7 space, 6 failure text, 2 time text, 8 guard, 3 portrait.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[9]
            , (SimpleDraweeView) bindings[4]
            , (ProgressBar) bindings[5]
            , (Space) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (SimpleDraweeView) bindings[8]
            , (SimpleDraweeView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.flTimeContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgContent.setTag(null);
        this.pbLoading.setTag(null);
        this.tvFail.setTag(null);
        this.tvTime.setTag(null);
        this.userPortrait.setTag(null);
        // Links the root view to this binding so that a later bind on it returns this instance.
        setRootTag(root);
        // Schedules a full first pass so every bound view reflects the initial null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Earlier bits are lost, but 0x8 is part of every mask,
                // so every view is still refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, because the field starts with
            // all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException.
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
        super.requestRebind();
    }
    @Override
    public void setLastestTime(@Nullable String LastestTime) {
        this.mLastestTime = LastestTime;
        synchronized(this) {
            // Bit 0x2 reaches only the time container and time text (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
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
        // The local field count is 0, so no observable is ever registered to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs mid-pass sets a new bit and
            // gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contactPortrait = mContactPortrait;
        String lastestTime = mLastestTime;
        MessageCard messageModel = mMessageModel;
        int messageModelSendStateInt1ViewVISIBLEViewGONE = 0;
        boolean messageModelSendStateInt1 = false;
        String messageModelEmotionUrl = null;
        int ivMessageDeltegateTimeIsEmptylastestTimeVISIBLELastestTimeGONE = 0;
        int messageModelSendStateInt2ViewVISIBLEViewGONE = 0;
        boolean ivMessageDeltegateTimeIsEmptylastestTime = false;
        boolean messageModelSendStateInt2 = false;
        int messageModelSendState = 0;

        // Mask 0xa is lastestTime or a full rebind. Null or "" hides flTimeContainer, while
        // "12:30" shows it.
        if ((dirtyFlags & 0xaL) != 0) {
            // read ivMessageDeltegateTimeIsEmptylastestTime = (TextUtils.isEmpty(lastestTime))
            ivMessageDeltegateTimeIsEmptylastestTime = TextUtils.isEmpty(lastestTime);
            if((dirtyFlags & 0xaL) != 0) {
                if(ivMessageDeltegateTimeIsEmptylastestTime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                ivMessageDeltegateTimeIsEmptylastestTimeVISIBLELastestTimeGONE = ((ivMessageDeltegateTimeIsEmptylastestTime) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null model leaves the URL null and messageModelSendState at 0, so both state
                // checks below are false.
                if (messageModel != null) {
                    // read messageModel.emotionUrl
                    messageModelEmotionUrl = messageModel.getEmotionUrl();
                    // read messageModel.sendState
                    messageModelSendState = messageModel.getSendState();
                }


                // read (messageModel.sendState) == (2)
                messageModelSendStateInt2 = (messageModelSendState) == (2);
                // read (messageModel.sendState) == (1)
                messageModelSendStateInt1 = (messageModelSendState) == (1);
            // Example traces: sendState 2 shows pbLoading and hides tvFail, sendState 1 shows
            // tvFail and hides pbLoading, and any other value, including 0 from a null model,
            // hides both.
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


                // read ((messageModel.sendState) == (2)) ? (View.VISIBLE) : (View.GONE)
                messageModelSendStateInt2ViewVISIBLEViewGONE = ((messageModelSendStateInt2) ? (View.VISIBLE) : (View.GONE));
                // read ((messageModel.sendState) == (1)) ? (View.VISIBLE) : (View.GONE)
                messageModelSendStateInt1ViewVISIBLEViewGONE = ((messageModelSendStateInt1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.flTimeContainer.setVisibility(ivMessageDeltegateTimeIsEmptylastestTimeVISIBLELastestTimeGONE);
            TextViewBindingAdapter.setText(this.tvTime, lastestTime);
        }
        // The three message-driven updates share mask 0xc, so a new model refreshes the image,
        // progress bar and failure label together.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.loadWithController(this.msgContent, messageModelEmotionUrl);
            this.pbLoading.setVisibility(messageModelSendStateInt2ViewVISIBLEViewGONE);
            this.tvFail.setVisibility(messageModelSendStateInt1ViewVISIBLEViewGONE);
        }
        // Mask 0x9 is contactPortrait or a full rebind. Time or message changes alone skip the
        // portrait load.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.loadImage(this.userPortrait, contactPortrait);
        }
    }
    // 0x1 contactPortrait, 0x2 lastestTime, 0x4 messageModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

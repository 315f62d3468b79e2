/*
 * Routes three inputs into three views. The time string sets tvTime's text and visibility, the
 * MessageCard's emotion URL goes to msgContent, and the portrait string goes to userPortrait. Each
 * setter stores its value, ORs in its own bit (0x1 portrait, 0x2 time, 0x4 model) and requests a
 * rebind, while invalidateAll sets 0x8. executeBindings snapshots and clears the flags under the
 * lock, then tests each view's mask, so only views whose input changed are rewritten. The other
 * five views are captured by id and never written by this class.
 */
package com.zenritia.dianxin.databinding;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

public class ItemChatAudioEmotionLeftBindingImpl extends ItemChatAudioEmotionLeftBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no bound expression are looked up by id into slots 4 to 8; the root, tvTime,
        // userPortrait and msgContent take slots 0 to 3.
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.user_guard, 5);
        sViewsWithIds.put(R.id.iv_avatar_widget, 6);
        sViewsWithIds.put(R.id.iv_audio_emotion_voice, 7);
        sViewsWithIds.put(R.id.ib_audio_emotion_cover, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatAudioEmotionLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots: the root plus the eight exposed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatAudioEmotionLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgContent.setTag(null);
        this.tvTime.setTag(null);
        // Clears the tags on the root and on the three views that bound expressions write to.
        this.userPortrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of every mask in executeBindings, so one
                // assignment rebinds all three views: 0x8 & 0x9, 0x8 & 0xa and 0x8 & 0xc are all
                // nonzero.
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unmatched id returns false.
        if (59 == variableId) {
            setContactPortrait((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setLastestTime((java.lang.String) variable);
        }
        else if (31 == variableId) {
            // A value of the wrong type throws ClassCastException at these casts.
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
        synchronized(this) {
            // OR rather than assignment keeps bits already pending from other setters, so two
            // setter calls before one rebind refresh both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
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
            // Example: setMessageModel alone leaves 0x4, which passes only the 0xc mask below, so
            // only msgContent is reloaded.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactPortrait = mContactPortrait;
        java.lang.String lastestTime = mLastestTime;
        // Inputs are read after the swap, so a value set concurrently is either seen now or left
        // flagged for the next pass.
        com.zenritia.dianxin.model.MessageCard messageModel = mMessageModel;
        java.lang.String messageModelEmotionUrl = null;
        int tvTimeVisibility = 0;

        // Mask 0xa is the time bit plus the full-refresh bit.
        if ((dirtyFlags & 0xaL) != 0) {
                // a null or empty time hides the label
                boolean isLastestTimeEmpty = TextUtils.isEmpty(lastestTime);
                if((dirtyFlags & 0xaL) != 0) {
                    if(isLastestTimeEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // A null or empty time gives GONE; any other text gives VISIBLE.
                tvTimeVisibility = ((isLastestTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Mask 0xc is the model bit plus the full-refresh bit.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null model leaves the URL null, and that null is still passed to
                // BindingAdapters.loadWithController below.
                if (messageModel != null) {
                    messageModelEmotionUrl = messageModel.getEmotionUrl();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.zenritia.dianxin.binding.BindingAdapters.loadWithController(this.msgContent, messageModelEmotionUrl);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, lastestTime);
            this.tvTime.setVisibility(tvTimeVisibility);
        }
        // Mask 0x9 is the portrait bit plus the full-refresh bit. For example, flags 0x3 from the
        // portrait and time setters rebind userPortrait and tvTime but not msgContent, because 0x3
        // & 0xc is zero.
        if ((dirtyFlags & 0x9L) != 0) {
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.userPortrait, contactPortrait);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

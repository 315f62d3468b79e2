/*
 * Applies the values held by ItemChatAudioLeftBinding to its views through dirty flags: 0x1
 * portrait, 0x2 time, 0x4 message and 0x8 for a full pass. Setters OR in their bit under the lock
 * and request a rebind. executeBindings later snapshots and clears the bits, formats the message
 * duration, and updates only the views whose mask matches. No fields are observed, so views change
 * only after a setter or invalidateAll.
 */
package com.zenritia.dianxin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ItemChatAudioLeftBindingImpl extends ItemChatAudioLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.user_guard, 6);
        sViewsWithIds.put(R.id.iv_avatar_widget, 7);
        sViewsWithIds.put(R.id.msg_content, 8);
        sViewsWithIds.put(R.id.iv_voice, 9);
    }

    public ItemChatAudioLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, covering indices 0 to 9 as used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatAudioLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        // Clears the tags on the views with expressions. setRootTag then ties the root to this
        // binding.
        this.clAudioRoot.setTag(null);
        this.flTimeContainer.setTag(null);
        this.tvDuration.setTag(null);
        this.tvTime.setTag(null);
        this.userPortrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass needs only 0x8, since each mask below includes it. Example: 0x8 &
                // 0xc is nonzero, so the duration is rewritten.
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
     * Dispatches by variable id to the matching setter and returns false when the id is not one of
     * the three. A known id with a value of the wrong type throws ClassCastException.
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
            // The lock makes the OR and the swap in executeBindings exclusive, so this bit
            // survives a concurrent pass and causes another.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * False because nothing is observed; only the setters and invalidateAll mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset together, so bits set by setters during this pass stay for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactPortrait = mContactPortrait;
        java.lang.String lastestTime = mLastestTime;
        java.lang.String messageModelFormatChatAudioDuration = null;
        int textUtilsIsEmptyLastestTimeViewGONEViewVISIBLE = 0;
        com.zenritia.dianxin.model.MessageCard messageModel = mMessageModel;
        boolean textUtilsIsEmptyLastestTime = false;

        // 0xa is the time bit plus 0x8. A null or empty time hides the time container; any other
        // string shows it and is also written to tvTime.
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
        // 0xc is the message bit plus 0x8. A null message leaves the duration at 0L, so tvDuration
        // still gets whatever formatChatAudioDuration returns for 0.
        if ((dirtyFlags & 0xcL) != 0) {
                long messageModelDuration = 0L;

                if (messageModel != null) {
                    // read MessageModel.duration
                    messageModelDuration = messageModel.getDuration();
                }

                // read com.zenritia.dianxin.util.BusinessUtil.formatChatAudioDuration(MessageModel.duration)
                messageModelFormatChatAudioDuration = com.zenritia.dianxin.util.BusinessUtil.formatChatAudioDuration(messageModelDuration);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, messageModelFormatChatAudioDuration);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.flTimeContainer.setVisibility(textUtilsIsEmptyLastestTimeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, lastestTime);
        }
        // 0x9 is the portrait bit plus 0x8; a null portrait is still passed to loadImage.
        if ((dirtyFlags & 0x9L) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.userPortrait, contactPortrait);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

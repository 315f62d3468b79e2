/*
 * Keeps a row's views in step with a portrait, a time string and a MessageCard through dirty-flag
 * bits. Setters store the value, OR in its bit (0x1 portrait, 0x2 time, 0x4 model), report the id
 * and request a rebind. executeBindings reads and clears the bits and updates only the views whose
 * masks match, and the 0x8 bit from invalidateAll matches every mask. From the card the pass reads
 * the content text and getSendState. State 2 makes pbLoading visible and state 1 makes tvFail
 * visible.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MessageCard;

public class ItemChatGameAnswerRightBindingImpl extends ItemChatGameAnswerRightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views go to slots 7 to 10 by id; mapBindings fills slots 0 to 6 from the layout
        // itself.
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.user_guard, 8);
        sViewsWithIds.put(R.id.iv_avatar_widget, 9);
        sViewsWithIds.put(R.id.content_container, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatGameAnswerRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemChatGameAnswerRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view lands in which field: slot 5 becomes pbLoading, slot 6
        // tvFail, slot 2 tvTime.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        this.flTimeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgContent.setTag(null);
        this.pbLoading.setTag(null);
        this.tvFail.setTag(null);
        this.tvTime.setTag(null);
        this.userPortrait.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 can drop other pending bits safely, because 0x8 is in every mask
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before construction finishes, since the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those the setters report; an unknown id returns false and touches nothing.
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
            // OR keeps bits from the other setters until a pass clears them.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setter that runs mid-pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactPortrait = mContactPortrait;
        java.lang.String lastestTime = mLastestTime;
        int tvTimeVisibility = 0;
        java.lang.String messageModelContent = null;
        int pbLoadingVisibility = 0;
        boolean lastestTimeisEmpty = false;
        int sendStateint = 0;
        int tvFailVisibility = 0;
        com.zenritia.dianxin.model.MessageCard messageModel = mMessageModel;
        boolean sendStateIsUploading = false;
        boolean sendStateIsUploaded = false;

        // 0xa is the time bit 0x2 or a full refresh 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            // Null or "" both hide the whole time container.
            lastestTimeisEmpty = android.text.TextUtils.isEmpty(lastestTime);
            if((dirtyFlags & 0xaL) != 0) {
                if(lastestTimeisEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read lastestTimeisEmpty ? View.GONE : View.VISIBLE
                tvTimeVisibility = ((lastestTimeisEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is the model bit 0x4 or a full refresh; the text and both state views depend only on
        // the model.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model sendStateint stays 0, so both state views end up GONE and the
                // text is null.
                if (messageModel != null) {
                    // read messageModel.getContent()
                    messageModelContent = messageModel.getContent();
                    // read messageModel.getSendState()
                    sendStateint = messageModel.getSendState();
                }


                // read sendState == 2
                sendStateIsUploaded = (sendStateint) == (2);
                // read sendState == 1
                sendStateIsUploading = (sendStateint) == (1);
            // State 2 makes pbLoading VISIBLE and tvFail GONE, state 1 does the reverse, and any
            // other value, 0 included, hides both.
            if((dirtyFlags & 0xcL) != 0) {
                if(sendStateIsUploaded) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(sendStateIsUploading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read sendState == 2 ? View.VISIBLE : View.GONE
                pbLoadingVisibility = ((sendStateIsUploaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sendState == 1 ? View.VISIBLE : View.GONE
                tvFailVisibility = ((sendStateIsUploading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.flTimeContainer.setVisibility(tvTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, lastestTime);
        }
        // The three model-driven views are written together, so a model change never updates the
        // text while leaving the state views stale.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgContent, messageModelContent);
            this.pbLoading.setVisibility(pbLoadingVisibility);
            this.tvFail.setVisibility(tvFailVisibility);
        }
        // 0x9 is the portrait bit or a full refresh; changing only the time or the model leaves
        // the portrait image as it was.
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
        flag 3 (0x8L): null
        flag 4 (0x10L): lastestTimeisEmpty ? View.GONE : View.VISIBLE
        flag 5 (0x20L): lastestTimeisEmpty ? View.GONE : View.VISIBLE
        flag 6 (0x40L): sendState == 2
        flag 7 (0x80L): sendState == 2
        flag 8 (0x100L): sendState == 1
        flag 9 (0x200L): sendState == 1
    flag mapping end*/
}

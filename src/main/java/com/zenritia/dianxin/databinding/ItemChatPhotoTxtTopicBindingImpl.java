/*
 * Implements the topic chat item binding: mapBindings fills a nine-slot array, and the constructor
 * resets the tags of the bound views before requesting a full refresh. Each of the four setters
 * stores its value, sets its own bit (0x1 user name, 0x2 latest time, 0x4 model, 0x8 avatar) and
 * requests a rebind. executeBindings copies and clears the bits under the lock, then writes only
 * the views whose masks match. Every mask includes 0x10, the full-refresh bit, so the first pass
 * fills the avatar, cover, description, name and timestamp. A later change to one input touches
 * only the views that depend on it.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ItemChatPhotoTxtTopicBindingImpl extends ItemChatPhotoTxtTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the topic container, title and go-record views are found by id, in slots 6 to 8.
        // They are exposed to callers but never written here, so their tags are left alone.
        sViewsWithIds.put(R.id.cl_topic_content, 6);
        sViewsWithIds.put(R.id.tv_topic_title, 7);
        sViewsWithIds.put(R.id.tv_go_record, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatPhotoTxtTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are the root in slot 0, five views in slots 1 to 5 that receive bound
        // values, and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatPhotoTxtTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags of the five views that receive bound values are reset once they have been
        // mapped.
        this.sdvPhotoTxtPortrait.setTag(null);
        this.sdvTopicCover.setTag(null);
        this.tvPhotoTxtName.setTag(null);
        this.tvPhotoTxtTimestamp.setTag(null);
        this.tvTopicContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 alone, which replaces the all-ones starting value; 0x10 appears in
                // every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Maps each numeric id to its setter and returns false for unknown ids. A value of the
        // wrong type fails at the cast.
        if (61 == variableId) {
            setUserName((String) variable);
        }
        else if (68 == variableId) {
            setLatestTime((String) variable);
        }
        else if (31 == variableId) {
            setMessageModel((com.zenritia.dianxin.model.MessageCard) variable);
        }
        else if (27 == variableId) {
            setContactAvatar((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        // The bit is set under the same lock that executeBindings uses to copy and clear the
        // flags, so a concurrent change is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setLatestTime(@Nullable String LatestTime) {
        this.mLatestTime = LatestTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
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
    public void setContactAvatar(@Nullable String ContactAvatar) {
        this.mContactAvatar = ContactAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;
        java.lang.String latestTime = mLatestTime;
        com.zenritia.dianxin.model.MessageCard messageModel = mMessageModel;
        java.lang.String contactAvatar = mContactAvatar;
        java.lang.String messageModelCover = null;
        java.lang.String messageModelTopicDesc = null;

        // Mask 0x14 means the model changed (0x4) or a full refresh is due. With a null model,
        // cover and description both stay null and are passed on as null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (messageModel != null) {
                    // read messageModel.cover
                    messageModelCover = messageModel.getCover();
                    // read messageModel.topicDesc
                    messageModelTopicDesc = messageModel.getTopicDesc();
                }
        }
        // Mask 0x18 means the avatar changed (0x8) or a full refresh is due. The portrait image is
        // loaded from the avatar URL as given.
        if ((dirtyFlags & 0x18L) != 0) {
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvPhotoTxtPortrait, contactAvatar);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvTopicCover, messageModelCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicContent, messageModelTopicDesc);
        }
        // Mask 0x11 means the name changed or a full refresh is due. Example: setUserName alone
        // leaves 0x1, so this is the only block that runs and the other views keep their content.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoTxtName, userName);
        }
        // Mask 0x12 means the latest time changed or a full refresh is due. The timestamp text is
        // set directly, with no empty-value check or visibility change.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoTxtTimestamp, latestTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): latestTime
        flag 2 (0x4L): messageModel
        flag 3 (0x8L): contactAvatar
    flag mapping end*/
}

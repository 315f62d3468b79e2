/*
 * Keeps the row's views in step with three values through a bit set of dirty flags. Each setter
 * stores its value, ORs in its own bit (portrait 0x1, time 0x2, model 0x4), reports the change by
 * id and asks for a rebind. executeBindings later takes the bits and refreshes only the views
 * whose inputs changed, and the 0x8 bit from invalidateAll refreshes every view. setVariable sets
 * the same three values by numeric id.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MessageCard;

public class ItemChatGameAnswerLeftBindingImpl extends ItemChatGameAnswerLeftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views go to slots 5 to 7 by id; mapBindings fills slots 0 to 4 from the
        // layout itself.
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.user_guard, 6);
        sViewsWithIds.put(R.id.iv_avatar_widget, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatGameAnswerLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatGameAnswerLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        this.flTimeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgContent.setTag(null);
        this.tvTime.setTag(null);
        this.userPortrait.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every bound view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because each mask used in
                // executeBindings (0xa, 0xc, 0x9) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts with every bit set, so this already returns true before the constructor
        // reaches invalidateAll.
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false, and a value of the wrong type fails the cast.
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
            // OR keeps bits already pending from the other setters until the next pass clears
            // them.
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
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactPortrait = mContactPortrait;
        java.lang.String lastestTime = mLastestTime;
        int tvTimeVisibility = 0;
        java.lang.String messageModelContent = null;
        boolean lastestTimeisEmpty = false;
        com.zenritia.dianxin.model.MessageCard messageModel = mMessageModel;

        // 0xa is the time bit 0x2 or a full refresh 0x8. If only setLastestTime ran, the flags are
        // 0x2: the time views update, while 0x2 & 0xc and 0x2 & 0x9 are both zero, so the message
        // text and portrait are left alone.
        if ((dirtyFlags & 0xaL) != 0) {

            // TextUtils.isEmpty is true for null as well as "", so either one hides the time
            // container.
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
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model the text stays null and msgContent is cleared.
                if (messageModel != null) {
                    // read messageModel.getContent()
                    messageModelContent = messageModel.getContent();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.flTimeContainer.setVisibility(tvTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, lastestTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgContent, messageModelContent);
        }
        // 0x9 is the portrait bit or a full refresh, so setting only the time or the model never
        // reloads the image.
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
    flag mapping end*/
}

/*
 * Concrete binding for the right-side self-introduction item. Each setter records a change bit and
 * requests a rebind. executeBindings then snapshots the bits and updates two groups. The first
 * sets the time text and its visibility. The second fills the title, the avatar image and a
 * basic-intro line, built by BusinessUtil.formatBasicIntro, from the MessageCard. Bit 0x10, set by
 * invalidateAll and once at construction, refreshes both groups.
 */
package com.zenritia.dianxin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MessageCard;
import com.zenritia.dianxin.ui.listener.ChatClickListener;

public class ItemChatSelfIntroRightBindingImpl extends ItemChatSelfIntroRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container has an id without a binding expression. The bound views in slots 0 to
        // 4 are located through layout tags instead.
        sViewsWithIds.put(R.id.rl_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The time text in slot 1 and the title text in slot 4 have no public field, so only this
     * class updates them.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemChatSelfIntroRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 through 5, matching the indexes the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChatSelfIntroRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.msgContent.setTag(null);
        this.tvBasicInfo.setTag(null);
        setRootTag(root);
        // Forces a first pass so that every bound view is set from the current values, which are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own is enough because both masks used in executeBindings, 0x12 and
                // 0x18, include it.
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
        // Matches each id to its setter. A value of the wrong type fails the cast with
        // ClassCastException, and an unknown id returns false.
        if (59 == variableId) {
            setContactPortrait((String) variable);
        }
        else if (25 == variableId) {
            setLastestTime((String) variable);
        }
        else if (57 == variableId) {
            setClickListener((ChatClickListener) variable);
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
    }

    @Override
    public void setLastestTime(@Nullable String LastestTime) {
        this.mLastestTime = LastestTime;
        synchronized(this) {
            // The lock serializes this update with executeBindings, which takes and clears the
            // mask. The property change is announced before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable ChatClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setMessageModel(@Nullable MessageCard MessageModel) {
        this.mMessageModel = MessageModel;
        synchronized(this) {
            // The message model uses bit 0x8 in this layout. The 0x18 mask below pairs it with the
            // full-refresh bit.
            mDirtyFlags |= 0x8L;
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock means a change made during this pass is
            // not dropped: it sets its bit again and requests a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String lastestTime = mLastestTime;
        com.zenritia.dianxin.model.MessageCard messageModel = mMessageModel;

        java.lang.String messageModelTitle = null;
        boolean lastestTimeIsEmpty = false;
        int lastestTimeVisibility = 0;
        java.lang.String messageModelBasicIntro = null;
        java.lang.String messageModelAvatar = null;

        // For example, setLastestTime(null) sets 0x2. TextUtils.isEmpty(null) is true, so the time
        // view becomes View.GONE.
        if ((dirtyFlags & 0x12L) != 0) {



                // read TextUtils.isEmpty(lastestTime)
                lastestTimeIsEmpty = TextUtils.isEmpty(lastestTime);
            if((dirtyFlags & 0x12L) != 0) {
                if(lastestTimeIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(lastestTime) ? View.GONE : View.VISIBLE
                lastestTimeVisibility = ((lastestTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null card leaves the title and avatar null, but formatBasicIntro is still
                // called with that null card.
                if (messageModel != null) {
                    // read messageModel.avatar
                    messageModelAvatar = messageModel.getAvatar();
                    // read messageModel.title
                    messageModelTitle = messageModel.getTitle();
                }


                // read BusinessUtil.formatBasicIntro(messageModel)
                messageModelBasicIntro = com.zenritia.dianxin.util.BusinessUtil.formatBasicIntro(messageModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lastestTime);
            this.mboundView1.setVisibility(lastestTimeVisibility);
        }
        // All three message-derived views update together, so a new card replaces the title, the
        // image and the intro in the same pass.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageModelTitle);
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.msgContent, messageModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBasicInfo, messageModelBasicIntro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): lastestTime
        flag 3 (0x8L): messageModel
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(lastestTime) ? View.GONE : View.VISIBLE == false
        flag 6 (0x40L): TextUtils.isEmpty(lastestTime) ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}

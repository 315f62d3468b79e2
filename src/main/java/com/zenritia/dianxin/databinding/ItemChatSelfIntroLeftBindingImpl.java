/*
 * Concrete binding for the left-side self-introduction item. It finds the views, keeps a bitmask
 * of which bound values changed, and on each binding pass pushes only the affected values into the
 * views. A setter stores its value, sets its bit and requests a rebind. executeBindings then
 * copies and clears the mask, and updates three groups: the time text and its visibility, the
 * contact portrait and nickname taken from the MessageCard, and the user portrait. Bit 0x10 forces
 * every group to refresh; invalidateAll sets it, including once at construction.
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

public class ItemChatSelfIntroLeftBindingImpl extends ItemChatSelfIntroLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to their slot in the bindings array.
        // The remaining slots of the nine are filled from the tags the layout puts on bound views,
        // and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_self_intro, 5);
        sViewsWithIds.put(R.id.tfl_label, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.rv_match_meta, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatSelfIntroLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the number of slots, 0 through 8, that the private constructor reads back by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatSelfIntroLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type stored at that slot. The 0 means no observable fields
        // are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.view.View) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the markers that were used to locate the bound views.
        // setRootTag then ties this binding to the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        this.sdvContactPortrait.setTag(null);
        this.sdvUserPortrait.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views reflect the current values, all of which are
        // still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x10 already selects every update
                // group in executeBindings, since each of the masks 0x12, 0x14 and 0x18 contains
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches each variable id to its typed setter. A value of the wrong type makes the
        // cast throw ClassCastException. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (59 == variableId) {
            setContactPortrait((String) variable);
        }
        else if (25 == variableId) {
            setLastestTime((String) variable);
        }
        else if (31 == variableId) {
            setMessageModel((MessageCard) variable);
        }
        else if (30 == variableId) {
            setUserPortrait((String) variable);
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
            // The lock keeps this update from racing a binding pass that is copying and clearing
            // the mask. notifyPropertyChanged then informs property listeners before the rebind is
            // requested.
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
    public void setUserPortrait(@Nullable String UserPortrait) {
        this.mUserPortrait = UserPortrait;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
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
            // The mask is copied and zeroed under the lock. If a setter runs during this pass, it
            // sets its bit again and triggers another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String lastestTime = mLastestTime;
        com.zenritia.dianxin.model.MessageCard messageModel = mMessageModel;
        java.lang.String userPortrait = mUserPortrait;

        java.lang.String messageModelNickname = null;
        boolean lastestTimeIsEmpty = false;
        int lastestTimeVisibility = 0;
        java.lang.String messageModelAvatar = null;

        // 0x12 is the latest-time bit 0x2 plus the full-refresh bit 0x10. For example, after
        // setLastestTime("") only 0x2 is set; isEmpty is true, so the visibility becomes
        // View.GONE. With "10:30" it becomes View.VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {



                // read TextUtils.isEmpty(lastestTime)
                lastestTimeIsEmpty = TextUtils.isEmpty(lastestTime);
            if((dirtyFlags & 0x12L) != 0) {
                if(lastestTimeIsEmpty) {
                        // 0x40 and 0x20 record which visibility branch was taken, but only in the
                        // local copy of the mask.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(lastestTime) ? View.GONE : View.VISIBLE
                lastestTimeVisibility = ((lastestTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x14 is the message-model bit 0x4 plus 0x10. With a null MessageCard, the avatar and
        // nickname both stay null and are still passed as null to the adapters below.
        if ((dirtyFlags & 0x14L) != 0) {



                if (messageModel != null) {
                    // read messageModel.avatar
                    messageModelAvatar = messageModel.getAvatar();
                    // read messageModel.nickname
                    messageModelNickname = messageModel.getNickname();
                }
        }
        // 0x18 is the user-portrait bit 0x8 plus 0x10, and this is the only group that reads
        // userPortrait.
        if ((dirtyFlags & 0x18L) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvUserPortrait, userPortrait);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The card's sender, the contact, is shown from the message's own avatar.
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvContactPortrait, messageModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, messageModelNickname);
        }
        // Text and visibility are applied in the same pass, so an empty or null time always leaves
        // tvTime hidden.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, lastestTime);
            this.tvTime.setVisibility(lastestTimeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): lastestTime
        flag 2 (0x4L): messageModel
        flag 3 (0x8L): userPortrait
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(lastestTime) ? View.GONE : View.VISIBLE == false
        flag 6 (0x40L): TextUtils.isEmpty(lastestTime) ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}

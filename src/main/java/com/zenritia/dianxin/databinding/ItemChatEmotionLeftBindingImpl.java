/*
 * Keeps the left emotion chat item in step with three values. Each setter stores its value, sets a
 * dirty bit and requests a rebind, and executeBindings later pushes only the changed values into
 * the views. The bits are 0x1 contactPortrait, 0x2 lastestTime, 0x4 messageModel and 0x8 full
 * rebind. Every mask in executeBindings includes 0x8, so invalidateAll refreshes every view. The
 * dirty word is read and written under this object's lock, while the views are touched outside it.
 */
package com.zenritia.dianxin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class ItemChatEmotionLeftBindingImpl extends ItemChatEmotionLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views have ids but no bound expression, so they take fixed slots 5 to 7 of
        // the bindings array. Slots 0 to 4 are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.user_guard, 6);
        sViewsWithIds.put(R.id.iv_avatar_widget, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemChatEmotionLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the bound views at 1 to 4, and the id-only views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatEmotionLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot order: 1 time container, 7 avatar widget, 4 message image,
        // 5 space, 2 time text, 6 guard, 3 portrait.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[7]
            , (SimpleDraweeView) bindings[4]
            , (Space) bindings[5]
            , (TextView) bindings[2]
            , (SimpleDraweeView) bindings[6]
            , (SimpleDraweeView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views, which frees those tags
        // once lookup is done.
        this.flTimeContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgContent.setTag(null);
        this.tvTime.setTag(null);
        this.userPortrait.setTag(null);
        // Links the root view to this binding so that a later bind on it returns this instance.
        setRootTag(root);
        // Starts with a full rebind so the views show the current values, which are null at first,
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any earlier bits. Nothing is skipped,
                // because 0x8 is part of every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the field
            // starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller learns the variable is not part of this layout.
        // A value of the wrong type for a known id throws ClassCastException.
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
            // Bit 0x1 selects only the portrait load (mask 0x9) in the next pass.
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
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets a fresh
        // bit and triggers its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contactPortrait = mContactPortrait;
        String lastestTime = mLastestTime;
        MessageCard messageModel = mMessageModel;
        String messageModelEmotionUrl = null;
        int ivMessageDeltegateTimeIsEmptylastestTimeVISIBLELastestTimeGONE = 0;
        boolean ivMessageDeltegateTimeIsEmptylastestTime = false;

        // Mask 0xa is lastestTime or a full rebind. For example, a lastestTime of "" makes isEmpty
        // true, so flTimeContainer becomes GONE, while "12:30" makes it VISIBLE.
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
        // Mask 0xc is messageModel or a full rebind. A null model leaves the URL null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (messageModel != null) {
                    // read messageModel.emotionUrl
                    messageModelEmotionUrl = messageModel.getEmotionUrl();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.flTimeContainer.setVisibility(ivMessageDeltegateTimeIsEmptylastestTimeVISIBLELastestTimeGONE);
            TextViewBindingAdapter.setText(this.tvTime, lastestTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.loadWithController(this.msgContent, messageModelEmotionUrl);
        }
        // Mask 0x9 is contactPortrait or a full rebind. Setting only lastestTime (0x2) skips the
        // portrait load.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.loadImage(this.userPortrait, contactPortrait);
        }
    }
    // 0x1 contactPortrait, 0x2 lastestTime, 0x4 messageModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

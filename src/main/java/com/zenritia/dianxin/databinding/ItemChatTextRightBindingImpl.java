/*
 * Binds the right text chat row from three inputs: the contact portrait URL, the latest-time
 * string and the message model, whose content and send state drive the message text, a progress
 * bar and a failure label. Setters mark bits 0x1, 0x2 and 0x4 of mDirtyFlags and schedule a
 * rebind, and invalidateAll marks 0x8. executeBindings snapshots and clears those flags under the
 * instance lock and derives the visibilities. It then writes each group of views only when its
 * mask hits: 0xa for time, 0xc for the model, 0x9 for the portrait. The constructor's
 * invalidateAll makes the first pass fill every view.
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

public class ItemChatTextRightBindingImpl extends ItemChatTextRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only space, user_guard and iv_avatar_widget lack binding tags; they take slots 7 to 9.
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.user_guard, 8);
        sViewsWithIds.put(R.id.iv_avatar_widget, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemChatTextRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 6 are the tagged time container, time, portrait, message
        // text, progress bar and failure label, and 7 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatTextRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[9]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[5]
            , (Space) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (SimpleDraweeView) bindings[8]
            , (SimpleDraweeView) bindings[3]
            );
        // Tags are cleared on every tagged view once mapBindings has located it.
        this.flTimeContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgContent.setTag(null);
        this.pbLoading.setTag(null);
        this.tvFail.setTag(null);
        this.tvTime.setTag(null);
        this.userPortrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // 59: contactPortrait, 25: lastestTime, 31: messageModel
        if (59 == variableId) {
            setContactPortrait((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setLastestTime((java.lang.String) variable);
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
    public void setContactPortrait(@Nullable java.lang.String ContactPortrait) {
        this.mContactPortrait = ContactPortrait;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setLastestTime(@Nullable java.lang.String LastestTime) {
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
            // The model bit is needed because executeBindings reads content and send state from
            // the model under mask 0xc.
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
            // Snapshot then zero under the lock, so a setter that runs during this pass schedules
            // a further pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactPortrait = mContactPortrait;
        java.lang.String lastestTime = mLastestTime;
        MessageCard messageModel = mMessageModel;
        java.lang.String messageModelContent = null;
        boolean lastestTimeEmpty = false;
        boolean messageModelSendStateInt2 = false;
        boolean messageModelSendStateInt1 = false;
        int messageModelSendState = 0;
        int tvFailViewGONEViewVISIBLE = 0;
        int tvTimeViewVISIBLEViewGONE = 0;
        int pbLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {
            // Null and empty both count as empty, which hides the whole time container with
            // View.GONE; otherwise the value stays 0, which is View.VISIBLE.
            lastestTimeEmpty = TextUtils.isEmpty(lastestTime);
            if ((dirtyFlags & 0xaL) != 0) {
                if (lastestTimeEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (lastestTimeEmpty) {
                tvTimeViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null model leaves content null and send state 0, so both flags end false and
                // the text is cleared, with the spinner and the failure label GONE.
                if (messageModel != null) {
                    messageModelContent = messageModel.getContent();
                    messageModelSendState = messageModel.getSendState();
                }
                // Example: send state 2 gives the spinner VISIBLE and the failure label GONE,
                // state 1 gives the reverse, and any other state, such as 0, hides both.
                messageModelSendStateInt2 = messageModelSendState == 2;
                messageModelSendStateInt1 = messageModelSendState == 1;
            if ((dirtyFlags & 0xcL) != 0) {
                if (messageModelSendStateInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (messageModelSendStateInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // loading spinner while sending (state 2), failure label on state 1
            pbLoadingViewVISIBLEViewGONE = messageModelSendStateInt2 ? View.VISIBLE : View.GONE;
            tvFailViewGONEViewVISIBLE = messageModelSendStateInt1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.flTimeContainer.setVisibility(tvTimeViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvTime, lastestTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Content is written only when the model bit or a full invalidation is set, so a
            // time-only change leaves the message text untouched.
            TextViewBindingAdapter.setText(this.msgContent, messageModelContent);
            this.pbLoading.setVisibility(pbLoadingViewVISIBLEViewGONE);
            this.tvFail.setVisibility(tvFailViewGONEViewVISIBLE);
        }
        // 0x9 limits the portrait image load to portrait changes and full refreshes.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.loadImage(this.userPortrait, contactPortrait);
        }
    }
}

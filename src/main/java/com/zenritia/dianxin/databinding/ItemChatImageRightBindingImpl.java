/*
 * Binds one right-aligned chat image row from three inputs: a contact portrait URL, a latest-time
 * string and a MessageCard. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes a copy of the bits and clears them under the lock. It then
 * updates only the views whose inputs changed: the time container and its text, the message image
 * with its loading and failure indicators, or the portrait. Bit 0x8 means a full refresh, and
 * every mask tested in executeBindings includes it, so the first pass after construction writes
 * every bound view.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ItemChatImageRightBindingImpl extends ItemChatImageRightBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these three views are located purely by id, into slots 7 to 9. Nothing is bound to
        // them, which is why the constructor never resets their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.user_guard, 8);
        sViewsWithIds.put(R.id.iv_avatar_widget, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatImageRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a ten-slot array, with slot 0 holding the root. The
        // private constructor casts each slot to its view type, so the slot order must match the
        // superclass constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatImageRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        // Each view that receives bound values has its tag reset to null once it has been mapped.
        this.flTimeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgContent.setTag(null);
        this.pbLoading.setTag(null);
        this.tvFail.setTag(null);
        this.tvTime.setTag(null);
        this.userPortrait.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind can safely write every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which discards the all-ones starting value. Bit 0x8
                // alone is enough because every mask in executeBindings contains it.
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
        // Routes a numeric variable id to the matching setter and returns false for any other id.
        // A value of the wrong type throws ClassCastException at the cast.
        if (59 == variableId) {
            setContactPortrait((String) variable);
        }
        else if (25 == variableId) {
            setLastestTime((String) variable);
        }
        else if (31 == variableId) {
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
        // The field is written before the bit is set, and executeBindings reads the fields only
        // after clearing the bits. A value set while a pass is running is therefore picked up by
        // that pass or by the next one.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are tracked.
        // Changes inside a MessageCard are not observed here; only calling setMessageModel again
        // marks the model dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setter that runs concurrently then re-marks
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactPortrait = mContactPortrait;
        java.lang.String lastestTime = mLastestTime;
        com.zenritia.dianxin.model.MessageCard messageModel = mMessageModel;
        int messageModelSendState = 0;
        java.lang.String messageModelPicUrl = null;
        boolean lastestTimeIsEmptyJavaLangStringVisibleGone = false;
        boolean messageModelSendStateEq2 = false;
        int pbLoadingnullnullnullnullnull = 0;
        int tvFailnullnullnullnullnull = 0;
        boolean messageModelSendStateEq1 = false;

        // Mask 0xa means the time changed (0x2) or a full refresh is due (0x8). Example:
        // setLastestTime(null) leaves only 0x2; isEmpty(null) is true, so the time container
        // becomes GONE and tvTime receives null text.
        if ((dirtyFlags & 0xaL) != 0) {
                lastestTimeIsEmptyJavaLangStringVisibleGone = android.text.TextUtils.isEmpty(lastestTime);
            if((dirtyFlags & 0xaL) != 0) {
                if(lastestTimeIsEmptyJavaLangStringVisibleGone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Mask 0xc means the model changed (0x4) or a full refresh is due. With a null model,
        // sendState stays 0 and picUrl stays null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (messageModel != null) {
                    // read messageModel.sendState
                    messageModelSendState = messageModel.getSendState();
                    // read messageModel.picUrl
                    messageModelPicUrl = messageModel.getPicUrl();
                }


                // read messageModel.sendState == 2
                messageModelSendStateEq2 = (messageModelSendState) == (2);
                // read messageModel.sendState == 1
                messageModelSendStateEq1 = (messageModelSendState) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(messageModelSendStateEq2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(messageModelSendStateEq1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // A sendState of 2 shows only the progress bar and a sendState of 1 shows only the
                // failure text. Any other value, including 0 from a null model, hides both.
                pbLoadingnullnullnullnullnull = messageModelSendStateEq2 ? android.view.View.VISIBLE : android.view.View.GONE;
                tvFailnullnullnullnullnull = messageModelSendStateEq1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.flTimeContainer.setVisibility(((lastestTimeIsEmptyJavaLangStringVisibleGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, lastestTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.msgContent, messageModelPicUrl);
            this.pbLoading.setVisibility(pbLoadingnullnullnullnullnull);
            this.tvFail.setVisibility(tvFailnullnullnullnullnull);
        }
        // Mask 0x9 means the portrait changed (0x1) or a full refresh is due. The URL is passed to
        // loadImage as is, including null.
        if ((dirtyFlags & 0x9L) != 0) {
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.userPortrait, contactPortrait);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the left text chat row. The contact portrait URL loads into userPortrait, and the
 * latest-time string both fills tvTime and decides whether its container is shown. Each setter
 * records its bit in mDirtyFlags (0x1 portrait, 0x2 time) and schedules a rebind, while
 * invalidateAll sets 0x8, which every mask in executeBindings includes. executeBindings snapshots
 * and clears the flags under the instance lock, then touches only the views whose inputs changed.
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

public class ItemChatTextLeftBindingImpl extends ItemChatTextLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding tag to their slots in the binding array: 4
        // space, 5 user_guard, 6 iv_avatar_widget, 7 msg_content.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.user_guard, 5);
        sViewsWithIds.put(R.id.iv_avatar_widget, 6);
        sViewsWithIds.put(R.id.msg_content, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemChatTextLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 3 are the tagged time container, time text and
        // portrait, and 4 to 7 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatTextLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (Space) bindings[4]
            , (TextView) bindings[2]
            , (SimpleDraweeView) bindings[5]
            , (SimpleDraweeView) bindings[3]
            );
        // Clears the tags on the tagged views once mapBindings has found them through those tags.
        this.flTimeContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // not applied; a value of the wrong type throws ClassCastException at the cast.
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
        // requestRebind schedules executeBindings instead of running it now, so setting portrait
        // and time back to back gives one pass.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // marks the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactPortrait = mContactPortrait;
        java.lang.String lastestTime = mLastestTime;
        boolean lastestTimeEmpty = false;
        // Left at 0, which is View.VISIBLE, unless the time string turns out empty.
        int tvTimeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {
            // TextUtils.isEmpty treats null and "" alike. For example, setLastestTime(null) sets
            // 0x2, and 0x2 & 0xa is nonzero, so the container becomes GONE and tvTime is set to
            // null.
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
        if ((dirtyFlags & 0xaL) != 0) {
            this.flTimeContainer.setVisibility(tvTimeViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvTime, lastestTime);
        }
        // 0x9 is the portrait bit plus the invalidate-all bit, so the image reloads only on a
        // portrait change or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.loadImage(this.userPortrait, contactPortrait);
        }
    }
}

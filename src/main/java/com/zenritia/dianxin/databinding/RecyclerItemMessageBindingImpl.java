/*
 * Pushes a MatchGroupCard and a time string into a message row and forwards portrait clicks to a
 * listener. Each setter stores its value, ORs its own dirty bit (model 0x1, time 0x2, listener
 * 0x4) and requests a rebind. invalidateAll sets 0x8. executeBindings takes the flags under the
 * lock and redoes only the groups whose mask matches: model-derived views for 0x9, timestamp for
 * 0xa, and the click hookup for 0x8 alone. The click callback reads the listener and model at
 * click time, not bind time.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MatchGroupCard;

public class RecyclerItemMessageBindingImpl extends RecyclerItemMessageBinding implements com.zenritia.dianxin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lav_24hour, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.tv_last_message, 8);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RecyclerItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RecyclerItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots do not follow parameter order. For example, ivVideoNew is slot 2 while tvDot
        // is slot 5, so keep the casts matched to the slots.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (com.zenritia.dianxin.common.widget.ProgressClockView) bindings[6]
                , (android.widget.Space) bindings[7]
                , (com.zenritia.dianxin.common.widget.BadgeTextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        );
        // Only the six tagged views are cleared. lav24hour, space and tvLastMessage were located
        // by id.
        this.clMessageContent.setTag(null);
        this.ivVideoNew.setTag(null);
        this.tvDot.setTag(null);
        this.tvMessageTimestamp.setTag(null);
        this.userName.setTag(null);
        this.userPortrait.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenritia.dianxin.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first bind attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 belongs to every mask tested in executeBindings (0x9, 0xa, 0x8), so a full
            // invalidation refreshes all views and the click hookup.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids are 31 for the model, 68 for the time and 57 for the listener. Any other id
        // returns false.
        if (31 == variableId) {
            setMessageModel((com.zenritia.dianxin.model.MatchGroupCard) variable);
        } else if (68 == variableId) {
            setLatestTime((java.lang.String) variable);
        } else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.MessageListClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageModel(@Nullable com.zenritia.dianxin.model.MatchGroupCard MessageModel) {
        this.mMessageModel = MessageModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLatestTime(@Nullable java.lang.String LatestTime) {
        this.mLatestTime = LatestTime;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.MessageListClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // 0x4 appears in no mask in executeBindings, so a new listener triggers no view
            // updates. The click callback picks it up from the field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step keeps bits set by concurrent setters for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.model.MatchGroupCard messageModel = mMessageModel;
        java.lang.String latestTime = mLatestTime;
        java.lang.String stringValueOfMessageModelCount = null;
        java.lang.String messageModelPortrait = null;
        int messageModelVideoNewOg0Visibl = 0;
        int messageModelCount = 0;
        int messageModelVideoNew = 0;
        int latestTimeVisibility = 0;
        int messageModelCountEq0Visibi = 0;
        java.lang.String messageModelUserNameOrRemark = null;
        boolean messageModelCountEq0 = false;
        boolean isEmptyLatestTime = false;

        // 0x9 is the model bit plus the invalidate bit.
        if ((dirtyFlags & 0x9L) != 0) {


            // With a null model the defaults stand: name and portrait null and both counts 0. The
            // badge text therefore becomes "0" but the badge is hidden, and the video icon is
            // hidden too.
            if (messageModel != null) {
                // read messageModel.userNameOrRemark
                messageModelUserNameOrRemark = messageModel.getUserNameOrRemark();
                // read messageModel.videoNew
                messageModelVideoNew = messageModel.getVideoNew();
                // read messageModel.portrait
                messageModelPortrait = messageModel.getPortrait();
                // read messageModel.count
                messageModelCount = messageModel.getCount();
            }


            // read MessageModel.videoNew > 0
            boolean messageModelVideoNewOg0Videw1 = messageModelVideoNew > 0;

            // read @{String.valueOf(MessageModel.count)}
            stringValueOfMessageModelCount = java.lang.String.valueOf(messageModelCount);

            // read MessageModel.count == 0
            messageModelCountEq0 = (messageModelCount == 0);
            if ((dirtyFlags & 0x9L) != 0) {
                if (messageModelVideoNewOg0Videw1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (messageModelCountEq0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // The unread badge is hidden only at count 0. A count of 3, for instance, shows the
            // text "3".
            if (messageModelCountEq0) {
                messageModelCountEq0Visibi = android.view.View.GONE;
            } else {
                messageModelCountEq0Visibi = android.view.View.VISIBLE;
            }

            // Any positive videoNew shows the icon. Zero or a negative value hides it.
            if (messageModelVideoNewOg0Videw1) {
                messageModelVideoNewOg0Visibl = android.view.View.VISIBLE;
            } else {
                messageModelVideoNewOg0Visibl = android.view.View.GONE;
            }
        }
        // 0xa is the time bit plus the invalidate bit.
        if ((dirtyFlags & 0xaL) != 0) {

            // read TextUtils.isEmpty(latestTime)
            isEmptyLatestTime = android.text.TextUtils.isEmpty(latestTime);
            if ((dirtyFlags & 0xaL) != 0) {
                if (isEmptyLatestTime) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // latestTimeVisibility starts at 0, which is View.VISIBLE, so only a null or empty
            // time hides the timestamp.
            if (isEmptyLatestTime) {
                latestTimeVisibility = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.ivVideoNew.setVisibility(messageModelVideoNewOg0Visibl);
            // tvDot text is written even when the badge is about to be hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDot, stringValueOfMessageModelCount);
            this.tvDot.setVisibility(messageModelCountEq0Visibi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, messageModelUserNameOrRemark);
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.userPortrait, messageModelPortrait);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTimestamp, latestTime);
            this.tvMessageTimestamp.setVisibility(latestTimeVisibility);
        }
        // The listener is attached only on full invalidation. It never needs replacing because it
        // reads mClickListener itself.
        if ((dirtyFlags & 0x8L) != 0) {
            this.userPortrait.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.zenritia.dianxin.ui.listener.MessageListClickListener clickListener = mClickListener;
        // messageModel
        MatchGroupCard messageModel = mMessageModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener the click is ignored. The model is passed even when null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onMessageAvatarClicked(messageModel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

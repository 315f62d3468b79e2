/*
 * Binds a left-aligned turntable chat row. It pushes a contact portrait URL, a latest-time string
 * and a MessageCard into the inflated views. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. Bit 0x8 stands for a full refresh,
 * so invalidateAll makes every view group update on the next pass. An empty time hides the time
 * container, a game-deprecated card dims four views to 0.7 alpha, and the portrait goes to
 * BindingAdapters.loadImage.
 */
package com.zenritia.dianxin.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MessageCard;

/**
 * Fills the view fields and bindable values declared in ItemChatTurntableLeftBinding and decides
 * when each view is rewritten.
 */
public class ItemChatTurntableLeftBindingImpl extends ItemChatTurntableLeftBinding  {

    /**
     * There are no included layouts, so mapBindings looks up no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression. Each id maps to its slot in the
        // bindings array, after the tagged bound views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.user_guard, 9);
        sViewsWithIds.put(R.id.iv_avatar_widget, 10);
        sViewsWithIds.put(R.id.space_left, 11);
        sViewsWithIds.put(R.id.space_chain, 12);
        sViewsWithIds.put(R.id.tv_game_answer, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatTurntableLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and its children into a 14-slot array. Slots 0 to 7 are the views with
        // binding expressions, found by their tags. Slots 8 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemChatTurntableLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views, since they are no longer
        // needed once the views are held in fields.
        this.flTimeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgBg.setTag(null);
        this.msgGift.setTag(null);
        this.tvGameName.setTag(null);
        this.tvSendGiftTitle.setTag(null);
        this.tvTime.setTag(null);
        this.userPortrait.setTag(null);
        // Tags the root with this binding so that a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; until that pass runs, the views show nothing from the
        // bound values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough. Every update check also
                // tests 0x8: for example 0xa is 0x2 (lastestTime) plus 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 full-refresh bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched to the three setters. The casts throw ClassCastException if a
        // known id is given a value of another type.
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
            // An unknown id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own dirty bit under the lock,
     * notify listeners for its bindable id, then request a rebind. The views themselves change
     * later in executeBindings, not here.
     */
    public void setContactPortrait(@Nullable String ContactPortrait) {
        this.mContactPortrait = ContactPortrait;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setLastestTime(@Nullable String LastestTime) {
        this.mLastestTime = LastestTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setMessageModel(@Nullable MessageCard MessageModel) {
        this.mMessageModel = MessageModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * With no observable fields registered, the switch has no cases, so field changes never cause
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them in one locked step. A setter that runs during this
        // pass then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the inputs to locals once, so every view in this pass sees the same values even
        // if a setter replaces a field meanwhile.
        java.lang.String contactPortrait = mContactPortrait;
        java.lang.String lastestTime = mLastestTime;
        com.zenritia.dianxin.model.MessageCard messageModel = mMessageModel;
        // Holds the shared alpha for the background, gift image, game name and gift title. It only
        // keeps 0 when the 0xc group is skipped, and then it is never applied.
        float messageModelIsGameDeprecatedMsgBgAndroidxDatabindingViewDataBindingSafeUnboxMsgBgMessageModelIsGameDeprecatedMsgGiftAndroidxDatabindingViewDataBindingSafeUnboxMsgGiftMessageModelIsGameDeprecatedTvGameNameAndroidxDatabindingViewDataBindingSafeUnboxTvGameNameMessageModelIsGameDeprecatedTvSendGiftTitleAndroidxDatabindingViewDataBindingSafeUnboxTvSendGiftTitleMessageModelIsGameDeprecatedFloat1 = 0f;
        boolean tvTimeAndroidxDatabindingViewDataBindingSafeUnboxTvTimeIsEmpty = false;
        int tvTimeAndroidxDatabindingViewDataBindingSafeUnboxTvTime = 0;
        boolean messageModelIsGameDeprecated = false;

        // 0xa is lastestTime (0x2) or full refresh (0x8). Example: setLastestTime alone leaves
        // 0x2; 0x2 & 0xa is nonzero, so the time views update while the 0xc and 0x9 groups are
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // read TextUtils.isEmpty(lastestTime)
                tvTimeAndroidxDatabindingViewDataBindingSafeUnboxTvTimeIsEmpty = TextUtils.isEmpty(lastestTime);
            if((dirtyFlags & 0xaL) != 0) {
                // Records in the local copy which branch of the visibility choice was taken: 0x80
                // for an empty time, 0x40 otherwise.
                if(tvTimeAndroidxDatabindingViewDataBindingSafeUnboxTvTimeIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(lastestTime) ? View.GONE : View.VISIBLE
                tvTimeAndroidxDatabindingViewDataBindingSafeUnboxTvTime = ((tvTimeAndroidxDatabindingViewDataBindingSafeUnboxTvTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is messageModel (0x4) or full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // A null card leaves isGameDeprecated false, which gives full opacity 1.0.
                if (messageModel != null) {
                    // read messageModel.isGameDeprecated()
                    messageModelIsGameDeprecated = messageModel.isGameDeprecated();
                }
            if((dirtyFlags & 0xcL) != 0) {
                // Records the chosen alpha branch in the local copy: 0x20 for deprecated, 0x10
                // otherwise.
                if(messageModelIsGameDeprecated) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(messageModelIsGameDeprecated) ? 0.7f : 1.0f
                messageModelIsGameDeprecatedMsgBgAndroidxDatabindingViewDataBindingSafeUnboxMsgBgMessageModelIsGameDeprecatedMsgGiftAndroidxDatabindingViewDataBindingSafeUnboxMsgGiftMessageModelIsGameDeprecatedTvGameNameAndroidxDatabindingViewDataBindingSafeUnboxTvGameNameMessageModelIsGameDeprecatedTvSendGiftTitleAndroidxDatabindingViewDataBindingSafeUnboxTvSendGiftTitleMessageModelIsGameDeprecatedFloat1 = (androidx.databinding.ViewDataBinding.safeUnbox(messageModelIsGameDeprecated)) ? (0.7f) : (1.0f);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.flTimeContainer.setVisibility(tvTimeAndroidxDatabindingViewDataBindingSafeUnboxTvTime);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, and a null time is passed through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, lastestTime);
        }
        // Alpha is only written when the build SDK level is at least 11, where View.setAlpha
        // exists.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // All four views get the same value: 0.7 for a game-deprecated card, otherwise
                // 1.0.
                this.msgBg.setAlpha(messageModelIsGameDeprecatedMsgBgAndroidxDatabindingViewDataBindingSafeUnboxMsgBgMessageModelIsGameDeprecatedMsgGiftAndroidxDatabindingViewDataBindingSafeUnboxMsgGiftMessageModelIsGameDeprecatedTvGameNameAndroidxDatabindingViewDataBindingSafeUnboxTvGameNameMessageModelIsGameDeprecatedTvSendGiftTitleAndroidxDatabindingViewDataBindingSafeUnboxTvSendGiftTitleMessageModelIsGameDeprecatedFloat1);
                this.msgGift.setAlpha(messageModelIsGameDeprecatedMsgBgAndroidxDatabindingViewDataBindingSafeUnboxMsgBgMessageModelIsGameDeprecatedMsgGiftAndroidxDatabindingViewDataBindingSafeUnboxMsgGiftMessageModelIsGameDeprecatedTvGameNameAndroidxDatabindingViewDataBindingSafeUnboxTvGameNameMessageModelIsGameDeprecatedTvSendGiftTitleAndroidxDatabindingViewDataBindingSafeUnboxTvSendGiftTitleMessageModelIsGameDeprecatedFloat1);
                this.tvGameName.setAlpha(messageModelIsGameDeprecatedMsgBgAndroidxDatabindingViewDataBindingSafeUnboxMsgBgMessageModelIsGameDeprecatedMsgGiftAndroidxDatabindingViewDataBindingSafeUnboxMsgGiftMessageModelIsGameDeprecatedTvGameNameAndroidxDatabindingViewDataBindingSafeUnboxTvGameNameMessageModelIsGameDeprecatedTvSendGiftTitleAndroidxDatabindingViewDataBindingSafeUnboxTvSendGiftTitleMessageModelIsGameDeprecatedFloat1);
                this.tvSendGiftTitle.setAlpha(messageModelIsGameDeprecatedMsgBgAndroidxDatabindingViewDataBindingSafeUnboxMsgBgMessageModelIsGameDeprecatedMsgGiftAndroidxDatabindingViewDataBindingSafeUnboxMsgGiftMessageModelIsGameDeprecatedTvGameNameAndroidxDatabindingViewDataBindingSafeUnboxTvGameNameMessageModelIsGameDeprecatedTvSendGiftTitleAndroidxDatabindingViewDataBindingSafeUnboxTvSendGiftTitleMessageModelIsGameDeprecatedFloat1);
            }
        }
        // 0x9 is contactPortrait (0x1) or full refresh (0x8). The URL, null included, is handed
        // unchanged to BindingAdapters.loadImage.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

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
        flag 4 (0x10L): messageModel.isGameDeprecated() ? 0.7f : 1.0f
        flag 5 (0x20L): messageModel.isGameDeprecated() ? 0.7f : 1.0f
        flag 6 (0x40L): TextUtils.isEmpty(lastestTime) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(lastestTime) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

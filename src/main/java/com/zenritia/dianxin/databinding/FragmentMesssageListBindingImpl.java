/*
 * Keeps the message-list views in step with two inputs. notificationEnabled decides whether the
 * notification-setting row is shown. clickListener is wrapped into three View.OnClickListener
 * objects for the go-chat tip, the notification setting and its close image. Setters record a bit
 * in mDirtyFlags under the instance lock and request a rebind; executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. invalidateAll marks a bit that
 * both update branches test, so the first pass applies every binding.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.MessageListClickListener;

public class FragmentMesssageListBindingImpl extends FragmentMesssageListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_message_list, 5);
        sViewsWithIds.put(R.id.rl_go_chat, 6);
        sViewsWithIds.put(R.id.tv_go_chat_hint, 7);
        sViewsWithIds.put(R.id.pull_expand_layout, 8);
        sViewsWithIds.put(R.id.fl_appbar, 9);
        sViewsWithIds.put(R.id.tv_liked_you, 10);
        sViewsWithIds.put(R.id.v_round_bg, 11);
        sViewsWithIds.put(R.id.tv_appbar_empty, 12);
        sViewsWithIds.put(R.id.srhl_appbar, 13);
        sViewsWithIds.put(R.id.rv_appbar, 14);
        sViewsWithIds.put(R.id.tv_appbar_divider, 15);
        sViewsWithIds.put(R.id.message_list_recycler, 16);
        sViewsWithIds.put(R.id.space, 17);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // cached click listeners
    @Nullable
    private OnClickListenerImpl1 mGoChatTipListener;
    @Nullable
    private OnClickListenerImpl2 mNotificationSettingListener;
    @Nullable
    private OnClickListenerImpl mNotificationSettingCloseListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentMesssageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array, one slot for each index 0 to 17 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMesssageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Slot 0 is the root
        // container and slot 2 is the notification-setting row.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.zyyoona7.pullexpandx.PullExpandLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Space) bindings[17]
            , (com.zenritia.dianxin.common.widget.SmartRefreshHorizontalHack) bindings[13]
            , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[5]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tags of the views this class updates are reset to null before setRootTag associates
        // this binding with root.
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.messageListContainer.setTag(null);
        this.rlNotificationSetting.setTag(null);
        setRootTag(root);
        // Applies visibility and click listeners on the first pass even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x6 masks in executeBindings, so it forces both
                // branches. Assigning rather than OR-ing drops any bits that were pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable ids to the typed setters. Any other id returns false and changes nothing; a
     * null value for id 43 fails when it is unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43: notificationEnabled
        if (43 == variableId) {
            setNotificationEnabled((boolean) variable);
        }
        // 57: clickListener
        else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.MessageListClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationEnabled(boolean NotificationEnabled) {
        this.mNotificationEnabled = NotificationEnabled;
        synchronized(this) {
            // Bit 0x1 falls under the 0x5 mask, so the next pass recomputes only the row
            // visibility and leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for id 43, the same id setVariable accepts for this
        // variable.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.MessageListClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 falls under the 0x6 mask, so only the three click listeners are reapplied. A
            // null listener is stored as is and clears them on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and requests another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the lock is released; a later change is picked up by the
        // pass that its setter requests.
        boolean notificationEnabled = mNotificationEnabled;
        com.zenritia.dianxin.ui.listener.MessageListClickListener clickListener = mClickListener;
        int notificationEnabledViewGONEViewVISIBLE = 0;
        OnClickListenerImpl1 clickListenerOnGoChatTipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickListenerOnNotificationSettingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickListenerOnNotificationSettingCloseAndroidViewViewOnClickListener = null;

        // Example: after setNotificationEnabled(true), dirtyFlags is 0x1, and 0x1 & 0x5 is
        // nonzero, so the value becomes View.GONE; with false it would be View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                    if (notificationEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }


                // read notificationEnabled ? View.GONE : View.VISIBLE
                notificationEnabledViewGONEViewVISIBLE = ((notificationEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With dirtyFlags 0x1 this test fails because 0x1 & 0x6 is 0, so the listeners stay as
        // they were.
        if (((0x6L & dirtyFlags) != 0)) {
            // When clickListener is null, the three locals stay null, so the views below get null
            // listeners and lose any earlier handlers.
            if (clickListener != null) {
                // reuse the cached listener wrappers, creating each one on first use
                clickListenerOnGoChatTipAndroidViewViewOnClickListener = ((mGoChatTipListener == null) ? (mGoChatTipListener = new OnClickListenerImpl1()) : mGoChatTipListener).setValue(clickListener);
                clickListenerOnNotificationSettingAndroidViewViewOnClickListener = ((mNotificationSettingListener == null) ? (mNotificationSettingListener = new OnClickListenerImpl2()) : mNotificationSettingListener).setValue(clickListener);
                clickListenerOnNotificationSettingCloseAndroidViewViewOnClickListener = ((mNotificationSettingCloseListener == null) ? (mNotificationSettingCloseListener = new OnClickListenerImpl()) : mNotificationSettingCloseListener).setValue(clickListener);
            }
        }
        if ((0x6L & dirtyFlags) != 0) {
            // mboundView1 forwards to onGoChatTipClicked, mboundView3 to
            // onNotificationSettingClicked, and the mboundView4 image to
            // onNotificationSettingCloseClicked.
            this.mboundView1.setOnClickListener(clickListenerOnGoChatTipAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickListenerOnNotificationSettingAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickListenerOnNotificationSettingCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // GONE takes the row out of layout, so it occupies no space while notifications are
            // enabled.
            this.rlNotificationSetting.setVisibility(notificationEnabledViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MessageListClickListener value;
        public OnClickListenerImpl2 setValue(MessageListClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onNotificationSettingClicked(view); 
        }
    }
    /**
     * Same forwarding pattern, calling onGoChatTipClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MessageListClickListener value;
        public OnClickListenerImpl1 setValue(MessageListClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onGoChatTipClicked(view); 
        }
    }
    /**
     * Same forwarding pattern, calling onNotificationSettingCloseClicked for the close image.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MessageListClickListener value;
        public OnClickListenerImpl setValue(MessageListClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onNotificationSettingCloseClicked(view); 
        }
    }
}
// flag mapping
//   flag 0 (0x1L): notificationEnabled
//   flag 1 (0x2L): clickListener
//   flag 2 (0x4L): null
//   flag 3 (0x8L): notificationEnabled ? View.GONE : View.VISIBLE, false branch
//   flag 4 (0x10L): notificationEnabled ? View.GONE : View.VISIBLE, true branch
// end flag mapping

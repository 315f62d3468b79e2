/*
 * Connects three variables, a resend flag, a countdown number and a click listener, to the views
 * of the verify-code layout. Each setter stores its value, sets one dirty bit (0x1 resend, 0x2
 * countdown, 0x4 listener), notifies observers and asks for a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose inputs changed. Bit 0x8 stands for
 * "everything" and is part of every mask, so a full invalidation refreshes every view.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

public class FragmentVerifyCodeBindingImpl extends FragmentVerifyCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with ids but no bound expressions are listed here, at slots 5 to 8; slots 0
        // to 4 are found through their tags, which the constructor clears after mapping.
        sViewsWithIds.put(R.id.fl_loading, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.vci_code, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mClickListenerOnResendClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickListenerOnBackClickedAndroidViewViewOnClickListener;

    public FragmentVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the length of the bindings array, so the indices run from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false; slots 0 and 3 are kept here instead of in the
        // superclass.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.zenritia.dianxin.common.widget.VerificationCodeInput) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tbVerify.setTag(null);
        this.tvCountDown.setTag(null);
        this.tvResend.setTag(null);
        // Calling invalidateAll at the end of construction schedules the first pass, so every view
        // gets its initial state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any pending single bits, but 0x8 is in
                // every mask checked in executeBindings, so nothing is missed.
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
        // Unknown ids return false and change nothing. The primitive casts unbox, so for ids 67
        // and 53 a null throws NullPointerException and a value of the wrong type throws
        // ClassCastException.
        if (67 == variableId) {
            setNeedResend((boolean) variable);
        }
        else if (53 == variableId) {
            setCountDownNum((int) variable);
        }
        else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.VerifyCodeClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so a pass that sees the bit also reads the new
     * value.
     */
    public void setNeedResend(boolean NeedResend) {
        this.mNeedResend = NeedResend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setCountDownNum(int CountDownNum) {
        this.mCountDownNum = CountDownNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.VerifyCodeClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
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
        // The bits are read and cleared together under the lock, so a setter that runs during this
        // pass marks its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean needResend = mNeedResend;
        int countDownNum = mCountDownNum;
        java.lang.String countDownNumString = null;
        int tvResendVisibility = 0;
        int tvCountDownVisibility = 0;
        com.zenritia.dianxin.ui.listener.VerifyCodeClickListener clickListener = mClickListener;
        android.view.View.OnClickListener clickListenerOnResendClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerOnBackClickedAndroidViewViewOnClickListener = null;

        // 0x9 matches when the resend flag changed or everything is invalid.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                // For example, needResend true gives tvResend VISIBLE while tvCountDown and slot 3
                // are GONE; false gives the reverse, so exactly one of the two groups is shown.
                if(needResend) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read needResend ? View.VISIBLE : View.GONE
                tvResendVisibility = ((needResend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read needResend ? View.GONE : View.VISIBLE
                tvCountDownVisibility = ((needResend) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa covers a countdown change or full invalidation; for example, 59 becomes the text
        // "59".
        if ((dirtyFlags & 0xaL) != 0) {
                // read String.valueOf(countDownNum)
                countDownNumString = java.lang.String.valueOf(countDownNum);
        }
        // The two wrappers are created once and reused, and only their target is swapped. If the
        // listener is null, both locals stay null, so the later block clears both click handlers.
        if (((dirtyFlags & 0xcL) != 0) && (clickListener != null)) {
            // read clickListener::onResendClicked
            clickListenerOnResendClickedAndroidViewViewOnClickListener = (((mClickListenerOnResendClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnResendClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnResendClickedAndroidViewViewOnClickListener).setValue((clickListener)));
            // read clickListener::onBackClicked
            clickListenerOnBackClickedAndroidViewViewOnClickListener = (((mClickListenerOnBackClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnBackClickedAndroidViewViewOnClickListener).setValue((clickListener)));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Slot 3 is hidden and shown together with the countdown text.
            this.mboundView3.setVisibility(tvCountDownVisibility);
            this.tvCountDown.setVisibility(tvCountDownVisibility);
            this.tvResend.setVisibility(tvResendVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The back handler goes to the toolbar's left action and the resend handler goes to
            // tvResend.
            this.tbVerify.setLeftOnClickListener(clickListenerOnBackClickedAndroidViewViewOnClickListener);
            this.tvResend.setOnClickListener(clickListenerOnResendClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, countDownNumString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards a click to onResendClicked. setValue returns null for a null target, so the
         * view is then given no listener at all.
         */
        private com.zenritia.dianxin.ui.listener.VerifyCodeClickListener value;
        public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.VerifyCodeClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResendClicked(arg0); 
        }
    }
    /**
     * Same pattern as the resend wrapper, but clicks go to onBackClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VerifyCodeClickListener value;
        public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.VerifyCodeClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

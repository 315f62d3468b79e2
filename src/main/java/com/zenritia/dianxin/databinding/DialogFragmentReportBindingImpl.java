/*
 * Binds the report dialog layout by locating a root, a cancel text view, five reason text views
 * and three separators, and by routing each text view's click to one method of a
 * ReportClickListener. A caller supplies the listener through setClickListener or setVariable,
 * which sets a dirty bit and requests a rebind. executeBindings later snapshots and clears the
 * bits under the lock, then attaches cached forwarding stubs to the views. Each nested stub holds
 * the listener and forwards a click to a single method. Shared state is mDirtyFlags plus the stub
 * fields, and the flags are always read and written while synchronized on this.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class DialogFragmentReportBindingImpl extends DialogFragmentReportBinding  {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id land in slots 7 to 9, after slots 0 to 6, which hold the views located
        // through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_separator, 7);
        sViewsWithIds.put(R.id.mid_separator, 8);
        sViewsWithIds.put(R.id.bottom_separator, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 6 is the view whose click goes to onCancelClicked; it is held privately and not exposed
     * through the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private DialogFragmentReportBindingImpl.OnClickListenerImpl mClickListenerOnCancelClickedAndroidViewViewOnClickListener;
    /**
     * Each field caches one forwarding stub, so repeated rebinds reuse the same object. The class
     * suffixes do not follow the reason numbers; for example, reason 2 uses OnClickListenerImpl5
     * and reason 3 uses OnClickListenerImpl1.
     */
    private DialogFragmentReportBindingImpl.OnClickListenerImpl2 mClickListenerOnReportReason1AndroidViewViewOnClickListener;
    private DialogFragmentReportBindingImpl.OnClickListenerImpl5 mClickListenerOnReportReason2AndroidViewViewOnClickListener;
    private DialogFragmentReportBindingImpl.OnClickListenerImpl1 mClickListenerOnReportReason3AndroidViewViewOnClickListener;
    private DialogFragmentReportBindingImpl.OnClickListenerImpl3 mClickListenerOnReportReason4AndroidViewViewOnClickListener;
    private DialogFragmentReportBindingImpl.OnClickListenerImpl4 mClickListenerOnReportReason5AndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 10-element array covering slots 0 to 9, which the private
     * constructor unpacks.
     */
    public DialogFragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no Observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so later getTag calls return
        // null.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvReportReason1.setTag(null);
        this.tvReportReason2.setTag(null);
        this.tvReportReason3.setTag(null);
        this.tvReportReason4.setTag(null);
        this.tvReportReason5.setTag(null);
        // Stores this binding on root so that later lookups from the root view find it.
        setRootTag(root);
        // The field initializer sets every bit, and this call replaces them with 0x2 and schedules
        // the first executeBindings. The views are therefore wired even if setClickListener is
        // never called; in that case every view receives a null listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 1 (0x2). Because executeBindings tests the mask 0x3, this bit
     * alone re-attaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from a setter or invalidateAll call until the next executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 57 to setClickListener and returns false for any other id, which tells
     * the caller this layout has no such variable. A non-null object of another type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.ReportClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written first, then bit 0 is set under the lock, then id 57 is announced and a
     * rebind requested, so executeBindings reads the new listener. Null is accepted and leads to
     * all six click listeners being removed.
     */
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.ReportClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then works only from the copy. A setter that
     * runs during this pass sets a fresh bit and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.ui.listener.ReportClickListener clickListener = mClickListener;
        DialogFragmentReportBindingImpl.OnClickListenerImpl androidViewViewOnClickListener = null;
        DialogFragmentReportBindingImpl.OnClickListenerImpl2 androidViewViewOnClickListener1 = null;
        DialogFragmentReportBindingImpl.OnClickListenerImpl5 androidViewViewOnClickListener2 = null;
        DialogFragmentReportBindingImpl.OnClickListenerImpl1 androidViewViewOnClickListener3 = null;
        DialogFragmentReportBindingImpl.OnClickListenerImpl3 androidViewViewOnClickListener4 = null;
        DialogFragmentReportBindingImpl.OnClickListenerImpl4 androidViewViewOnClickListener5 = null;

        // Either bit rebuilds the listeners: 0x1 for a new listener, 0x2 for a full invalidation.
        // With a null clickListener all six locals stay null. Each stub is created on first use
        // and re-pointed through setValue afterwards.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickListener != null) {
                    // read clickListener.onReportReason1(V)
                    androidViewViewOnClickListener1 = (((mClickListenerOnReportReason1AndroidViewViewOnClickListener == null) ? (mClickListenerOnReportReason1AndroidViewViewOnClickListener = new DialogFragmentReportBindingImpl.OnClickListenerImpl2()) : mClickListenerOnReportReason1AndroidViewViewOnClickListener).setValue(clickListener));
                    // read clickListener.onReportReason3(V)
                    androidViewViewOnClickListener3 = (((mClickListenerOnReportReason3AndroidViewViewOnClickListener == null) ? (mClickListenerOnReportReason3AndroidViewViewOnClickListener = new DialogFragmentReportBindingImpl.OnClickListenerImpl1()) : mClickListenerOnReportReason3AndroidViewViewOnClickListener).setValue(clickListener));
                    // read clickListener.onCancelClicked(V)
                    androidViewViewOnClickListener = (((mClickListenerOnCancelClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnCancelClickedAndroidViewViewOnClickListener = new DialogFragmentReportBindingImpl.OnClickListenerImpl()) : mClickListenerOnCancelClickedAndroidViewViewOnClickListener).setValue(clickListener));
                    // read clickListener.onReportReason5(V)
                    androidViewViewOnClickListener5 = (((mClickListenerOnReportReason5AndroidViewViewOnClickListener == null) ? (mClickListenerOnReportReason5AndroidViewViewOnClickListener = new DialogFragmentReportBindingImpl.OnClickListenerImpl4()) : mClickListenerOnReportReason5AndroidViewViewOnClickListener).setValue(clickListener));
                    // read clickListener.onReportReason4(V)
                    androidViewViewOnClickListener4 = (((mClickListenerOnReportReason4AndroidViewViewOnClickListener == null) ? (mClickListenerOnReportReason4AndroidViewViewOnClickListener = new DialogFragmentReportBindingImpl.OnClickListenerImpl3()) : mClickListenerOnReportReason4AndroidViewViewOnClickListener).setValue(clickListener));
                    // read clickListener.onReportReason2(V)
                    androidViewViewOnClickListener2 = (((mClickListenerOnReportReason2AndroidViewViewOnClickListener == null) ? (mClickListenerOnReportReason2AndroidViewViewOnClickListener = new DialogFragmentReportBindingImpl.OnClickListenerImpl5()) : mClickListenerOnReportReason2AndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        // Applies all six listeners together. For example, after setClickListener(null), 0x1 & 0x3
        // is non-zero and every local is null, so each view's click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView6.setOnClickListener(androidViewViewOnClickListener);
            this.tvReportReason1.setOnClickListener(androidViewViewOnClickListener1);
            this.tvReportReason2.setOnClickListener(androidViewViewOnClickListener2);
            this.tvReportReason3.setOnClickListener(androidViewViewOnClickListener3);
            this.tvReportReason4.setOnClickListener(androidViewViewOnClickListener4);
            this.tvReportReason5.setOnClickListener(androidViewViewOnClickListener5);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.ReportClickListener value;
        /**
         * Re-points the stub and returns it, or returns null when value is null, so the caller
         * attaches no listener at all rather than one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.ReportClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView6, so this stub handles the cancel click.
            this.value.onCancelClicked(arg0);
        }
    }
    /**
     * Forwards clicks to onReportReason3 and is attached to tvReportReason3.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.ReportClickListener value;
        public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.ReportClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReportReason3(arg0);
        }
    }
    /**
     * Forwards clicks to onReportReason1 and is attached to tvReportReason1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.ReportClickListener value;
        public OnClickListenerImpl2 setValue(com.zenritia.dianxin.ui.listener.ReportClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReportReason1(arg0);
        }
    }
    /**
     * Forwards clicks to onReportReason4 and is attached to tvReportReason4.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.ReportClickListener value;
        public OnClickListenerImpl3 setValue(com.zenritia.dianxin.ui.listener.ReportClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReportReason4(arg0);
        }
    }
    /**
     * Forwards clicks to onReportReason5 and is attached to tvReportReason5.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.ReportClickListener value;
        public OnClickListenerImpl4 setValue(com.zenritia.dianxin.ui.listener.ReportClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReportReason5(arg0);
        }
    }
    /**
     * Forwards clicks to onReportReason2 and is attached to tvReportReason2.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.ReportClickListener value;
        public OnClickListenerImpl5 setValue(com.zenritia.dianxin.ui.listener.ReportClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReportReason2(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

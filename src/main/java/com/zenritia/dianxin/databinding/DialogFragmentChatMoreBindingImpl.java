/*
 * Binds one layout to a single ChatMoreClickListener by giving six text views click handlers that
 * forward to its onReportClicked, onGoUserHomeClicked, onDismatchClicked, onCancelClicked,
 * onChatClearClicked and onChangeRemarkClicked methods. The constructor places the inflated views
 * into slots, clears their lookup tags and calls invalidateAll. setClickListener and invalidateAll
 * each set a bit in mDirtyFlags under the object lock and request a rebind. executeBindings later
 * takes and clears those bits, and if either was set it reattaches all six handlers. Each handler
 * object is created on the first pass that sees a non-null listener, and later passes only point
 * it at the current listener.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

public class DialogFragmentChatMoreBindingImpl extends DialogFragmentChatMoreBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of the four separator views to slots 7 to 10 of the bindings array, so
     * mapBindings can place views that are found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_first_separator, 7);
        sViewsWithIds.put(R.id.top_most_separator, 8);
        sViewsWithIds.put(R.id.top_separator, 9);
        sViewsWithIds.put(R.id.mid_separator, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 6 is the view whose clicks go to onCancelClicked. It is not passed to the base
     * constructor, so this binding keeps its own reference to it.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // cached click listeners that forward to mClickListener
    @Nullable
    private OnClickListenerImpl mClickListenerOnReportClickedAndroidViewViewOnClickListener;
    /**
     * Each cached handler stays null until a pass runs with a non-null listener. From then on it
     * is reused and retargeted through setValue instead of being replaced.
     */
    @Nullable
    private OnClickListenerImpl1 mClickListenerOnGoUserHomeClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mClickListenerOnDismatchClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mClickListenerOnCancelClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mClickListenerOnChatClearClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mClickListenerOnChangeRemarkClickedAndroidViewViewOnClickListener;

    /**
     * Slots 0 to 10 give 11 entries: the root in slot 0, the six views with handlers in slots 1 to
     * 6, and the four separators in slots 7 to 10.
     */
    public DialogFragmentChatMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFragmentChatMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own parameter order, not slot order: slot 10
        // comes first, then 7, 8 and 9, then the text views from slots 5, 4, 3, 1 and 2. A local
        // field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The lookup into slots is finished, so the marker tags on the root and on each view with
        // a handler are cleared.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvClear.setTag(null);
        this.tvDismatch.setTag(null);
        this.tvReport.setTag(null);
        this.tvSetRemark.setTag(null);
        this.tvUserHome.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Sets the 0x2 bit and requests the first binding pass, which attaches the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped. No update is lost,
                // because executeBindings tests both bits together with the 0x3 mask and rebinds
                // everything either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock that setters and executeBindings use avoids seeing a
            // half-updated flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 57 is the only variable this binding accepts. Any other id sets nothing and returns
        // false. A non-null object that is not a ChatMoreClickListener makes the cast throw
        // ClassCastException.
        if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.ChatMoreClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.ChatMoreClickListener ClickListener) {
        // The field is written outside the lock. executeBindings copies it into a local once, so a
        // single pass uses one listener for all six handlers.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Example: flags at 0x0 become 0x1, which the 0x3 mask in executeBindings then picks
            // up.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 57 changed before the rebind is requested.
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
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a setter that runs during
            // the pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.ui.listener.ChatMoreClickListener clickListener = mClickListener;
        OnClickListenerImpl1 clickListenerOnGoUserHomeClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickListenerOnCancelClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 clickListenerOnChangeRemarkClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickListenerOnDismatchClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickListenerOnChatClearClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickListenerOnReportClickedAndroidViewViewOnClickListener = null;

        // Either bit triggers the rebind: 0x1 from setClickListener or 0x2 from invalidateAll.
        // Example: flags 0x2 & 0x3 = 0x2, which is non-zero, so all handlers are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener every local stays null, so the block below removes the
                // handlers from all six views.
                if (clickListener != null) {
                    // read ClickListener::onReportClicked(android.view.View)
                    clickListenerOnReportClickedAndroidViewViewOnClickListener = (((mClickListenerOnReportClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnReportClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnReportClickedAndroidViewViewOnClickListener).setValue(clickListener));
                    // read ClickListener::onGoUserHomeClicked(android.view.View)
                    clickListenerOnGoUserHomeClickedAndroidViewViewOnClickListener = (((mClickListenerOnGoUserHomeClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnGoUserHomeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnGoUserHomeClickedAndroidViewViewOnClickListener).setValue(clickListener));
                    // read ClickListener::onDismatchClicked(android.view.View)
                    clickListenerOnDismatchClickedAndroidViewViewOnClickListener = (((mClickListenerOnDismatchClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnDismatchClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickListenerOnDismatchClickedAndroidViewViewOnClickListener).setValue(clickListener));
                    // read ClickListener::onCancelClicked(android.view.View)
                    clickListenerOnCancelClickedAndroidViewViewOnClickListener = (((mClickListenerOnCancelClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnCancelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickListenerOnCancelClickedAndroidViewViewOnClickListener).setValue(clickListener));
                    // read ClickListener::onChatClearClicked(android.view.View)
                    clickListenerOnChatClearClickedAndroidViewViewOnClickListener = (((mClickListenerOnChatClearClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnChatClearClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickListenerOnChatClearClickedAndroidViewViewOnClickListener).setValue(clickListener));
                    // read ClickListener::onChangeRemarkClicked(android.view.View)
                    clickListenerOnChangeRemarkClickedAndroidViewViewOnClickListener = (((mClickListenerOnChangeRemarkClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnChangeRemarkClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickListenerOnChangeRemarkClickedAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        // This block runs even when the listener is null, because passing null to
        // setOnClickListener clears a handler set by an earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView6.setOnClickListener(clickListenerOnCancelClickedAndroidViewViewOnClickListener);
            this.tvClear.setOnClickListener(clickListenerOnChatClearClickedAndroidViewViewOnClickListener);
            this.tvDismatch.setOnClickListener(clickListenerOnDismatchClickedAndroidViewViewOnClickListener);
            this.tvReport.setOnClickListener(clickListenerOnReportClickedAndroidViewViewOnClickListener);
            this.tvSetRemark.setOnClickListener(clickListenerOnChangeRemarkClickedAndroidViewViewOnClickListener);
            this.tvUserHome.setOnClickListener(clickListenerOnGoUserHomeClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.ChatMoreClickListener value;
        /**
         * Retargets the cached handler and returns it, or returns null for a null listener, so the
         * result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.ChatMoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls whichever listener the latest setValue stored. executeBindings attaches this
            // handler only after a setValue call with a non-null listener.
            this.value.onReportClicked(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl. OnClickListenerImpl1 to OnClickListenerImpl5 differ
     * only in the listener method they forward to.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.ChatMoreClickListener value;
        public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.ChatMoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onGoUserHomeClicked(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.ChatMoreClickListener value;
        public OnClickListenerImpl2 setValue(com.zenritia.dianxin.ui.listener.ChatMoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDismatchClicked(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.ChatMoreClickListener value;
        public OnClickListenerImpl3 setValue(com.zenritia.dianxin.ui.listener.ChatMoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCancelClicked(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.ChatMoreClickListener value;
        public OnClickListenerImpl4 setValue(com.zenritia.dianxin.ui.listener.ChatMoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onChatClearClicked(view); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.ChatMoreClickListener value;
        public OnClickListenerImpl5 setValue(com.zenritia.dianxin.ui.listener.ChatMoreClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onChangeRemarkClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

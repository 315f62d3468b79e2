/*
 * Binds the video share dialog to two inputs, an int "from" and a VideoShareClickListener, and
 * refreshes only the views affected by whichever input changed. The setters for these inputs each
 * set one bit in a shared dirty mask (0x1 for from, 0x2 for the listener), notify the property id
 * and request a rebind. invalidateAll sets bit 0x4, which marks everything. executeBindings takes
 * and clears the mask under the instance lock, derives the visibility of the share, delete and
 * report rows from "from", and puts cached click proxies on the action views. Each proxy forwards
 * a click to one listener method.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

/**
 * Concrete binding for the share dialog; the base class holds the view fields plus mFrom and
 * mClickListener, which this class fills and applies.
 */
public class DialogVideoShareBindingImpl extends DialogVideoShareBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are located by id; this table tells mapBindings which array
     * slot each one lands in.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The bottom separator goes to slot 9, which is why the private constructor passes
        // bindings[9] as the first view to the base class.
        sViewsWithIds.put(R.id.bottom_separator, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cancel text view; only this class holds it, and it receives the cancel proxy.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private OnClickListenerImpl1 mClickListenerOnCancelClickedAndroidViewViewOnClickListener;
    /**
     * Proxies are created lazily on the first non-null listener and reused afterwards; each rebind
     * only swaps the listener they hold, so no new objects are made.
     */
    private OnClickListenerImpl mClickListenerOnCopyLinkClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickListenerOnDeleteClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickListenerOnReportClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickListenerOnSaveClickedAndroidViewViewOnClickListener;

    /**
     * All bits set means a binding is pending from construction until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 10-slot array, one slot per bound or
     * id-mapped view, which the private constructor then unpacks.
     */
    public DialogVideoShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * The casts must match the slot order mapBindings used; a wrong index fails with a
     * ClassCastException. Each setTag(null) clears the tag the view carried for mapping before the
     * root is tagged with this binding.
     */
    private DialogVideoShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvSharePlatforms.setTag(null);
        this.topSeparator.setTag(null);
        this.tvShareTitle.setTag(null);
        this.tvVideoCopyLink.setTag(null);
        this.tvVideoDelete.setTag(null);
        this.tvVideoReport.setTag(null);
        this.tvVideoSave.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply both visibility and listeners even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside both the 0x5 and 0x6 masks tested in executeBindings, so one
            // full pass runs every branch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidate bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            // The unboxing cast throws a NullPointerException on null and a ClassCastException on
            // a non-Integer.
            setFrom((int) variable);
        } else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.VideoShareClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFrom(int From) {
        this.mFrom = From;
        synchronized (this) {
            // Bit 0x1 selects only the visibility work in the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        // The property id is announced first, then requestRebind schedules executeBindings instead
        // of updating the views right away.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.VideoShareClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 selects only the click-listener work in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-then-clear under the lock means a setter that runs during this pass sets its bit
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int from = mFrom;
        com.zenritia.dianxin.ui.listener.VideoShareClickListener clickListener = mClickListener;
        int fromGreaterThanZeroInt = 0;
        int fromEqualsTwoInt = 0;
        int fromAtLeastOneInt = 0;
        OnClickListenerImpl1 clickListenerProxyCancelClicked = null;
        OnClickListenerImpl clickListenerProxyCopyLinkClicked = null;
        OnClickListenerImpl4 clickListenerProxyDeleteClicked = null;
        OnClickListenerImpl3 clickListenerProxyReportClicked = null;
        OnClickListenerImpl2 clickListenerProxySaveClicked = null;

        // 0x5 is the from bit plus the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {
            // Worked cases: from=0 shows share and delete and hides report; from=1 shows share and
            // report and hides delete; from=2 shows only report; a negative value behaves like 0.
            boolean fromGreaterThanZero = from > 0;
            boolean fromEqualsTwo = from == 2;
            boolean fromAtLeastOne = from >= 1;
            if ((dirtyFlags & 0x5L) != 0) {
                if (fromGreaterThanZero) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (fromEqualsTwo) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (fromAtLeastOne) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // report shows for from > 0, sharing hides for from == 2, delete hides for from >= 1
            fromGreaterThanZeroInt = ((fromGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fromEqualsTwoInt = ((fromEqualsTwo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            fromAtLeastOneInt = ((fromAtLeastOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6 is the listener bit plus the invalidate bit. A null listener yields null proxies,
        // which clears the click handlers on the views.
        if ((dirtyFlags & 0x6L) != 0) {
            // The ternary creates the cached proxy on first use; setValue stores the listener and
            // returns the same proxy.
            clickListenerProxyCancelClicked = (clickListener) == (null) ? (null) : (((mClickListenerOnCancelClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnCancelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnCancelClickedAndroidViewViewOnClickListener).setValue(clickListener));
            clickListenerProxyCopyLinkClicked = (clickListener) == (null) ? (null) : (((mClickListenerOnCopyLinkClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnCopyLinkClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnCopyLinkClickedAndroidViewViewOnClickListener).setValue(clickListener));
            clickListenerProxyDeleteClicked = (clickListener) == (null) ? (null) : (((mClickListenerOnDeleteClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnDeleteClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickListenerOnDeleteClickedAndroidViewViewOnClickListener).setValue(clickListener));
            clickListenerProxyReportClicked = (clickListener) == (null) ? (null) : (((mClickListenerOnReportClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnReportClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickListenerOnReportClickedAndroidViewViewOnClickListener).setValue(clickListener));
            clickListenerProxySaveClicked = (clickListener) == (null) ? (null) : (((mClickListenerOnSaveClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnSaveClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickListenerOnSaveClickedAndroidViewViewOnClickListener).setValue(clickListener));
        } else {
            clickListenerProxyCancelClicked = null;
            clickListenerProxyCopyLinkClicked = null;
            clickListenerProxyDeleteClicked = null;
            clickListenerProxyReportClicked = null;
            clickListenerProxySaveClicked = null;
        }
        // Listeners are written only when the listener or invalidate bit was set, so a change to
        // "from" alone leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView8.setOnClickListener(clickListenerProxyCancelClicked);
            this.tvVideoCopyLink.setOnClickListener(clickListenerProxyCopyLinkClicked);
            this.tvVideoDelete.setOnClickListener(clickListenerProxyDeleteClicked);
            this.tvVideoReport.setOnClickListener(clickListenerProxyReportClicked);
            this.tvVideoSave.setOnClickListener(clickListenerProxySaveClicked);
        }
        // The share title, top separator and platform list show and hide together on
        // fromEqualsTwoInt.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvSharePlatforms.setVisibility(fromEqualsTwoInt);
            this.topSeparator.setVisibility(fromEqualsTwoInt);
            this.tvShareTitle.setVisibility(fromEqualsTwoInt);
            this.tvVideoDelete.setVisibility(fromAtLeastOneInt);
            this.tvVideoReport.setVisibility(fromGreaterThanZeroInt);
        }
    }

    /**
     * No observable fields are bound, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.zenritia.dianxin.ui.listener.VideoShareClickListener value;

        public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.VideoShareClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCopyLinkClicked(arg0);
        }
    }

    /**
     * Proxy for the cancel view, forwarding clicks to onCancelClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.zenritia.dianxin.ui.listener.VideoShareClickListener value;

        public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.VideoShareClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClicked(arg0);
        }
    }

    /**
     * Proxy for the save view, forwarding clicks to onSaveClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.zenritia.dianxin.ui.listener.VideoShareClickListener value;

        public OnClickListenerImpl2 setValue(com.zenritia.dianxin.ui.listener.VideoShareClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClicked(arg0);
        }
    }

    /**
     * Proxy for the report view, forwarding clicks to onReportClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.zenritia.dianxin.ui.listener.VideoShareClickListener value;

        public OnClickListenerImpl3 setValue(com.zenritia.dianxin.ui.listener.VideoShareClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReportClicked(arg0);
        }
    }

    /**
     * Proxy for the delete view, forwarding clicks to onDeleteClicked.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.zenritia.dianxin.ui.listener.VideoShareClickListener value;

        public OnClickListenerImpl4 setValue(com.zenritia.dianxin.ui.listener.VideoShareClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteClicked(arg0);
        }
    }
}

/*
 * Concrete binding for activity_user_home_select that pushes the hint and the click listener onto
 * views. The setters, and setVariable by numeric id, store a value, set its bit in mDirtyFlags
 * under the lock, notify observers and request a rebind. executeBindings later takes and clears
 * the flags and updates only the views whose masks match. Clicks go through two reusable stubs,
 * one per UserHomeSelectListener callback; each is created on first need and kept in a field.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

public class ActivityUserHomeSelectBindingImpl extends ActivityUserHomeSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without bound expressions are found by id; the numbers are their slots in the
        // array mapBindings fills, after slots 0 to 2, which the constructor reads for the root,
        // the title and the input.
        sViewsWithIds.put(R.id.ll_title_bar, 3);
        sViewsWithIds.put(R.id.rv_search_result, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    private OnClickListenerImpl mClickListenerOnBackClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickListenerOnBlankClickedAndroidViewViewOnClickListener;

    public ActivityUserHomeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 title text, 2 input, 3 title bar, 4 result list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserHomeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.etInput.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets only the invalidateAll bit 0x4, which matches both the 0x5 and 0x6 masks, so the
        // first rebind applies the hint and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids are the same values the matching setters pass to notifyPropertyChanged; an unknown
        // id changes nothing and returns false.
        if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.UserHomeSelectListener) variable);
        }
        else if (36 == variableId) {
            setEditHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.UserHomeSelectListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x5 mask, so a new listener rewires the clicks without
            // touching the hint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setEditHint(@Nullable java.lang.String EditHint) {
        this.mEditHint = EditHint;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x6 mask: with flags 0x2, 0x2 & 0x5 = 0 and 0x2 & 0x6 = 2, so
            // only the hint is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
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
            // Copies and zeroes the flags under the lock, so a setter called during the update
            // sets its bit afresh and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String editHint = mEditHint;
        com.zenritia.dianxin.ui.listener.UserHomeSelectListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerOnBackClicked = null;
        OnClickListenerImpl1 clickListenerOnBlankClicked = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null listener both locals stay null, so the views below get null click
            // listeners and drop any previous ones.
            if (clickListener != null) {
                {
                    OnClickListenerImpl oldClickListenerOnBackClickedAndroidViewViewOnClickListener = mClickListenerOnBackClickedAndroidViewViewOnClickListener;

                    if (oldClickListenerOnBackClickedAndroidViewViewOnClickListener == null) {
                        oldClickListenerOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mClickListenerOnBackClickedAndroidViewViewOnClickListener = oldClickListenerOnBackClickedAndroidViewViewOnClickListener;
                    }
                    // setValue returns the stub itself for a non-null listener, so the same
                    // instance is reattached on every rebind.
                    clickListenerOnBackClicked = oldClickListenerOnBackClickedAndroidViewViewOnClickListener.setValue(clickListener);
                }
                {
                    OnClickListenerImpl1 oldClickListenerOnBlankClickedAndroidViewViewOnClickListener = mClickListenerOnBlankClickedAndroidViewViewOnClickListener;

                    if (oldClickListenerOnBlankClickedAndroidViewViewOnClickListener == null) {
                        oldClickListenerOnBlankClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mClickListenerOnBlankClickedAndroidViewViewOnClickListener = oldClickListenerOnBlankClickedAndroidViewViewOnClickListener;
                    }
                    clickListenerOnBlankClicked = oldClickListenerOnBlankClickedAndroidViewViewOnClickListener.setValue(clickListener);
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null hint is passed to setHint unchanged.
            this.etInput.setHint(editHint);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Tapping the blank root area calls onBlankClicked; tapping the title text calls
            // onBackClicked.
            this.rootLayout.setOnClickListener(clickListenerOnBlankClicked);
            this.titleView.setOnClickListener(clickListenerOnBackClicked);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.UserHomeSelectListener value;
        /**
         * Returns null for a null listener, so a view is never handed a stub with nothing to
         * forward to.
         */
        public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.UserHomeSelectListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings attaches a stub only after setValue
            // received a non-null listener.
            this.value.onBackClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.UserHomeSelectListener value;
        public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.UserHomeSelectListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBlankClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): editHint
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

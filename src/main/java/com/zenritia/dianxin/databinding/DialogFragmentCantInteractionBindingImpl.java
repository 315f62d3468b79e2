/*
 * Binds the dialog layout for the "can't interaction" case. At construction it locates the root
 * constraint layout and its child views once, then wires a click-listener variable to two text
 * views. Setting the listener sets a dirty bit and requests a rebind. Later, executeBindings reads
 * and clears the dirty flags under the object's lock, and only then attaches forwarding listeners
 * that call the listener's two callbacks. The content string is only stored by this class.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.CantInteractionClickListener;

public class DialogFragmentCantInteractionBindingImpl extends DialogFragmentCantInteractionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array that mapBindings fills; slots 0, 1 and 2
     * are absent because those views are found through their binding tags rather than by id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.sdv_image_cover, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.guideline3, 7);
    }

    private final ConstraintLayout mboundView0;

    /**
     * Forwarding wrappers kept across rebinds; executeBindings creates each one once, reuses it
     * afterwards and only swaps its target through setValue.
     */
    private OnClickListenerImpl mClickListenerOnGotoRecordClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickListenerOnUnknownHintClickedAndroidViewViewOnClickListener;
    /**
     * Bit 0x2 marks a new click listener and bit 0x4 a full invalidation; any non-zero value means
     * a rebind is pending, and -1 keeps every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public DialogFragmentCantInteractionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, plus the seven child views numbered either in sViewsWithIds
        // or by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole flag word with the invalidation bit, which the 0x6 mask in
            // executeBindings picks up so both click listeners are reapplied.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private DialogFragmentCantInteractionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[3]
                , (Guideline) bindings[7]
                , (SimpleDraweeView) bindings[4]
                , (Space) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Resets the tags that mapBindings used to locate these three views.
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvUnknownHint.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the listeners get attached.
        invalidateAll();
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
        // Ids other than 42 and 57 return false, telling the caller this binding has no such
        // variable.
        if (42 == variableId) {
            setContent((String) variable);
        } else if (57 == variableId) {
            setClickListener((CantInteractionClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        // The value is only stored: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mContent = Content;
    }

    @Override
    public void setClickListener(@Nullable CantInteractionClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // Locked because executeBindings reads and clears the same flag word under this object's
        // monitor.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a setClickListener that runs
            // during this pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CantInteractionClickListener clickListener = mClickListener;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListener1 = null;

        // Example: after setClickListener the flags are 0x2, and 0x2 & 0x6 is non-zero, so both
        // views are rewired; with a null listener both wrappers stay null, which removes the
        // views' click handlers.
        if ((dirtyFlags & 0x6L) != 0) {
                if (clickListener != null) {
                    // read clickListener::onGotoRecordClicked(android.view.View)
                    androidViewViewOnClickListener = (((mClickListenerOnGotoRecordClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnGotoRecordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnGotoRecordClickedAndroidViewViewOnClickListener).setValue(clickListener));
                    // read clickListener::onUnknownHintClicked(android.view.View)
                    androidViewViewOnClickListener1 = (((mClickListenerOnUnknownHintClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnUnknownHintClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnUnknownHintClickedAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvConfirm.setOnClickListener(androidViewViewOnClickListener);
            this.tvUnknownHint.setOnClickListener(androidViewViewOnClickListener1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change invalidates
        // this binding.
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private CantInteractionClickListener value;
        public OnClickListenerImpl setValue(CantInteractionClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener, which clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Clicks on tvConfirm go to onGotoRecordClicked.
            value.onGotoRecordClicked(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private CantInteractionClickListener value;
        public OnClickListenerImpl1 setValue(CantInteractionClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Clicks on tvUnknownHint go to onUnknownHintClicked.
            value.onUnknownHintClicked(view);
        }
    }
}

/*
 * Wires dialog_fragment_show_self to a ConfirmDialogClickListener. setClickListener stores the
 * listener and sets a dirty bit. executeBindings then wraps it in two reusable
 * View.OnClickListener stubs, one forwarding to onConfirmClicked and one to onCancelClicked, and
 * attaches them to the confirm and cancel texts. Bit 0x1 marks a listener change and 0x2 a full
 * invalidation, and each read or change of mDirtyFlags holds the binding's lock.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.ConfirmDialogClickListener;

public class DialogFragmentShowSelfBindingImpl extends DialogFragmentShowSelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl1 mClickListenerOnCancelClickedAndroidViewViewOnClickListener;
    /**
     * Both stubs are created on first need and reused on every later rebind, with only their
     * target listener replaced.
     */
    private OnClickListenerImpl mClickListenerOnConfirmClickedAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        // Only three views are looked up by id; the confirm and cancel texts fill slots 1 and 2
        // from their tags, so 6 slots cover the root plus five views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.tv_show_self, 4);
        sViewsWithIds.put(R.id.tv_show_self_hint, 5);
    }

    public DialogFragmentShowSelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogFragmentShowSelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the two clickable texts once mapBindings has used them.
        this.tvShowSelfCancel.setTag(null);
        this.tvShowSelfConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, separate from the 0x1 listener bit, so either one
            // triggers the listener pass.
            mDirtyFlags = 0x2L;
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
        // 57 is the binding id of clickListener
        if (57 == variableId) {
            // Any other id returns false; a non-listener value for id 57 throws ClassCastException
            // at this cast.
            setClickListener((ConfirmDialogClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ConfirmDialogClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // OR keeps a pending 0x2 invalidation while adding the listener bit.
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        ConfirmDialogClickListener clickListener = mClickListener;
        OnClickListenerImpl1 clickListenerOnCancelClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickListenerOnConfirmClickedAndroidViewViewOnClickListener = null;

        // Example: after construction the flags are 0x2, and a later setClickListener makes them
        // 0x3; either value passes this mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null listener leaves both handlers null, which removes the click handlers
                // below.
                if (clickListener != null) {
                    // setValue returns the stub itself for a non-null listener, so the cached stub
                    // is reused rather than reallocated.
                    clickListenerOnConfirmClickedAndroidViewViewOnClickListener = (((mClickListenerOnConfirmClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnConfirmClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnConfirmClickedAndroidViewViewOnClickListener).setValue(clickListener));
                    clickListenerOnCancelClickedAndroidViewViewOnClickListener = (((mClickListenerOnCancelClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnCancelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnCancelClickedAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on any dirty bit, so a change to a new listener or to null reaches both views.
            this.tvShowSelfCancel.setOnClickListener(clickListenerOnCancelClickedAndroidViewViewOnClickListener);
            this.tvShowSelfConfirm.setOnClickListener(clickListenerOnConfirmClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ConfirmDialogClickListener value;
        public OnClickListenerImpl setValue(ConfirmDialogClickListener value) {
            this.value = value;
            // Returning null for a null target gives the view no handler at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onConfirmClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ConfirmDialogClickListener value;
        public OnClickListenerImpl1 setValue(ConfirmDialogClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Hands the tapped view to onCancelClicked, as OnClickListenerImpl does for
            // onConfirmClicked.
            this.value.onCancelClicked(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

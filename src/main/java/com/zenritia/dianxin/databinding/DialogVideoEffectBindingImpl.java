/*
 * Binds a dialog's views to two variables, a canDelete flag and an EffectOptsClickListener,
 * through the Android data binding library. Each setter stores its value, sets a bit in
 * mDirtyFlags and calls requestRebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views whose inputs changed. canDelete drives tvRevert's
 * visibility. The listener is wrapped in two reusable View.OnClickListener stubs, which are
 * attached to ivPlay and tvRevert.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class DialogVideoEffectBindingImpl extends DialogVideoEffectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indexes must match the casts in the private constructor: slot 3 is the
        // VideoProgressView and slot 4 the RecyclerView. Slot 0 is the root; slots 1 and 2 are not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpv_frames, 3);
        sViewsWithIds.put(R.id.rv_effects, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    // variables
    private OnClickListenerImpl mClickListenerOnPlayClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickListenerOnRevertClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogVideoEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots from the root view. The private constructor casts
        // each slot to a fixed view type, so this count and the slot order must agree with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogVideoEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.zenritia.txvideo.videoeditor.common.widget.videotimeline.VideoProgressView) bindings[3]
            );
        // Resets the tags of the mapped views and the root, then tags the root with this binding
        // so the binding can be looked up again from the view.
        this.ivPlay.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvRevert.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show the initial variable values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings (0x5 and 0x6). The next
                // pass therefore refreshes tvRevert's visibility and both click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll has run since executeBindings last zeroed
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by id. Id 12 goes to setCanDelete and id 57 to setClickListener, the
        // same ids those setters pass to notifyPropertyChanged. Any other id returns false. A null
        // value with id 12 throws NullPointerException when it is unboxed to boolean.
        if (12 == variableId) {
            setCanDelete((Boolean) variable);
        }
        else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.EffectOptsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanDelete(boolean CanDelete) {
        // The value is stored first. Only bit 0x1 is set, so the next pass recomputes tvRevert's
        // visibility and leaves the listeners alone.
        this.mCanDelete = CanDelete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 12, then schedules a rebind instead of touching the views here.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.EffectOptsClickListener ClickListener) {
        // Sets bit 0x2. A null listener is accepted and makes executeBindings remove the click
        // listeners from both views.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change can ever
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step. A setter that runs during the pass
        // then sets a fresh bit for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canDelete = mCanDelete;
        int tvRevertVISIBLECanDeleteAndroidViewViewGONE = 0;
        com.zenritia.dianxin.ui.listener.EffectOptsClickListener clickListener = mClickListener;
        android.view.View.OnClickListener clickListenerOnPlayClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerOnRevertClickedAndroidViewViewOnClickListener = null;

        // Mask 0x5 means canDelete changed or a full rebind was asked for. For example, after
        // setCanDelete(false) alone the flags are 0x1. Since 0x1 & 0x5 is nonzero, tvRevert
        // becomes GONE. Since 0x1 & 0x6 is 0, the click listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
                if (canDelete) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
                // the revert button is only shown when deleting is allowed
                tvRevertVISIBLECanDeleteAndroidViewViewGONE = ((canDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 means the listener changed or a full rebind was asked for. If the listener is
        // null, both locals stay null and the setOnClickListener calls below remove any earlier
        // listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each stub is created once and then reused, taking the current listener through
            // setValue. Because clickListener is non-null here, setValue returns the stub itself.
            if (clickListener != null) {
                // read clickListener::onPlayClicked
                clickListenerOnPlayClickedAndroidViewViewOnClickListener = (((mClickListenerOnPlayClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnPlayClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnPlayClickedAndroidViewViewOnClickListener).setValue(clickListener));
                // read clickListener::onRevertClicked
                clickListenerOnRevertClickedAndroidViewViewOnClickListener = (((mClickListenerOnRevertClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnRevertClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnRevertClickedAndroidViewViewOnClickListener).setValue(clickListener));
            }
        }
        // Views are written only after all values are computed, and each write uses the same mask
        // that produced its value.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvRevert.setVisibility(tvRevertVISIBLECanDeleteAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivPlay.setOnClickListener(clickListenerOnPlayClickedAndroidViewViewOnClickListener);
            this.tvRevert.setOnClickListener(clickListenerOnRevertClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener this stub forwards clicks to. It is replaced whenever a pass under mask 0x6
         * sees a non-null listener.
         */
        private com.zenritia.dianxin.ui.listener.EffectOptsClickListener value;
        /**
         * Returns null for a null value, so the caller would attach no listener rather than a stub
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.EffectOptsClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The stub is attached only after setValue has received a non-null listener, so value
            // is set whenever this runs from ivPlay.
            this.value.onPlayClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.EffectOptsClickListener value;
        public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.EffectOptsClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Works like OnClickListenerImpl but forwards the clicked view to onRevertClicked. It
            // is attached to tvRevert.
            this.value.onRevertClicked(arg0); 
        }
    }
}

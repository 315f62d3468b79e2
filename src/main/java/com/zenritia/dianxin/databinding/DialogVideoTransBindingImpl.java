/*
 * Connects the VideoTransClickListener to the dialog's cancel and confirm image views through two
 * cached click proxies. The dirty mask uses bit 0x1 for a listener change and 0x2 to invalidate
 * everything. executeBindings takes and clears the mask under the lock. When the listener is
 * non-null it builds or reuses the proxies. It then sets both proxies on the images, so a null
 * listener leaves them null and clears the handlers.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.VideoTransClickListener;

/**
 * The options list has no binding expression, so the class only keeps it in the base field; the
 * cancel and confirm images are held privately.
 */
public class DialogVideoTransBindingImpl extends DialogVideoTransBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The options list is found by id and placed in slot 3, the slot passed to the base
        // constructor.
        sViewsWithIds.put(R.id.rv_trans_opts, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    private OnClickListenerImpl1 mClickListenerOnCancelClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl mClickListenerOnConfirmClickedAndroidViewViewOnClickListener;

    /**
     * All bits set keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public DialogVideoTransBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the cancel and confirm images, and the id-mapped list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 1 and 2 are the images that later receive the cancel and confirm proxies.
     */
    private DialogVideoTransBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask checked in executeBindings, so the first pass sets the
            // handlers.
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
        // Only id 57 is accepted here; any other id returns false.
        if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.VideoTransClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable VideoTransClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x1 marks the listener as changed; the rebind itself runs later via
            // requestRebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-then-clear under the lock keeps bits set by a concurrent setter for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.ui.listener.VideoTransClickListener clickListener = mClickListener;
        OnClickListenerImpl1 clickListenerProxyCancelClicked = null;
        OnClickListenerImpl clickListenerProxyConfirmClicked = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null listener both proxies stay null, so both images lose their click
            // handlers below.
            if (clickListener != null) {
                // read clickListener::onCancelClicked
                clickListenerProxyCancelClicked = (((mClickListenerOnCancelClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnCancelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnCancelClickedAndroidViewViewOnClickListener).setValue(clickListener));
                // read clickListener::onConfirmClicked
                clickListenerProxyConfirmClicked = (((mClickListenerOnConfirmClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnConfirmClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnConfirmClickedAndroidViewViewOnClickListener).setValue(clickListener));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Cancel proxy on the first image, confirm proxy on the second.
            this.mboundView1.setOnClickListener(clickListenerProxyCancelClicked);
            this.mboundView2.setOnClickListener(clickListenerProxyConfirmClicked);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private VideoTransClickListener value;
        public OnClickListenerImpl setValue(VideoTransClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClicked(arg0);
        }
    }
    /**
     * Forwards clicks on the cancel image to onCancelClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private VideoTransClickListener value;
        public OnClickListenerImpl1 setValue(VideoTransClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClicked(arg0);
        }
    }
}

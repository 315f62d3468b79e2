/*
 * Concrete binding for the property dialog. It maps the root LinearLayout and the RecyclerView and
 * stores a VideoPropertyClickListener. With no binding expressions, executeBindings does nothing
 * but zero mDirtyFlags. setClickListener keeps the listener only for getClickListener, setting no
 * dirty bit and scheduling no rebind.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class DialogVideoPropertyBindingImpl extends DialogVideoPropertyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must be the RecyclerView, since the private constructor casts it so. Slot 0 is
        // the root.
        sViewsWithIds.put(R.id.rv_property, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogVideoPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root and the one view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogVideoPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a pass. That pass evaluates nothing and just clears
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Accepts id 57 only, handing it to setClickListener. Every other id is rejected with
        // false.
        if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.VideoPropertyClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.VideoPropertyClickListener ClickListener) {
        // Stores the listener without notifying observers or requesting a rebind, so no view
        // changes as a result.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock, so hasPendingBindings reads 0 once this
            // finishes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

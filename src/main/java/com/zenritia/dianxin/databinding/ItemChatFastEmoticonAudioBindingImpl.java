/*
 * Wires the fast emoticon audio item to its views without binding any data. The constructor
 * locates sdvEmoticon and the RoundRectView root once, clears the root's lookup tag and schedules
 * an initial pass. That pass only resets the dirty word, because no view has a bound value.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.zenritia.dianxin.R;

public class ItemChatFastEmoticonAudioBindingImpl extends ItemChatFastEmoticonAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // sdvEmoticon has an id but no expression, so it takes slot 1. Slot 0 is the RoundRectView
        // root.
        sViewsWithIds.put(R.id.sdv_emoticon, 1);
    }
    @NonNull
    private final RoundRectView rootLayout;

    public ItemChatFastEmoticonAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the emoticon image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChatFastEmoticonAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            );
        this.rootLayout = (RoundRectView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The pass this schedules only clears the flags, which makes hasPendingBindings return
        // false afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit is 0x1, a full rebind, because there are no variables to track.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass. No view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

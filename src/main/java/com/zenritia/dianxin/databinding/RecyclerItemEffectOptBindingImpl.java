/*
 * Binds an EffectOptModel's selected, iconId and name into the recycler_item_effect_opt row.
 * Setting the model records dirty bit 0x1, and invalidateAll records 0x2; both request a rebind.
 * executeBindings later takes and clears those bits under the object lock. If either bit was set,
 * it reads the model once and updates all three views together. A null model leaves selected
 * false, so the select icon is hidden and null is passed for the text and the icon id.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecyclerItemEffectOptBindingImpl extends RecyclerItemEffectOptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView3;

    /**
     * mapBindings walks the inflated root and returns an array of 4 views, indexed 0 to 3, which
     * the private constructor casts.
     */
    public RecyclerItemEffectOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root RelativeLayout, index 1 the SimpleDraweeView, index 2 the ImageView, and
     * index 3 the TextView that only this class keeps.
     */
    private RecyclerItemEffectOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // Each mapped view's tag is cleared once lookup is done, and setRootTag then records this
        // binding on the root view.
        this.ivSelectIcon.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlEffectOpt.setTag(null);
        this.sdvFilterIcon.setTag(null);
        setRootTag(root);
        // The field initializer has set every dirty bit. invalidateAll narrows that to 0x2, which
        // still passes the 0x3 test, so the first executeBindings fills every view.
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
        // Only id 56 is accepted, the same id setEffectOptModel passes to notifyPropertyChanged.
        // Any other id returns false and stores nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (56 == variableId) {
            setEffectOptModel((com.zenritia.dianxin.model.EffectOptModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEffectOptModel(@Nullable com.zenritia.dianxin.model.EffectOptModel EffectOptModel) {
        this.mEffectOptModel = EffectOptModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is assigned before id 56 is announced, so anything reacting to the change
        // reads the new model.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * The local field count is 0 and no observable fields are registered, so no field change ever
     * needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step handles a setter that runs during this
        // pass. If it lands before the snapshot, it is applied now; if after, its bit stays set
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.model.EffectOptModel effectOptModel = mEffectOptModel;
        boolean effectOptModelSelected = false;
        java.lang.String effectOptModelIconId = null;
        java.lang.String effectOptModelName = null;
        int effectOptModelSelectedViewVisibleViewGone = 0;

        // Example: after setEffectOptModel alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the
        // model is read. With no pending change the result is 0 and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {


                if (effectOptModel != null) {
                    // read effectOptModel.selected
                    effectOptModelSelected = effectOptModel.selected;
                    // read effectOptModel.iconId
                    effectOptModelIconId = effectOptModel.iconId;
                    // read effectOptModel.name
                    effectOptModelName = effectOptModel.name;
                }
            // Bits 0x8 and 0x4 record which branch of selected was taken; they are set only on the
            // local copy of the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(effectOptModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read effectOptModel.selected ? View.VISIBLE : View.GONE
                effectOptModelSelectedViewVisibleViewGone = ((effectOptModelSelected) ? (View.VISIBLE) : (View.GONE));
        }
        // The same 0x3 test guards all three writes, so a changed model replaces visibility, text
        // and icon in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivSelectIcon.setVisibility(effectOptModelSelectedViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, effectOptModelName);
            com.zenritia.dianxin.binding.BindingAdapters.loadWithController(this.sdvFilterIcon, effectOptModelIconId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

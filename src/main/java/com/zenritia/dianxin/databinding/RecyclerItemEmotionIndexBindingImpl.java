/*
 * Shows one image whose drawable reflects an EmotionIndexModel's pageSelected flag. setPageModel
 * sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears those bits
 * under the lock. When either bit is present, it picks R.drawable.round_grey_5th for a selected
 * page and R.drawable.ring_gray1st otherwise. A null model counts as not selected.
 */
package com.zenritia.dianxin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.zenritia.dianxin.R;

public class RecyclerItemEmotionIndexBindingImpl extends RecyclerItemEmotionIndexBinding  {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public RecyclerItemEmotionIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields 2 views: index 0 is the root RelativeLayout and index 1 the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerItemEmotionIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets the drawable.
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
        // Reports true while any bit is set; executeBindings resets the flags to 0 at the start of
        // each pass.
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
        // Only id 64 is handled; other ids return false. A value that is not an EmotionIndexModel
        // fails the cast with ClassCastException.
        if (64 == variableId) {
            setPageModel((com.zenritia.dianxin.model.EmotionIndexModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageModel(@Nullable com.zenritia.dianxin.model.EmotionIndexModel PageModel) {
        this.mPageModel = PageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // mPageModel is stored before id 64 is announced, so observers read the new model.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setPageModel call made during
        // this pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.model.EmotionIndexModel pageModel = mPageModel;
        boolean pageModelPageSelected = false;
        Drawable pageModelPageSelectedMboundView1AndroidDrawableRoundGrey5thMboundView1AndroidDrawableRingGray1st = null;

        // Example: a new model gives dirtyFlags 0x1, and 0x1 & 0x3 = 1, so a drawable is chosen.
        // If that model's pageSelected is false, it gets ring_gray1st.
        if ((dirtyFlags & 0x3L) != 0) {


                if (pageModel != null) {
                    // read pageModel.pageSelected
                    pageModelPageSelected = pageModel.pageSelected;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(pageModelPageSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read pageModel.pageSelected ? @drawable/round_grey_5th : @drawable/ring_gray1st
                pageModelPageSelectedMboundView1AndroidDrawableRoundGrey5thMboundView1AndroidDrawableRingGray1st = ((pageModelPageSelected) ? (getDrawableFromResource(mboundView1, R.drawable.round_grey_5th)) : (getDrawableFromResource(mboundView1, R.drawable.ring_gray1st)));
        }
        // The drawable is looked up through mboundView1 and set again on every pass whose flags
        // match, even when pageSelected did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, pageModelPageSelectedMboundView1AndroidDrawableRoundGrey5thMboundView1AndroidDrawableRingGray1st);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

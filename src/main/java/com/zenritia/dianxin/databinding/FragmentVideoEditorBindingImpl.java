/*
 * Wraps the inflated video editor layout: a static table gives each of 28 view ids a slot in a
 * 29-entry array, mapBindings fills that array by walking the root view, and the private
 * constructor passes the slots to the superclass as typed views. The layout has no variables and
 * no observed fields, so the only binding state is mDirtyFlags. The constructor sets it through
 * invalidateAll, hasPendingBindings reads it, and executeBindings clears it, each under the lock
 * on this instance.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class FragmentVideoEditorBindingImpl extends FragmentVideoEditorBinding {

    /**
     * No other layouts are included, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Index 0 holds the root layout, so ids
     * start at 1, and 28 ids plus the root give the array size of 29.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.sdv_background, 2);
        sViewsWithIds.put(R.id.sdv_background_bottom, 3);
        sViewsWithIds.put(R.id.guideline_bg, 4);
        sViewsWithIds.put(R.id.fl_player_container, 5);
        sViewsWithIds.put(R.id.paster_container, 6);
        sViewsWithIds.put(R.id.ib_play_state, 7);
        sViewsWithIds.put(R.id.status_view, 8);
        sViewsWithIds.put(R.id.tb_normal, 9);
        sViewsWithIds.put(R.id.tv_cut_next, 10);
        sViewsWithIds.put(R.id.tb_effect, 11);
        sViewsWithIds.put(R.id.tv_change_padding, 12);
        sViewsWithIds.put(R.id.ll_music, 13);
        sViewsWithIds.put(R.id.sdv_music, 14);
        sViewsWithIds.put(R.id.tv_music, 15);
        sViewsWithIds.put(R.id.et_title, 16);
        sViewsWithIds.put(R.id.tv_filter, 17);
        sViewsWithIds.put(R.id.tv_paster, 18);
        sViewsWithIds.put(R.id.tv_effect, 19);
        sViewsWithIds.put(R.id.group_options, 20);
        sViewsWithIds.put(R.id.tv_trans, 21);
        sViewsWithIds.put(R.id.iv_next, 22);
        sViewsWithIds.put(R.id.tv_write, 23);
        sViewsWithIds.put(R.id.group_publish, 24);
        sViewsWithIds.put(R.id.vpv_video_thumb, 25);
        sViewsWithIds.put(R.id.iv_thumb_divider, 26);
        sViewsWithIds.put(R.id.fl_effects_container, 27);
        sViewsWithIds.put(R.id.group_effect, 28);
    }

    public FragmentVideoEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 29 slots filled by id. For example, the view with id
        // et_title lands in slot 16, which the private constructor then passes on as the EditText
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentVideoEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position, so their order must follow the superclass parameters.
        // The 0 is the count of observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[16]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[1]
            , (com.zenritia.txvideo.videoeditor.common.layer.TCLayerViewGroup) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (android.view.View) bindings[8]
            , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[11]
            , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.zenritia.txvideo.videoeditor.common.widget.videotimeline.VideoProgressView) bindings[25]
            );
        // Clears the plain tag on the root layout (slot 0). setRootTag then records this binding
        // on root so binding lookups on that view find it.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces whatever bits were set with bit 0 alone, the only flag this class assigns after
        // construction.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, means a binding pass is
            // still owed.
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
        // With no observed fields no local id can match, and false reports that no rebind is
        // needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step. An invalidateAll that runs just after
        // this step sets the flags again, and they are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_same_city_step_verify that scans the inflated tree once and hands
 * each found view to the parent constructor. It does no other data binding work, because it
 * accepts no variables and evaluates no expressions. The dirty-flag methods only record whether a
 * rebind was requested, and executeBindings just clears that record.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

public class FragmentSameCityStepVerifyBindingImpl extends FragmentSameCityStepVerifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root ConstraintLayout, so the highest slot is 18 and the array needs 19 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rpv_player, 1);
        sViewsWithIds.put(R.id.rgls_user, 2);
        sViewsWithIds.put(R.id.sdv_player_avatar, 3);
        sViewsWithIds.put(R.id.sdv_user_avatar, 4);
        sViewsWithIds.put(R.id.tv_player_waiting_hint, 5);
        sViewsWithIds.put(R.id.tv_user_waiting_hint, 6);
        sViewsWithIds.put(R.id.group_player_cover, 7);
        sViewsWithIds.put(R.id.group_user_cover, 8);
        sViewsWithIds.put(R.id.iv_heart_container, 9);
        sViewsWithIds.put(R.id.tv_heart_count_down, 10);
        sViewsWithIds.put(R.id.tv_player_nickname, 11);
        sViewsWithIds.put(R.id.tv_player_age, 12);
        sViewsWithIds.put(R.id.tv_player_city, 13);
        sViewsWithIds.put(R.id.tv_user_nickname, 14);
        sViewsWithIds.put(R.id.tv_user_age, 15);
        sViewsWithIds.put(R.id.tv_user_city, 16);
        sViewsWithIds.put(R.id.tv_start_verify, 17);
        sViewsWithIds.put(R.id.tv_reset_like, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSameCityStepVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id appears in
        // sViewsWithIds at its mapped index; the 19 must stay one more than the largest index
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSameCityStepVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Each cast picks its
        // slot by the id mapping, so parameter order differs from slot order: for example,
        // tvPlayerAge comes from slot 12 while tvPlayerNickname, passed after it, comes from slot
        // 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.zenritia.dianxin.library.ui.RoundGLSurfaceView) bindings[2]
            , (com.zenritia.dianxin.common.widget.RoundPlayerView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker written at inflation, and setRootTag
        // then stores this binding on root so a later lookup of the binding for that view finds
        // this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit; invalidateAll narrows that to the single bit
        // 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Any variable id is accepted and reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags inside the lock keeps a concurrent invalidateAll from
            // being lost; with no expressions to evaluate, nothing else runs afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

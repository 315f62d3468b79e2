/*
 * Concrete binding for fragment_home_same_city that switches between a feed list and a no-feed
 * placeholder and fills the placeholder's cover image and author text. setNoFeedModel, setHasFeed
 * and invalidateAll each set a bit in mDirtyFlags (0x1, 0x2 and 0x4) and request a rebind;
 * executeBindings later takes and clears the bits under the lock. The model half runs when 0x1 or
 * 0x4 is set and the visibility half when 0x2 or 0x4 is set, so each setter refreshes only the
 * views that depend on it.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.NoVideoModel;

public class FragmentHomeSameCityBindingImpl extends FragmentHomeSameCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the five views without expressions are listed, at slots 6 to 10; slots 0 to 5
        // belong to the root and the views that carry binding expressions.
        sViewsWithIds.put(R.id.falling_view, 6);
        sViewsWithIds.put(R.id.sdv_loading_bg, 7);
        sViewsWithIds.put(R.id.rl_random, 8);
        sViewsWithIds.put(R.id.tv_start_same_city, 9);
        sViewsWithIds.put(R.id.lav_loading, 10);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeSameCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 array slots, indexes 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSameCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenritia.dianxin.common.widget.falling.FallingView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.zenritia.dianxin.common.widget.random.RandomLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate the views with expressions.
        this.clRoot.setTag(null);
        this.rvFeedList.setTag(null);
        this.sdvNoFeedCover.setTag(null);
        this.tvNoFeedAuthor.setTag(null);
        this.tvNoFeedText.setTag(null);
        this.tvRefresh.setTag(null);
        setRootTag(root);
        // Runs a first pass with a null model and hasFeed false, so the placeholder views show
        // with no cover or author and the list is gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it passes both the 0x5 and 0x6 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // 71: noFeedModel, 55: hasFeed
        if (71 == variableId) {
            setNoFeedModel((com.zenritia.dianxin.model.NoVideoModel) variable);
        }
        else if (55 == variableId) {
            // Unboxing a null variable here throws NullPointerException, so a non-null Boolean
            // must be passed.
            setHasFeed((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoFeedModel(@Nullable NoVideoModel NoFeedModel) {
        this.mNoFeedModel = NoFeedModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the lock matches the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setHasFeed(boolean HasFeed) {
        this.mHasFeed = HasFeed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies binding observers first; the views change only when the scheduled pass runs.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter racing with the pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.model.NoVideoModel noFeedModel = mNoFeedModel;
        boolean hasFeed = mHasFeed;
        java.lang.String noFeedModelCover = null;
        int hasFeedBolSdvNoFeedCoverGONESdvNoFeedCoverVISIBLE = 0;
        int hasFeedBolTvRefreshGONETvRefreshVISIBLE = 0;
        int hasFeedBolTvNoFeedAuthorGONETvNoFeedAuthorVISIBLE = 0;
        java.lang.String noFeedModelAuthor = null;
        int hasFeedBolTvNoFeedTextGONETvNoFeedTextVISIBLE = 0;
        int rvFeedListVISIBLERvFeedListGONE = 0;

        // Mask 0x5 means a new model or a full refresh; a null model leaves cover and author null,
        // and the model's fields are read directly rather than through getters.
        if ((dirtyFlags & 0x5L) != 0) {

                if (noFeedModel != null) {
                    // read noFeedModel.cover
                    noFeedModelCover = noFeedModel.cover;
                    // read noFeedModel.author
                    noFeedModelAuthor = noFeedModel.author;
                }
        }
        // Mask 0x6 means hasFeed changed or a full refresh: true gives the list VISIBLE and the
        // four placeholder views GONE, false gives the reverse.
        if ((dirtyFlags & 0x6L) != 0) {

                if (hasFeed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }


                // read hasFeed ? View.VISIBLE : View.GONE
                rvFeedListVISIBLERvFeedListGONE = hasFeed ? android.view.View.VISIBLE : android.view.View.GONE;
                // read hasFeed ? View.GONE : View.VISIBLE
                hasFeedBolSdvNoFeedCoverGONESdvNoFeedCoverVISIBLE = hasFeed ? android.view.View.GONE : android.view.View.VISIBLE;
                // read hasFeed ? View.GONE : View.VISIBLE
                hasFeedBolTvRefreshGONETvRefreshVISIBLE = hasFeed ? android.view.View.GONE : android.view.View.VISIBLE;
                // read hasFeed ? View.GONE : View.VISIBLE
                hasFeedBolTvNoFeedAuthorGONETvNoFeedAuthorVISIBLE = hasFeed ? android.view.View.GONE : android.view.View.VISIBLE;
                // read hasFeed ? View.GONE : View.VISIBLE
                hasFeedBolTvNoFeedTextGONETvNoFeedTextVISIBLE = hasFeed ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Applied only under 0x6, so after setNoFeedModel alone (flags 0x1) every visibility is
        // left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rvFeedList.setVisibility(rvFeedListVISIBLERvFeedListGONE);
            this.sdvNoFeedCover.setVisibility(hasFeedBolSdvNoFeedCoverGONESdvNoFeedCoverVISIBLE);
            this.tvNoFeedAuthor.setVisibility(hasFeedBolTvNoFeedAuthorGONETvNoFeedAuthorVISIBLE);
            this.tvNoFeedText.setVisibility(hasFeedBolTvNoFeedTextGONETvNoFeedTextVISIBLE);
            this.tvRefresh.setVisibility(hasFeedBolTvRefreshGONETvRefreshVISIBLE);
        }
        // After setHasFeed alone the flags are 0x2 and 0x2 & 0x5 is 0, so the cover is not
        // reloaded; a null cover goes to loadImage unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvNoFeedCover, noFeedModelCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoFeedAuthor, noFeedModelAuthor);
        }
    }
}

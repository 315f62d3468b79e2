/*
 * Implements the home video binding by locating the layout's views once, then copying hasFeed and
 * noFeedModel into them whenever either changes. Each setter records its change as a bit in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes and
 * clears those bits in one locked step and updates only the views that depend on them. hasFeed
 * switches rvFeedList against the four empty-feed views, and noFeedModel supplies the empty-feed
 * cover image and author text.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenritia.dianxin.R;

public class FragmentHomeVideoBindingImpl extends FragmentHomeVideoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * maps view ids to slots in the array mapBindings fills; slots 0 to 5 have no entry here and are
   * the views whose tags the constructor clears.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_heart_break, 6);
    sViewsWithIds.put(R.id.iv_heart_like_instead, 7);
    sViewsWithIds.put(R.id.lav_heart_like, 8);
    sViewsWithIds.put(R.id.sdv_loading_bg, 9);
    sViewsWithIds.put(R.id.lav_loading, 10);
    sViewsWithIds.put(R.id.falling_view, 11);
    sViewsWithIds.put(R.id.tv_swipe_guide, 12);
    sViewsWithIds.put(R.id.ll_ai_test_container, 13);
    sViewsWithIds.put(R.id.iv_ai_test_icon, 14);
    sViewsWithIds.put(R.id.iv_ai_test_close, 15);
    sViewsWithIds.put(R.id.lav_progress_bar, 16);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentHomeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the slot count, one per index 0 to 16 used in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentHomeVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // each slot is cast to the type the base constructor expects, so slot numbers must agree with
    // sViewsWithIds or a ClassCastException or a misplaced view follows.
    super(bindingComponent, root, 0
        , (com.zenritia.dianxin.common.widget.falling.FallingView) bindings[11]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[10]
        , (com.airbnb.lottie.LottieAnimationView) bindings[16]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // the views found by tag (slots 0 to 5) have that tag cleared once they are held in fields.
    this.rootLayout.setTag(null);
    this.rvFeedList.setTag(null);
    this.sdvNoFeedCover.setTag(null);
    this.tvNoFeedAuthor.setTag(null);
    this.tvNoFeedText.setTag(null);
    this.tvRefresh.setTag(null);
    setRootTag(root);
    // the first pass runs with the default hasFeed of false: rvFeedList becomes GONE, the
    // empty-feed views VISIBLE, and the cover and author get null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // replaces any pending bits with 0x8, which both masks in executeBindings (0x9 and 0xc)
        // contain, so every bound view is refreshed.
        mDirtyFlags = 0x8L;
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
    // each id is the one the matching setter passes to notifyPropertyChanged; an unknown id
    // returns false and changes nothing, and a null for the hasFeed id fails when unboxed.
    if (55 == variableId) {
      setHasFeed((boolean) variable);
    }
    else if (60 == variableId) {
      setAvatar((java.lang.String) variable);
    }
    else if (71 == variableId) {
      setNoFeedModel((com.zenritia.dianxin.model.NoVideoModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasFeed(boolean HasFeed) {
    // the value is stored before bit 0x1 is set, so the pass requested below sees it.
    this.mHasFeed = HasFeed;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  @Override
  public void setAvatar(@Nullable String Avatar) {
    this.mAvatar = Avatar;
  }
  @Override
  public void setNoFeedModel(@Nullable com.zenritia.dianxin.model.NoVideoModel NoFeedModel) {
    // sets bit 0x4, which only the 0xc blocks test, so the visibility views are left alone.
    this.mNoFeedModel = NoFeedModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // the local field count is 0, so no observed object can trigger a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // reading and clearing in one locked step means a setter that runs meanwhile leaves its bit
    // for the next pass rather than losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean hasFeed = mHasFeed;
    com.zenritia.dianxin.model.NoVideoModel noFeedModel = mNoFeedModel;
    java.lang.String noFeedModelCover = null;
    java.lang.String noFeedModelAuthor = null;
    int noFeedVisibility = 0;
    int feedListVisibility = 0;

    // 0x9 is a hasFeed change (0x1) or a full refresh (0x8). Example: after setHasFeed(true) alone
    // the bits are 0x1, so the list gets VISIBLE and the empty-feed views GONE, while the 0xc
    // blocks are skipped.
    if ((dirtyFlags & 0x9L) != 0) {



        if ((dirtyFlags & 0x9L) != 0) {
            if (hasFeed) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        // the feed list and the empty-feed views are shown alternately
        feedListVisibility = hasFeed ? android.view.View.VISIBLE : android.view.View.GONE;
        noFeedVisibility = hasFeed ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // with a null model the cover and author stay null and are still passed on below.
    if ((dirtyFlags & 0xcL) != 0) {
        if (noFeedModel != null) {
            // read noFeedModel.cover
            noFeedModelCover = noFeedModel.cover;
            // read noFeedModel.author
            noFeedModelAuthor = noFeedModel.author;
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.rvFeedList.setVisibility(feedListVisibility);
        this.sdvNoFeedCover.setVisibility(noFeedVisibility);
        this.tvNoFeedAuthor.setVisibility(noFeedVisibility);
        this.tvNoFeedText.setVisibility(noFeedVisibility);
        this.tvRefresh.setVisibility(noFeedVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvNoFeedCover, noFeedModelCover);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoFeedAuthor, noFeedModelAuthor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): hasFeed
        flag 1 (0x2L): avatar
        flag 2 (0x4L): noFeedModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !hasFeed
        flag 5 (0x20L): hasFeed
        flag 6 (0x40L): !hasFeed
        flag 7 (0x80L): hasFeed
    flag mapping end*/
}

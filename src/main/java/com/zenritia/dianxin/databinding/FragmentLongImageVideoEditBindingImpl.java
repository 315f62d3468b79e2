/*
 * Implements the long image edit binding. It locates the layout's views once and shows the current
 * MusicModel as an album cover image and a music name text. setMusicModel marks bit 0x1 and
 * invalidateAll marks 0x2; both request a rebind. executeBindings takes both bits under the lock
 * and recomputes the two views when either is set. A null model gives a null cover and the default
 * music string from resources in place of the name.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenritia.dianxin.R;

public class FragmentLongImageVideoEditBindingImpl extends FragmentLongImageVideoEditBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // slots 1 and 2, the cover image and the music name text, have no entry; the constructor finds
    // them by tag and clears that tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.loading, 3);
    sViewsWithIds.put(R.id.dbv_long_image, 4);
    sViewsWithIds.put(R.id.v_status, 5);
    sViewsWithIds.put(R.id.tb_long_image, 6);
    sViewsWithIds.put(R.id.ll_change_music, 7);
    sViewsWithIds.put(R.id.et_title, 8);
    sViewsWithIds.put(R.id.tv_write, 9);
    sViewsWithIds.put(R.id.iv_next_step, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * held only here because the base class has no field for the music name view.
   */
  @NonNull
  private final android.widget.TextView tvMusicName;

  public FragmentLongImageVideoEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // eleven slots, indices 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentLongImageVideoEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zenritia.dianxin.common.widget.DxBigImageView) bindings[4]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.view.View) bindings[3]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvMusicName = (android.widget.TextView) bindings[2];
    this.tvMusicName.setTag(null);
    this.sdvLongImgEditAlbum.setTag(null);
    setRootTag(root);
    // the first pass runs with a null model, so the name view shows the default music string.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask, so the next pass refreshes both views.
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
    // 3 is the id setMusicModel passes to notifyPropertyChanged; other ids return false and change
    // nothing.
    if (3 == variableId) {
      setMusicModel((com.zenritia.dianxin.model.MusicModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMusicModel(@Nullable com.zenritia.dianxin.model.MusicModel MusicModel) {
    // the model is stored before bit 0x1 is set, so the requested pass reads it.
    this.mMusicModel = MusicModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // reading and clearing under the lock keeps a bit set by a concurrent setter for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenritia.dianxin.model.MusicModel musicModel = mMusicModel;
    boolean musicModelIsNull = false;
    java.lang.String musicModelCover = null;
    java.lang.String musicModelName = null;
    java.lang.String musicNameText = null;

    // 0x3 is a model change (0x1) or a full refresh (0x2); this block marks 0x4 for a present
    // model and 0x8 for a missing one, which decides whether the name is read.
    if ((dirtyFlags & 0x3L) != 0) {



        musicModelIsNull = (musicModel) == (null);
        if ((dirtyFlags & 0x3L) != 0) {
            if (musicModelIsNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        if (musicModel != null) {
            // read musicModel.cover
            musicModelCover = musicModel.cover;
        }
    }
        // 0x4 is set only inside the block above, so the name is read only for a non-null model.
        // Example: a model named "Rain" gives 0x4 and the text "Rain" below; a null model gives
        // 0x8 and leaves the name unread.
        if ((dirtyFlags & 0x4L) != 0) {
            if (musicModel != null) {
                    // read musicModel.name
                    musicModelName = musicModel.name;
            }
        }
    if ((dirtyFlags & 0x3L) != 0) {
        // without a chosen track the default label is shown
        musicNameText = musicModelIsNull ? tvMusicName.getResources().getString(R.string.video_edit_music) : musicModelName;
    }
    // the cover goes through the project's loadImage adapter even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicName, musicNameText);
        com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvLongImgEditAlbum, musicModelCover);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): musicModel
        flag 1 (0x2L): null
        flag 2 (0x4L): musicModel != null
        flag 3 (0x8L): musicModel == null
    flag mapping end*/
}

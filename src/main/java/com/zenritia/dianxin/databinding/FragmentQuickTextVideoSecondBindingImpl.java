/*
 * Binds the fragment_quick_text_video_second layout: it shows the current MusicModel's name and
 * cover and forwards three clicks to a QuickTextVideoEditListener. setMusicModel and
 * setClickListener store the value, set a dirty bit and request a rebind. executeBindings then
 * copies and clears the bits and updates only the views whose inputs changed. The three click
 * callbacks are built once in the constructor and attached on the first full pass. Each callback
 * reads mClickListener when the click happens, so swapping the listener needs no re-attaching.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.generated.callback.OnClickListener;

public class FragmentQuickTextVideoSecondBindingImpl extends FragmentQuickTextVideoSecondBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 hold views that have bindings and are found through their tags; these
        // id-only views take slots 6 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_quick_text_video, 6);
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.sdv_background, 8);
        sViewsWithIds.put(R.id.status_view, 9);
        sViewsWithIds.put(R.id.tv_write, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentQuickTextVideoSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root 0, bound views 1 to 5, id-only views 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentQuickTextVideoSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 6 comes
        // first, then slot 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The bound views' tags are cleared once mapping has used them.
        this.llChangeMusic.setTag(null);
        this.sdvTextVideoEditAlbum.setTag(null);
        this.tvBeginDx.setTag(null);
        this.tvChangeBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no variable. A full pass therefore sets only 0x4, and
                // because 0x4 & 0x5 is nonzero it refreshes the music views as well as attaching
                // the callbacks.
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
        // 3 and 57 are the same ids the setters pass to notifyPropertyChanged; any other id leaves
        // variableSet false.
        if (3 == variableId) {
            setMusicModel((com.zenritia.dianxin.model.MusicModel) variable);
        }
        else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.QuickTextVideoEditListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMusicModel(@Nullable com.zenritia.dianxin.model.MusicModel MusicModel) {
        this.mMusicModel = MusicModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change; requestRebind schedules executeBindings
        // for later rather than running it now.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.QuickTextVideoEditListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // executeBindings has no branch on 0x2, because the callbacks read mClickListener at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that name and cover come from the same model.
        com.zenritia.dianxin.model.MusicModel musicModel = mMusicModel;
        java.lang.String musicModelCover = null;
        java.lang.String musicModelName = null;
        // Mask 0x5 covers a new model (0x1) or a full pass (0x4). After setMusicModel alone the
        // flags are 0x1: this test passes and the 0x4 test fails, so only the text and the cover
        // are refreshed. A null model leaves both strings null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (musicModel != null) {
                    // read musicModel.cover
                    musicModelCover = musicModel.cover;
                    // read musicModel.name
                    musicModelName = musicModel.name;
                }
        }
        // Only a full pass attaches the callbacks, since they never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llChangeMusic.setOnClickListener(mCallback1);
            this.tvBeginDx.setOnClickListener(mCallback3);
            this.tvChangeBg.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The name goes to the TextView in slot 1, and the cover string goes to the album view
            // through the app's loadImage adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, musicModelName);
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvTextVideoEditAlbum, musicModelCover);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 1: {
                // clickListener
                com.zenritia.dianxin.ui.listener.QuickTextVideoEditListener clickListener = mClickListener;
                // With no listener set, the click is ignored.
                if ((clickListener) != (null)) {
                    clickListener.onChangeMusicClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener
                com.zenritia.dianxin.ui.listener.QuickTextVideoEditListener clickListener = mClickListener;
                if ((clickListener) != (null)) {
                    clickListener.onChangeBgClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickListener
                com.zenritia.dianxin.ui.listener.QuickTextVideoEditListener clickListener = mClickListener;
                if ((clickListener) != (null)) {
                    clickListener.onPublishClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): musicModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}

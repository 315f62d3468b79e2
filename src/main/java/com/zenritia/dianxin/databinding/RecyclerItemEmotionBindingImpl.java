/*
 * Loads an EmotionModel's url into a SimpleDraweeView and sends taps on that view to an
 * EmotionClickListener. Dirty bit 0x1 marks a new listener, 0x2 a new model and 0x4 a full
 * invalidate. executeBindings reloads the image only for 0x2 or 0x4, and it attaches the click
 * callback only for 0x4. A new listener needs no rebind, because _internalCallbackOnClick reads
 * mClickListener and mEmotionModel at the moment of each tap.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecyclerItemEmotionBindingImpl extends RecyclerItemEmotionBinding implements com.zenritia.dianxin.generated.callback.OnClickListener.Listener {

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
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings returns 2 views: index 0 is the root RelativeLayout and index 1 the image.
     */
    public RecyclerItemEmotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerItemEmotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.zenritia.dianxin.generated.callback.OnClickListener(this, 1);
        // The constructor's call sets 0x4, which is the step that gets the click callback attached
        // to the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks in executeBindings, so a full invalidate reloads the
                // image and reattaches the callback.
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
        // Two ids are accepted: 57 for the listener and 22 for the model. Any other id returns
        // false and stores nothing.
        if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.EmotionClickListener) variable);
        }
        else if (22 == variableId) {
            setEmotionModel((com.zenritia.dianxin.model.EmotionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.EmotionClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 lies outside both masks, 0x6 and 0x4, so a listener change alone updates no
            // view; clicks pick it up from the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setEmotionModel(@Nullable com.zenritia.dianxin.model.EmotionModel EmotionModel) {
        this.mEmotionModel = EmotionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.ui.listener.EmotionClickListener clickListener = mClickListener;
        com.zenritia.dianxin.model.EmotionModel emotionModel = mEmotionModel;
        java.lang.String emotionModelUrl = null;

        // Example: with only a new listener, dirtyFlags is 0x1 and 0x1 & 0x6 = 0, so the image is
        // not reloaded. A new model gives 0x2 & 0x6 = 2, and the image is reloaded.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves emotionModelUrl null, and that null is still passed to
                // loadWithController.
                if (emotionModel != null) {
                    // read emotionModel.url
                    emotionModelUrl = emotionModel.url;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadWithController(this.mboundView1, emotionModelUrl);
        }
        // Only invalidateAll sets this bit, so the shared callback is installed after construction
        // and again only on a later full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // read the current variables once for this click
        com.zenritia.dianxin.ui.listener.EmotionClickListener clickListener = mClickListener;
        com.zenritia.dianxin.model.EmotionModel emotionModel = mEmotionModel;

        // With no listener set, the click is dropped. A listener that is set still receives a null
        // model if none was given. sourceId is not checked because this binding creates one
        // callback.
        if (clickListener != null) {
            clickListener.onEmotionClicked(emotionModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

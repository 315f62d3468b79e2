/*
 * Binds one paster option row to a TCPasterInfo model and a VideoPasterClickListener. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, loads the model's icon path into sdvPasterIcon and installs the row click
 * handler. The bits are 0x1 for the model, 0x2 for the listener and 0x4 for a full refresh. A tap
 * on rlPasterOpt reaches _internalCallbackOnClick through mCallback3, which reads the model and
 * listener current at tap time, so replacing either needs no rebind for clicks.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerItemPasterOptBindingImpl extends RecyclerItemPasterOptBinding implements com.zenritia.dianxin.generated.callback.OnClickListener.Listener {

    /**
     * Both of these are null, so mapBindings fills only the two tagged views into the binding
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public RecyclerItemPasterOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array: slot 0 holds the root RelativeLayout and slot 1 holds the
        // drawee icon, cast in this order by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerItemPasterOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // The layout tags used to locate the views are cleared, and then setRootTag stores this
        // binding on the root so a later bind() on the same view finds it.
        this.rlPasterOpt.setTag(null);
        this.sdvPasterIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zenritia.dianxin.generated.callback.OnClickListener(this, 1);
        // This must come after mCallback3 is assigned, because the first executeBindings pass
        // attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned, not ORed. 0x4 alone satisfies both the 0x5 icon mask and
                // the 0x4 listener mask, so the next pass redoes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The field starts as all ones, so this is
            // true even before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 33 and 57 route to the two setters. Any other id changes nothing and returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (33 == variableId) {
            setPasterOptModel((com.zenritia.txvideo.videoeditor.paster.TCPasterInfo) variable);
        }
        else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.VideoPasterClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasterOptModel(@Nullable com.zenritia.txvideo.videoeditor.paster.TCPasterInfo PasterOptModel) {
        // The field is written before the bit is set, so any pass that sees the bit also reads the
        // new model.
        this.mPasterOptModel = PasterOptModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.VideoPasterClickListener ClickListener) {
        // Bit 0x2 appears in no mask tested by executeBindings, so a listener change touches no
        // view. The click path reads mClickListener directly instead.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so there is never anything to rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs during the pass
            // therefore sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.txvideo.videoeditor.paster.TCPasterInfo pasterOptModel = mPasterOptModel;
        java.lang.String pasterOptModelIconPath = null;
        com.zenritia.dianxin.ui.listener.VideoPasterClickListener clickListener = mClickListener;

        // Mask 0x5 is model bit 0x1 plus refresh bit 0x4. After setPasterOptModel the flags are
        // 0x1, and 0x1 & 0x5 = 1, so the icon reloads. After only setClickListener the flags are
        // 0x2, and 0x2 & 0x5 = 0, so no view work is done.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the path stays null, and that null is what loadLocalFile
                // receives.
                if (pasterOptModel != null) {
                    // read pasterOptModel.iconPath
                    pasterOptModelIconPath = pasterOptModel.getIconPath();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full refresh, so the same listener object is not reattached on
            // every model change.
            this.rlPasterOpt.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadLocalFile(this.sdvPasterIcon, pasterOptModelIconPath);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // pasterOptModel
        com.zenritia.txvideo.videoeditor.paster.TCPasterInfo pasterOptModel = mPasterOptModel;
        // clickListener
        com.zenritia.dianxin.ui.listener.VideoPasterClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Only the listener is null-checked, so a null model is still passed to
        // onPasterOptClicked.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onPasterOptClicked(pasterOptModel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

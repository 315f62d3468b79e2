/*
 * Binds one effect option row. The Effect model uses bit 0x1, the listener bit 0x2, and the full
 * refresh from invalidateAll bit 0x4. On a model change or refresh, executeBindings shows the
 * selection icon only for a selected effect, sets the label from bundleName() and the image from
 * resId(). On a refresh it also attaches mCallback10 to rlEffectOpt. A tap runs
 * _internalCallbackOnClick, which reads the current model and listener at that moment.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerItemPropertyOptBindingImpl extends RecyclerItemPropertyOptBinding implements com.zenritia.dianxin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public RecyclerItemPropertyOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is rlEffectOpt, 1 is sdvFilterIcon, 2 is ivSelectIcon and 3 is
        // the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerItemPropertyOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so slot 2 comes first, not slot
        // 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.ivSelectIcon.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlEffectOpt.setTag(null);
        this.sdvFilterIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.zenritia.dianxin.generated.callback.OnClickListener(this, 1);
        // This must follow the mCallback10 assignment, since the first pass attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags become exactly 0x4, which satisfies both the 0x5 view mask and the 0x4
                // listener mask.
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
        // Ids 56 and 57 route to the two setters. Any other id returns false and a wrong value
        // type throws ClassCastException.
        if (56 == variableId) {
            setEffectOptModel((com.faceunity.entity.Effect) variable);
        }
        else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.VideoPropertyClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEffectOptModel(@Nullable com.faceunity.entity.Effect EffectOptModel) {
        // The field is written before the bit, so a pass that sees bit 0x1 also sees the new
        // effect.
        this.mEffectOptModel = EffectOptModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.VideoPropertyClickListener ClickListener) {
        // No mask tested in executeBindings includes 0x2, so this changes no view. Taps pick up
        // the new listener through the field.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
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
            // The bits are copied and cleared under the lock, so changes made during the pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        int ivSelectIconAndroidVisibility = 0;
        java.lang.String effectOptModelBundleName = null;
        boolean effectOptModelSelected = false;
        com.faceunity.entity.Effect effectOptModel = mEffectOptModel;
        int effectOptModelResId = 0;
        com.zenritia.dianxin.ui.listener.VideoPropertyClickListener clickListener = mClickListener;

        // Mask 0x5 is model bit 0x1 plus refresh bit 0x4. With a selected effect the icon is
        // VISIBLE; with an unselected effect or a null model it is GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the label null, the resource id 0 and selected false.
                if (effectOptModel != null) {
                    // read effectOptModel.bundleName()
                    effectOptModelBundleName = effectOptModel.bundleName();
                    // read effectOptModel.resId()
                    effectOptModelResId = effectOptModel.resId();
                    // read effectOptModel.selected
                    effectOptModelSelected = effectOptModel.selected;
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(effectOptModelSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read effectOptModel.selected ? View.VISIBLE : View.GONE
                ivSelectIconAndroidVisibility = (effectOptModelSelected) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility, label and image are set together, so all three reflect the same effect.
            this.ivSelectIcon.setVisibility(ivSelectIconAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, effectOptModelBundleName);
            // The resource id is passed exactly as resId() returns it, or 0 when the model is
            // null.
            this.sdvFilterIcon.setActualImageResource(effectOptModelResId);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full refresh, so model changes do not reattach the listener.
            this.rlEffectOpt.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // effectOptModel
        com.faceunity.entity.Effect effectOptModel = mEffectOptModel;
        // clickListener
        com.zenritia.dianxin.ui.listener.VideoPropertyClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Only the listener is checked, so a null effect still reaches onPropertyOptClicked.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onPropertyOptClicked(effectOptModel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

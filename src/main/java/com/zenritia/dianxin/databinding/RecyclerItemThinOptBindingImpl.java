/*
 * Shows a filter option's name in mboundView3, loads its icon into sdvFilterIcon, shows
 * ivSelectIcon only when the option is selected, and sends taps on the row root to the click
 * listener. Setters mark bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears those bits, recomputes values from the model and writes only
 * the views whose bits are set. Taps reach _internalCallbackOnClick through mCallback8, which
 * reads the model and listener at that moment.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerItemThinOptBindingImpl extends RecyclerItemThinOptBinding implements com.zenritia.dianxin.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RecyclerItemThinOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: index 0 is the root RelativeLayout, 1 the SimpleDraweeView, 2 the
        // selection ImageView and 3 the name TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerItemThinOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.ivSelectIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sdvFilterIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.zenritia.dianxin.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but it falls inside the 0x5 mask too. So the first pass
                // fills every view from whatever model is present and also attaches the click
                // callback.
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
        // Here the model uses id 66 rather than the 6 the share and trans rows use, while 57 still
        // means clickListener. Unknown ids return false.
        if (66 == variableId) {
            setFilterOptModel((com.zenritia.dianxin.model.FilterOptModel) variable);
        }
        else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.VideoFilterClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterOptModel(@Nullable com.zenritia.dianxin.model.FilterOptModel FilterOptModel) {
        this.mFilterOptModel = FilterOptModel;
        synchronized(this) {
            // Worked case: with the flags at 0, setting a model gives 0x1. executeBindings then
            // sees 0x1 & 0x5 nonzero and redraws name, icon and mark, but 0x1 & 0x4 is zero, so
            // the click callback stays as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.VideoFilterClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is covered by neither mask, so replacing the listener redraws nothing; the
            // next tap simply reads the new field.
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int filterOptModelIconId = 0;
        com.zenritia.dianxin.model.FilterOptModel filterOptModel = mFilterOptModel;
        boolean filterOptModelSelected = false;
        int filterOptModelSelectedIvSelectIconAndroidIntGone = 0;
        com.zenritia.dianxin.ui.listener.VideoFilterClickListener clickListener = mClickListener;
        java.lang.String filterOptModelName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // Worked case: a null model gives selected false, so ivSelectIcon becomes GONE,
                // the name text is cleared, and sdvFilterIcon is given resource id 0.
                if (filterOptModel != null) {
                    // read filterOptModel.iconId
                    filterOptModelIconId = filterOptModel.iconId;
                    // read filterOptModel.selected
                    filterOptModelSelected = filterOptModel.selected;
                    // read filterOptModel.name
                    filterOptModelName = filterOptModel.name;
                }
            // Records, in the local copy only, which branch of the selected condition applies:
            // 0x10 when selected, 0x8 otherwise. mDirtyFlags is not touched.
            if((dirtyFlags & 0x5L) != 0) {
                if(filterOptModelSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read filterOptModel.selected ? View.VISIBLE : View.GONE
                filterOptModelSelectedIvSelectIconAndroidIntGone = ((filterOptModelSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivSelectIcon.setVisibility(filterOptModelSelectedIvSelectIconAndroidIntGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, filterOptModelName);
            this.sdvFilterIcon.setActualImageResource(filterOptModelIconId);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback is set on the row root rather than on the icon or the label.
            this.mboundView0.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // filterOptModel
        com.zenritia.dianxin.model.FilterOptModel filterOptModel = mFilterOptModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.zenritia.dianxin.ui.listener.VideoFilterClickListener clickListener = mClickListener;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            // The listener gets the model as read at tap time, which may be null.
            clickListener.onFilterOptClicked(filterOptModel);
        }
    }
    // callbacks
    private final com.zenritia.dianxin.generated.callback.OnClickListener mCallback8;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterOptModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): filterOptModel.selected ? View.VISIBLE : View.GONE
        flag 4 (0x10L): filterOptModel.selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}

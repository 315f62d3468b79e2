/*
 * Binds one video filter option row. A FilterOptModel sets the icon resource, the name text and
 * whether the select mark is visible, and a click on the row goes to a VideoFilterClickListener.
 * Setters store their variable, set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock and updates only the affected views. The click handler reads both
 * fields at click time, so a listener change needs no view work.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.generated.callback.OnClickListener;

public class RecyclerItemFilterOptBindingImpl extends RecyclerItemFilterOptBinding implements OnClickListener.Listener {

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
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Dirty bits: 0x1 means the model changed, 0x2 the listener changed, and 0x4 a full
     * invalidation. The -1 start leaves every bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RecyclerItemFilterOptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: the root at index 0, the icon at 1, the select mark at 2 and the name
        // text at 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerItemFilterOptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // Clears the binding tags once each view has been captured.
        this.ivSelectIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sdvFilterIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Must follow the creation of mCallback2, because the first executeBindings pass attaches
        // it under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 66 and 57 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false.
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

    public void setFilterOptModel(@Nullable com.zenritia.dianxin.model.FilterOptModel FilterOptModel) {
        this.mFilterOptModel = FilterOptModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.VideoFilterClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is in neither mask tested by executeBindings, so only click-time behaviour
            // changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterOptModelName = null;
        com.zenritia.dianxin.model.FilterOptModel filterOptModel = mFilterOptModel;
        int filterOptModelSelected = 0;
        int filterOptModelIconId = 0;
        com.zenritia.dianxin.ui.listener.VideoFilterClickListener clickListener = mClickListener;
        int ivSelectIconVISIBLE = 0;

        // Mask 0x5 covers a model change and a full invalidation. Example: after setClickListener
        // alone, 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0, so the pass updates no view.
        if ((dirtyFlags & 0x5L) != 0) {



                // The boolean selected is held as 1 or 0. A null model leaves selected 0, iconId 0
                // and name null, so the mark is GONE and the text and icon are set from those
                // values.
                if (filterOptModel != null) {
                    // read filterOptModel.selected
                    filterOptModelSelected = filterOptModel.selected ? 1 : 0;
                    // read filterOptModel.iconId
                    filterOptModelIconId = filterOptModel.iconId;
                    // read filterOptModel.name
                    filterOptModelName = filterOptModel.name;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(filterOptModelSelected != 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read (filterOptModel.selected) ? (View.VISIBLE) : (View.GONE)
            ivSelectIconVISIBLE = ((filterOptModelSelected != 0) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // The three views are updated together because all three depend only on the model.
                this.ivSelectIcon.setVisibility(ivSelectIconVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, filterOptModelName);
                this.sdvFilterIcon.setActualImageResource(filterOptModelIconId);
        }
        // The row's click listener is attached only on a full invalidation, because the callback
        // object stays the same for the life of the binding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // filterOptModel
        com.zenritia.dianxin.model.FilterOptModel filterOptModel = mFilterOptModel;
        // clickListener
        com.zenritia.dianxin.ui.listener.VideoFilterClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A click with no listener is dropped; otherwise the model as it is at click time,
        // possibly null, is passed on.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onFilterOptClicked(filterOptModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field whose change could trigger a
        // rebind.
        return false;
    }

}

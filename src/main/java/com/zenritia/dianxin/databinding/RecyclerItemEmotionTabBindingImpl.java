/*
 * Binds one emotion tab row. An EmotionList model sets the row's background colour and the icon
 * shown in a SimpleDraweeView, and clicks on the row go to a ChatClickListener. Each setter stores
 * its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the instance lock and refreshes only the views those bits affect. The
 * listener is read when a click happens, so replacing it needs no view update.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.generated.callback.OnClickListener;

public class RecyclerItemEmotionTabBindingImpl extends RecyclerItemEmotionTabBinding implements OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Dirty bits: 0x1 means the listener changed, 0x2 the model changed, and 0x4 a full
     * invalidation. Starting at -1 sets every bit, so the binding reports pending work even before
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RecyclerItemEmotionTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's two tagged views into an array, with the root at index 0 and the
        // image at index 1; the private constructor casts and keeps them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerItemEmotionTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Must run after mCallback4 is created, because the first executeBindings sees bit 0x4 and
        // attaches that callback to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x4 alone makes executeBindings reapply both
                // the model views and the click listener.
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
        // Ids 44 and 21 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller that the variable is not part of this layout.
        if (44 == variableId) {
            setChatClickListener((com.zenritia.dianxin.ui.listener.ChatClickListener) variable);
        }
        else if (21 == variableId) {
            setEmotionTabModel((com.zenritia.dianxin.model.EmotionList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatClickListener(@Nullable com.zenritia.dianxin.ui.listener.ChatClickListener ChatClickListener) {
        this.mChatClickListener = ChatClickListener;
        synchronized(this) {
            // Bit 0x1 falls outside both masks tested in executeBindings, so setting the listener
            // alone changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setEmotionTabModel(@Nullable com.zenritia.dianxin.model.EmotionList EmotionTabModel) {
        this.mEmotionTabModel = EmotionTabModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits together means a setter that runs during binding marks
            // new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emotionTabModelIcon = null;
        int emotionTabModelSelectedBackgroundColor = 0;
        com.zenritia.dianxin.ui.listener.ChatClickListener chatClickListener = mChatClickListener;
        com.zenritia.dianxin.model.EmotionList emotionTabModel = mEmotionTabModel;
        boolean emotionTabModelSelected = false;

        // Mask 0x6 covers a model change and a full invalidation. Example: after
        // setEmotionTabModel alone, 0x2 & 0x6 = 0x2, so the background and icon are recomputed,
        // while 0x2 & 0x4 = 0 leaves the click listener attached as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the icon stays null and selected stays false, so the row gets
                // the ht_white_1st background, not ht_grey_14th.
                if (emotionTabModel != null) {
                    // read emotionTabModel.icon
                    emotionTabModelIcon = emotionTabModel.icon;
                    // read emotionTabModel.selected
                    emotionTabModelSelected = emotionTabModel.selected;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(emotionTabModelSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read emotionTabModel.selected ? @color/ht_grey_14th : @color/ht_white_1st
            emotionTabModelSelectedBackgroundColor = getColorFromResource(mboundView0, ((emotionTabModelSelected) ? (R.color.ht_grey_14th) : (R.color.ht_white_1st)));
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // The colour int is wrapped in a drawable before it becomes the background.
                // loadWithController also receives null when there is no model.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(emotionTabModelSelectedBackgroundColor));
                com.zenritia.dianxin.binding.BindingAdapters.loadWithController(this.mboundView1, emotionTabModelIcon);
        }
        // Only a full invalidation attaches mCallback4; the callback object never changes, so one
        // attachment serves every later click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // chatClickListener
        com.zenritia.dianxin.ui.listener.ChatClickListener chatClickListener = mChatClickListener;
        // emotionTabModel
        com.zenritia.dianxin.model.EmotionList emotionTabModel = mEmotionTabModel;
        // chatClickListener != null
        boolean chatClickListenerJavaLangObjectNull = false;



        // Both fields are read at click time, so the click reports the last listener and model
        // set. A click with no listener is dropped, and a null model is passed on as null.
        chatClickListenerJavaLangObjectNull = (chatClickListener) != (null);
        if (chatClickListenerJavaLangObjectNull) {



            chatClickListener.onEmojiTabClicked(emotionTabModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field exists and none
        // can trigger a rebind.
        return false;
    }

}

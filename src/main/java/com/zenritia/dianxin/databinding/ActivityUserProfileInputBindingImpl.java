/*
 * Concrete binding for activity_user_profile_input that pushes title, hint, maximum length,
 * counter text and three click handlers onto the views. Each setter stores its value, sets one bit
 * of mDirtyFlags under the lock, notifies observers and requests a rebind; setVariable reaches the
 * same setters by numeric id. executeBindings snapshots and clears the flags, then applies each
 * view update whose mask, which always includes the invalidateAll bit 0x20, overlaps the snapshot.
 * Clicks on the root and on the toolbar's two sides are forwarded to UserProfileInputListener
 * through three cached stub objects.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenritia.dianxin.binding.TitleToolbarBindingAdapter;
import com.zenritia.dianxin.ui.listener.UserProfileInputListener;

public class ActivityUserProfileInputBindingImpl extends ActivityUserProfileInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because all four mapped views carry bound expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView charLimitView;
    // listeners
    private OnClickListenerImpl mClickListenerOnBlankClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickListenerOnBackClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickListenerOnFinishClickedAndroidViewViewOnClickListener;

    public ActivityUserProfileInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 toolbar, 2 input, 3 char-limit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[1]
            );
        this.etInput.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.charLimitView = (android.widget.TextView) bindings[3];
        this.charLimitView.setTag(null);
        this.tbInput.setTag(null);
        setRootTag(root);
        // Sets only bit 0x20, which every mask in executeBindings contains, so the first rebind
        // applies all five variables, including maxChar 0 if setMaxChar was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Each id matches the value its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (36 == variableId) {
            setEditHint((String) variable);
        }
        else if (63 == variableId) {
            setCharLitmit((String) variable);
        }
        else if (57 == variableId) {
            setClickListener((UserProfileInputListener) variable);
        }
        else if (40 == variableId) {
            setTitle((String) variable);
        }
        else if (9 == variableId) {
            // Unboxes the argument, so for this id it must be an Integer.
            setMaxChar((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditHint(@Nullable String EditHint) {
        this.mEditHint = EditHint;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x21, so a new hint touches only etInput's hint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setCharLitmit(@Nullable String CharLitmit) {
        this.mCharLitmit = CharLitmit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable UserProfileInputListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x24, so a new listener rewires all three clicks
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setMaxChar(int MaxChar) {
        this.mMaxChar = MaxChar;
        synchronized(this) {
            // For example, setMaxChar(20) leaves flags 0x10; 0x10 & 0x30 is non-zero, so
            // setMaxLength(etInput, 20) runs, while every other mask gives zero.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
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
            // Copies and zeroes the flags under the lock, so a setter called during the update
            // sets its bit afresh and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String editHint = mEditHint;
        java.lang.String charLitmit = mCharLitmit;
        com.zenritia.dianxin.ui.listener.UserProfileInputListener clickListener = mClickListener;
        java.lang.String title = mTitle;
        int maxChar = mMaxChar;
        OnClickListenerImpl clickListenerOnBlankClicked = null;
        OnClickListenerImpl1 clickListenerOnBackClicked = null;
        OnClickListenerImpl2 clickListenerOnFinishClicked = null;

        if ((dirtyFlags & 0x24L) != 0) {
            // With a null listener all three locals stay null, so the root and both toolbar sides
            // get null click listeners.
            if (clickListener != null) {
                {
                    OnClickListenerImpl oldClickListenerOnBlankClickedAndroidViewViewOnClickListener = mClickListenerOnBlankClickedAndroidViewViewOnClickListener;

                    if (oldClickListenerOnBlankClickedAndroidViewViewOnClickListener == null) {
                        oldClickListenerOnBlankClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mClickListenerOnBlankClickedAndroidViewViewOnClickListener = oldClickListenerOnBlankClickedAndroidViewViewOnClickListener;
                    }
                    // setValue returns the cached stub for a non-null listener, so each view keeps
                    // the same listener instance across rebinds.
                    clickListenerOnBlankClicked = oldClickListenerOnBlankClickedAndroidViewViewOnClickListener.setValue(clickListener);
                }
                {
                    OnClickListenerImpl1 oldClickListenerOnBackClickedAndroidViewViewOnClickListener = mClickListenerOnBackClickedAndroidViewViewOnClickListener;

                    if (oldClickListenerOnBackClickedAndroidViewViewOnClickListener == null) {
                        oldClickListenerOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mClickListenerOnBackClickedAndroidViewViewOnClickListener = oldClickListenerOnBackClickedAndroidViewViewOnClickListener;
                    }
                    clickListenerOnBackClicked = oldClickListenerOnBackClickedAndroidViewViewOnClickListener.setValue(clickListener);
                }
                {
                    OnClickListenerImpl2 oldClickListenerOnFinishClickedAndroidViewViewOnClickListener = mClickListenerOnFinishClickedAndroidViewViewOnClickListener;

                    if (oldClickListenerOnFinishClickedAndroidViewViewOnClickListener == null) {
                        oldClickListenerOnFinishClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        mClickListenerOnFinishClickedAndroidViewViewOnClickListener = oldClickListenerOnFinishClickedAndroidViewViewOnClickListener;
                    }
                    clickListenerOnFinishClicked = oldClickListenerOnFinishClickedAndroidViewViewOnClickListener.setValue(clickListener);
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.etInput.setHint(editHint);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Applied through the library's TextView adapter, which limits the input's length to
            // maxChar.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInput, maxChar);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.rootLayout.setOnClickListener(clickListenerOnBlankClicked);
            // The root area calls onBlankClicked, the toolbar's left side onBackClicked and its
            // right side onFinishClicked.
            this.tbInput.setLeftOnClickListener(clickListenerOnBackClicked);
            this.tbInput.setRightOnClickListener(clickListenerOnFinishClicked);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Sets the counter text from the stored string; a null value goes to the adapter as
            // is.
            TextViewBindingAdapter.setText(this.charLimitView, charLitmit);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The title reaches the toolbar through the project's TitleToolbarBindingAdapter
            // rather than through the view directly.
            TitleToolbarBindingAdapter.setTitleText(this.tbInput, title);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserProfileInputListener value;
        public OnClickListenerImpl setValue(UserProfileInputListener value) {
            this.value = value;
            // Returns null for a null listener, so no view is given a stub with nothing to forward
            // to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings attaches a stub only after setValue
            // received a non-null listener.
            this.value.onBlankClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserProfileInputListener value;
        public OnClickListenerImpl1 setValue(UserProfileInputListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private UserProfileInputListener value;
        public OnClickListenerImpl2 setValue(UserProfileInputListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the toolbar's right-side click to onFinishClicked with the clicked view.
            this.value.onFinishClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editHint
        flag 1 (0x2L): charLitmit
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): title
        flag 4 (0x10L): maxChar
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}

/*
 * Binds the match screen layout to four variables: two avatar image strings, a title and a
 * MatchClickListener. The constructor resolves every view into a field, and each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * later snapshots and clears those bits, then updates only the views whose inputs changed. Clicks
 * on tvContinue and tvSend go through two reusable adapter objects that forward to the current
 * MatchClickListener. Construction ends with invalidateAll, whose catch-all bit makes the first
 * pass bind every view.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.MatchClickListener;

public class ActivityMatchBindingImpl extends ActivityMatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry only an id, filling slots
     * 7 to 17. Slots 0 to 6 hold the root and the expression-bound views, which mapBindings finds
     * by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_top, 7);
        sViewsWithIds.put(R.id.iv_congratulations_bg, 8);
        sViewsWithIds.put(R.id.space_divider, 9);
        sViewsWithIds.put(R.id.space_divider_right, 10);
        sViewsWithIds.put(R.id.space_divider_left, 11);
        sViewsWithIds.put(R.id.space_avatar, 12);
        sViewsWithIds.put(R.id.iv_congratulations, 13);
        sViewsWithIds.put(R.id.space_rv, 14);
        sViewsWithIds.put(R.id.rv_match_meta, 15);
        sViewsWithIds.put(R.id.space_space, 16);
        sViewsWithIds.put(R.id.space_bottom, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickListenerOnContinueClickedAndroidViewViewOnClickListener;
    /**
     * Both adapter fields start null and are filled lazily in executeBindings the first time
     * clickListener is non-null. Later passes reuse them and only swap their target listener.
     */
    private OnClickListenerImpl1 mClickListenerOnSendMessageClickedAndroidViewViewOnClickListener;

    public ActivityMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: index 0 is the root ConstraintLayout and the highest index used is
        // 17, for space_bottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the base class is the number of observable local fields; there are none,
        // which is why onFieldChange returns false. The casts must follow the base constructor's
        // parameter order exactly.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[17]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[11]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[16]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.mboundView0.setTag(null);
        this.sdvBackground.setTag(null);
        this.sdvMatched.setTag(null);
        this.sdvUser.setTag(null);
        this.tvContinue.setTag(null);
        this.tvSend.setTag(null);
        this.tvTitle.setTag(null);
        // Associates the root view with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // Leaves only the catch-all bit 0x10 set. Every mask in executeBindings (0x18, 0x11, 0x12,
        // 0x14) includes that bit, so the first pass runs every branch.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts as all ones from its initializer, but the constructor's call here
     * replaces that with 0x10 before any binding runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked because the layout has no included child
            // bindings; any nonzero flag means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value to the typed setter by its numeric variable id. An unlisted id returns false,
     * telling the caller this layout lacks that variable. A value of the wrong type fails its cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setMatchUserAvatar((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setUserAvatar((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setMatchTitle((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.MatchClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the field, ORs in its own bit under the lock, notifies observers of that
     * variable id and requests a rebind. Bits from several setters accumulate until the next
     * executeBindings handles them together.
     */
    public void setMatchUserAvatar(@Nullable java.lang.String MatchUserAvatar) {
        this.mMatchUserAvatar = MatchUserAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setUserAvatar(@Nullable java.lang.String UserAvatar) {
        this.mUserAvatar = UserAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setMatchTitle(@Nullable java.lang.String MatchTitle) {
        this.mMatchTitle = MatchTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * A null listener still sets bit 0x8; executeBindings then leaves both click listeners null,
     * which clears clicks on tvContinue and tvSend.
     */
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.MatchClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during the rest of this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass uses one consistent set of
        // values.
        java.lang.String matchUserAvatar = mMatchUserAvatar;
        java.lang.String userAvatar = mUserAvatar;
        java.lang.String matchTitle = mMatchTitle;
        com.zenritia.dianxin.ui.listener.MatchClickListener clickListener = mClickListener;
        // batch finished
        long dirtyFlagsAny0 = dirtyFlags & 0x18L;
        android.view.View.OnClickListener clickListenerOnContinueClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerOnSendMessageClickedAndroidViewViewOnClickListener = null;

        // Each mask pairs one variable's bit with the catch-all 0x10. Example: after only
        // setUserAvatar, dirtyFlags is 0x2; just 0x2 & 0x12 is nonzero, so only sdvUser reloads.
        // After invalidateAll, 0x10 matches all four masks.
        long dirtyFlagsAny1 = dirtyFlags & 0x11L;
        long dirtyFlagsAny2 = dirtyFlags & 0x12L;
        long dirtyFlagsAny3 = dirtyFlags & 0x14L;
        // With a null clickListener both locals stay null and the cached adapters are untouched.
        // Otherwise each adapter is created once, pointed at the current listener and reused.
        if (dirtyFlagsAny0 != 0) {
            // read listener

            if (clickListener != null) {
                // read listener.onContinueClicked(com.zenritia.dianxin.ui.listener.MatchClickListener)
                clickListenerOnContinueClickedAndroidViewViewOnClickListener = (((mClickListenerOnContinueClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnContinueClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnContinueClickedAndroidViewViewOnClickListener).setValue(clickListener));

                // read listener.onSendMessageClicked(com.zenritia.dianxin.ui.listener.MatchClickListener)
                clickListenerOnSendMessageClickedAndroidViewViewOnClickListener = (((mClickListenerOnSendMessageClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnSendMessageClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnSendMessageClickedAndroidViewViewOnClickListener).setValue(clickListener));


            }
        }
        // batch finished
        if (dirtyFlagsAny1 != 0) {
            // api target 1
            com.zenritia.dianxin.binding.BindingAdapters.loadImageWithBlur(this.sdvBackground, matchUserAvatar);
            // sdvMatched loads the same matchUserAvatar string through plain loadImage while the
            // background gets the blurred load, so one setter refreshes both views.
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvMatched, matchUserAvatar);
        }
        if (dirtyFlagsAny2 != 0) {
            // api target 1
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvUser, userAvatar);
        }
        // Listeners are applied even when null, so a null clickListener removes any earlier
        // handler from both text views.
        if (dirtyFlagsAny0 != 0) {
            // api target 1
            this.tvContinue.setOnClickListener(clickListenerOnContinueClickedAndroidViewViewOnClickListener);
            this.tvSend.setOnClickListener(clickListenerOnSendMessageClickedAndroidViewViewOnClickListener);
        }
        // Runs on a title change or on invalidateAll; matchTitle may be null.
        if (dirtyFlagsAny3 != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, matchTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private MatchClickListener value;
        /**
         * Returns null for a null listener so the result can go straight to setOnClickListener.
         * Within this binding it is called only with a non-null listener, so an attached adapter
         * always has a target.
         */
        public OnClickListenerImpl1 setValue(MatchClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to onSendMessageClicked; executeBindings
            // attaches this adapter to tvSend.
            this.value.onSendMessageClicked(view);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private MatchClickListener value;
        public OnClickListenerImpl setValue(MatchClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to onContinueClicked; executeBindings
            // attaches this adapter to tvContinue.
            this.value.onContinueClicked(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchUserAvatar
        flag 1 (0x2L): userAvatar
        flag 2 (0x4L): matchTitle
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}

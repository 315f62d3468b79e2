/*
 * Binds the mine-home fragment layout to a user model, a selected-tab index and a click-listener
 * object through the androidx data binding library. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits under a
 * lock and refreshes only the view groups whose bit is set. User data drives the avatar, cover,
 * widget image, nickname and signature. The tab index drives the colour and bottom indicator of
 * three tab titles. The listener is fanned out to the views through eight small reusable
 * View.OnClickListener adapters, each forwarding to one callback.
 */
package com.zenritia.dianxin.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.binding.BindingAdapters;
import com.zenritia.dianxin.common.widget.GravityDrawableTextView;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.common.widget.UserTagsLayout;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.ui.listener.UserHomeClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Concrete binding for the mine-home layout; the superclass holds the view fields and the
 * mUserModel, mTabSelected and mClickListener values this class reads.
 */
public class FragmentMineHomeBindingImpl extends FragmentMineHomeBinding {

    /**
     * No included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 12–21 of the bindings array; these views get no binding logic and
     * are only handed to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Filled once per class load and shared by every instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.v_bottom_mask, 13);
        sViewsWithIds.put(R.id.tv_vip_enter, 14);
        sViewsWithIds.put(R.id.user_tags, 15);
        sViewsWithIds.put(R.id.space, 16);
        sViewsWithIds.put(R.id.v_top_bg, 17);
        sViewsWithIds.put(R.id.ll_tab_container, 18);
        sViewsWithIds.put(R.id.tfl_label, 19);
        sViewsWithIds.put(R.id.tv_show_title_inner, 20);
        sViewsWithIds.put(R.id.rv_user_home, 21);
    }
    // cached click listener stubs, reused across rebinds
    private OnClickListenerImpl mClickListenerOnQuestionClicked;
    private OnClickListenerImpl1 mClickListenerOnBackClicked;
    private OnClickListenerImpl2 mClickListenerOnInterestClicked;
    private OnClickListenerImpl3 mClickListenerOnEditClicked;
    private OnClickListenerImpl4 mClickListenerOnMoreLabelsClicked;
    private OnClickListenerImpl5 mClickListenerOnSignatureClicked;
    private OnClickListenerImpl6 mClickListenerOnBlankClicked;
    private OnClickListenerImpl7 mClickListenerOnTagClicked;
    /**
     * Bit set of pending work: 0x1 user model, 0x2 tab index, 0x4 click listener, 0x8 everything.
     * Starting at -1 (all bits set) makes hasPendingBindings report true even before the
     * constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks root and fills a 22-slot array, one slot per view the
     * binding knows about.
     */
    public FragmentMineHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to its view type in the order the superclass constructor expects. The
     * 0 passed first is the count of observed fields, which matches onFieldChange never handling
     * one.
     */
    private FragmentMineHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[12]
                , (LinearLayout) bindings[18]
                , (RecyclerView) bindings[21]
                , (SimpleDraweeView) bindings[2]
                , (SimpleDraweeView) bindings[1]
                , (SimpleDraweeView) bindings[3]
                , (Space) bindings[16]
                , (SmartRefreshLayout) bindings[0]
                , (TitleToolBar) bindings[11]
                , (TitleToolBar) bindings[10]
                , (TagFlowLayout) bindings[19]
                , (GravityDrawableTextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[20]
                , (TextView) bindings[5]
                , (GravityDrawableTextView) bindings[6]
                , (GravityDrawableTextView) bindings[8]
                , (TextView) bindings[14]
                , (UserTagsLayout) bindings[15]
                , (View) bindings[13]
                , (View) bindings[17]
        );
        // Slots 0–11 are the views this class binds; their tags are cleared once they have been
        // located.
        this.sdvAvatar.setTag(null);
        this.sdvHomeCover.setTag(null);
        this.sdvWidget.setTag(null);
        this.srlMine.setTag(null);
        this.tbHome.setTag(null);
        this.tbHomeSticky.setTag(null);
        this.tvInTitle.setTag(null);
        this.tvMoreTitle.setTag(null);
        this.tvNickname.setTag(null);
        this.tvSig.setTag(null);
        this.tvTagTitle.setTag(null);
        this.tvTopicTitle.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Forces the first bind to cover user data, tabs and listeners together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs because 0x8 alone is inside all three masks tested in
        // executeBindings (0x9, 0xa and 0xc), so every section runs.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own flags; the layout includes no child bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to the matching typed setter; the ids match the ones each
     * setter passes to notifyPropertyChanged. It returns false for unknown ids so callers can tell
     * the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Casts without checking, so a value of the wrong type for its id throws
        // ClassCastException.
        if (17 == variableId) {
            setUserModel((UserModel) variable);
        } else if (51 == variableId) {
            // Unboxes the Integer, so a null value throws NullPointerException.
            setTabSelected((Integer) variable);
        } else if (57 == variableId) {
            setClickListener((UserHomeClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserModel(@Nullable UserModel userModel) {
        // The field is written before the flag is set, so a later executeBindings that sees the
        // bit also sees the new model.
        this.mUserModel = userModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding object itself, then schedules a rebind instead of
        // binding immediately.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setTabSelected(int tabSelected) {
        // Same pattern as setUserModel, but with bit 0x2, so only the tab-title section is
        // refreshed.
        this.mTabSelected = tabSelected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable UserHomeClickListener clickListener) {
        // Bit 0x4 refreshes only the click wiring, leaving text and images untouched.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * No observable objects are registered with this binding, so field changes never trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Runs the pending rebind in three independent sections: user (mask 0x9), tabs (mask 0xa) and
     * listeners (mask 0xc). For example, after only setTabSelected(2) the flags are 0x2, so only
     * the tab section runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a setter that runs
        // mid-bind sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local snapshots so the rest of the method uses one consistent set of values.
        UserModel userModel = mUserModel;
        int tabSelected = mTabSelected;
        UserHomeClickListener clickListener = mClickListener;

        String userModelSignature = null;
        String userModelBgImg = null;
        String userModelWidgetImg = null;
        String userModelAvatar = null;
        String userModelNickName = null;
        String nicknameText = null;
        int nicknameColor = 0;
        boolean userModelSignatureIsEmpty = false;
        boolean userModelNickNameIsEmpty = false;
        int tvTagTitleColor = 0;
        Drawable tvTagTitleDrawable = null;
        int tvTopicTitleColor = 0;
        Drawable tvTopicTitleDrawable = null;
        int tvInTitleColor = 0;
        Drawable tvInTitleDrawable = null;

        // A null model leaves every string null and isVip false. The result is a white nickname
        // and placeholder nickname and signature texts.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean isVip = false;
            if (userModel != null) {
                userModelSignature = userModel.getSignature();
                isVip = userModel.isVip();
                userModelBgImg = userModel.getBgImg();
                userModelWidgetImg = userModel.getWidgetImg();
                userModelAvatar = userModel.getAvatar();
                userModelNickName = userModel.getNickName();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (isVip) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }

            // TextUtils.isEmpty treats null and "" alike, so a missing signature and a blank one
            // both get the default.
            userModelSignatureIsEmpty = TextUtils.isEmpty(userModelSignature);
            // VIP users get an orange nickname
            nicknameColor = ((isVip) ? (getColorFromResource(tvNickname, R.color.ht_orange_vip)) : (getColorFromResource(tvNickname, R.color.ht_white_1st)));
            userModelNickNameIsEmpty = TextUtils.isEmpty(userModelNickName);
            if ((dirtyFlags & 0x9L) != 0) {
                if (userModelSignatureIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (userModelNickNameIsEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        // Each title is checked against its own index: 0 is tag, 1 is interest, 2 is topic. A
        // value outside 0–2 therefore gives all three the unselected colour and no indicator.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean tabSelectedEqualsZero = (tabSelected) == (0);
            boolean tabSelectedEqualsTwo = (tabSelected) == (2);
            boolean tabSelectedEqualsOne = (tabSelected) == (1);
            if ((dirtyFlags & 0xaL) != 0) {
                if (tabSelectedEqualsZero) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (tabSelectedEqualsTwo) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (tabSelectedEqualsOne) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100000L;
                }
            }

            // the selected tab title is highlighted and gets the indicator below it
            tvTagTitleColor = ((tabSelectedEqualsZero) ? (getColorFromResource(tvTagTitle, R.color.ht_black_18th)) : (getColorFromResource(tvTagTitle, R.color.ht_black_22th)));
            tvTagTitleDrawable = ((tabSelectedEqualsZero) ? (getDrawableFromResource(tvTagTitle, R.drawable.icon_user_tag_indicator)) : (null));

            // With tabSelected 2 only the topic title gets the indicator drawable and the
            // ht_black_18th colour; the other two fall to null and ht_black_22th.
            tvTopicTitleDrawable = ((tabSelectedEqualsTwo) ? (getDrawableFromResource(tvTopicTitle, R.drawable.icon_user_tag_indicator)) : (null));
            tvTopicTitleColor = ((tabSelectedEqualsTwo) ? (getColorFromResource(tvTopicTitle, R.color.ht_black_18th)) : (getColorFromResource(tvTopicTitle, R.color.ht_black_22th)));

            tvInTitleDrawable = ((tabSelectedEqualsOne) ? (getDrawableFromResource(tvInTitle, R.drawable.icon_user_tag_indicator)) : (null));
            tvInTitleColor = ((tabSelectedEqualsOne) ? (getColorFromResource(tvInTitle, R.color.ht_black_18th)) : (getColorFromResource(tvInTitle, R.color.ht_black_22th)));
        }

        OnClickListenerImpl clickListenerOnQuestionClicked = null;
        OnClickListenerImpl1 clickListenerOnBackClicked = null;
        OnClickListenerImpl2 clickListenerOnInterestClicked = null;
        OnClickListenerImpl3 clickListenerOnEditClicked = null;
        OnClickListenerImpl4 clickListenerOnMoreLabelsClicked = null;
        OnClickListenerImpl5 clickListenerOnSignatureClicked = null;
        OnClickListenerImpl6 clickListenerOnBlankClicked = null;
        OnClickListenerImpl7 clickListenerOnTagClicked = null;

        // While the listener is null, every local adapter stays null, so the block at the end
        // removes the click handlers from all of the views.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean clickListenerNotNull = (clickListener) != (null);
            if (clickListenerNotNull) {
                // Each adapter is created once and reused on later binds; only the listener it
                // forwards to is replaced.
                if (mClickListenerOnQuestionClicked == null) {
                    mClickListenerOnQuestionClicked = new OnClickListenerImpl();
                }
                // setValue returns the adapter itself for a non-null listener, so the local gets
                // the shared instance.
                clickListenerOnQuestionClicked = mClickListenerOnQuestionClicked.setValue(clickListener);
                if (mClickListenerOnBackClicked == null) {
                    mClickListenerOnBackClicked = new OnClickListenerImpl1();
                }
                clickListenerOnBackClicked = mClickListenerOnBackClicked.setValue(clickListener);
                if (mClickListenerOnInterestClicked == null) {
                    mClickListenerOnInterestClicked = new OnClickListenerImpl2();
                }
                clickListenerOnInterestClicked = mClickListenerOnInterestClicked.setValue(clickListener);
                if (mClickListenerOnEditClicked == null) {
                    mClickListenerOnEditClicked = new OnClickListenerImpl3();
                }
                clickListenerOnEditClicked = mClickListenerOnEditClicked.setValue(clickListener);
                if (mClickListenerOnMoreLabelsClicked == null) {
                    mClickListenerOnMoreLabelsClicked = new OnClickListenerImpl4();
                }
                clickListenerOnMoreLabelsClicked = mClickListenerOnMoreLabelsClicked.setValue(clickListener);
                if (mClickListenerOnSignatureClicked == null) {
                    mClickListenerOnSignatureClicked = new OnClickListenerImpl5();
                }
                clickListenerOnSignatureClicked = mClickListenerOnSignatureClicked.setValue(clickListener);
                if (mClickListenerOnBlankClicked == null) {
                    mClickListenerOnBlankClicked = new OnClickListenerImpl6();
                }
                clickListenerOnBlankClicked = mClickListenerOnBlankClicked.setValue(clickListener);
                if (mClickListenerOnTagClicked == null) {
                    mClickListenerOnTagClicked = new OnClickListenerImpl7();
                }
                clickListenerOnTagClicked = mClickListenerOnTagClicked.setValue(clickListener);
            }
        }

        // The placeholders are resolved here, after the emptiness checks, so the real value is
        // kept whenever it has text.
        if ((dirtyFlags & 0x9L) != 0) {
            // fall back to placeholder texts when nickname or signature is empty
            if (userModelSignatureIsEmpty) {
                userModelSignature = tvSig.getResources().getString(R.string.user_sig_default);
            }
            // For example, a nickname of "" is replaced by the user_info_edit_nickname string,
            // while "Ann" is shown as is, in the colour picked from isVip.
            nicknameText = ((userModelNickNameIsEmpty) ? (tvNickname.getResources().getString(R.string.user_info_edit_nickname)) : (userModelNickName));
        } else {
            // When the user section is not dirty this value is not applied, because the block
            // below uses the same 0x9 test.
            userModelSignature = null;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Avatar and widget use loadImage, while the cover uses loadLargeImage from the same
            // BindingAdapters helper.
            BindingAdapters.loadImage(this.sdvAvatar, userModelAvatar);
            BindingAdapters.loadLargeImage(this.sdvHomeCover, userModelBgImg);
            BindingAdapters.loadImage(this.sdvWidget, userModelWidgetImg);
            TextViewBindingAdapter.setText(this.tvNickname, nicknameText);
            this.tvNickname.setTextColor(nicknameColor);
            TextViewBindingAdapter.setText(this.tvSig, userModelSignature);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Draws the indicator as the bottom compound drawable; a null drawable passed through
            // this adapter is the unselected case.
            BindingAdapters.setDrawableBottom(this.tvInTitle, tvInTitleDrawable);
            this.tvInTitle.setTextColor(tvInTitleColor);
            BindingAdapters.setDrawableBottom(this.tvTagTitle, tvTagTitleDrawable);
            this.tvTagTitle.setTextColor(tvTagTitleColor);
            BindingAdapters.setDrawableBottom(this.tvTopicTitle, tvTopicTitleDrawable);
            this.tvTopicTitle.setTextColor(tvTopicTitleColor);
        }
        // Adapters and nulls are applied together, so replacing or clearing the listener updates
        // every view in one pass.
        if ((dirtyFlags & 0xcL) != 0) {
            // The cover image and the signature text share the signature callback.
            this.sdvHomeCover.setOnClickListener(clickListenerOnSignatureClicked);
            // The toolbar and its sticky copy get identical handlers, so both behave the same
            // whichever one is visible.
            this.tbHome.setOnClickListener(clickListenerOnBlankClicked);
            this.tbHome.setLeftOnClickListener(clickListenerOnBackClicked);
            this.tbHome.setRightOnClickListener(clickListenerOnEditClicked);
            this.tbHomeSticky.setOnClickListener(clickListenerOnBlankClicked);
            this.tbHomeSticky.setLeftOnClickListener(clickListenerOnBackClicked);
            this.tbHomeSticky.setRightOnClickListener(clickListenerOnEditClicked);
            // Each tab title gets its own callback: interest, tag and topic (which uses
            // onQuestionClicked).
            this.tvInTitle.setOnClickListener(clickListenerOnInterestClicked);
            this.tvMoreTitle.setOnClickListener(clickListenerOnMoreLabelsClicked);
            this.tvSig.setOnClickListener(clickListenerOnSignatureClicked);
            this.tvTagTitle.setOnClickListener(clickListenerOnTagClicked);
            this.tvTopicTitle.setOnClickListener(clickListenerOnQuestionClicked);
        }
    }

    /**
     * Adapter that forwards a click to onQuestionClicked of the listener it currently holds.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private UserHomeClickListener value;
        public OnClickListenerImpl setValue(UserHomeClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller put null straight onto a view,
            // which clears the handler there.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Calls whatever listener was stored last, so rebinding a new listener redirects
            // clicks without replacing the adapter on the views.
            this.value.onQuestionClicked(view);
        }
    }
    /**
     * Same adapter shape, forwarding to onBackClicked; used for the left button of both toolbars.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private UserHomeClickListener value;
        public OnClickListenerImpl1 setValue(UserHomeClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onBackClicked(view);
        }
    }
    /**
     * Same adapter shape, forwarding to onInterestClicked from the interest tab title.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private UserHomeClickListener value;
        public OnClickListenerImpl2 setValue(UserHomeClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onInterestClicked(view);
        }
    }
    /**
     * Same adapter shape, forwarding to onEditClicked from the right button of both toolbars.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private UserHomeClickListener value;
        public OnClickListenerImpl3 setValue(UserHomeClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onEditClicked(view);
        }
    }
    /**
     * Same adapter shape, forwarding to onMoreLabelsClicked from the more-title view.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private UserHomeClickListener value;
        public OnClickListenerImpl4 setValue(UserHomeClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onMoreLabelsClicked(view);
        }
    }
    /**
     * Same adapter shape, forwarding to onSignatureClicked; shared by the cover image and the
     * signature text.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private UserHomeClickListener value;
        public OnClickListenerImpl5 setValue(UserHomeClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onSignatureClicked(view);
        }
    }
    /**
     * Same adapter shape, forwarding to onBlankClicked for clicks on the toolbar bodies.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private UserHomeClickListener value;
        public OnClickListenerImpl6 setValue(UserHomeClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onBlankClicked(view);
        }
    }
    /**
     * Same adapter shape, forwarding to onTagClicked from the tag tab title.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private UserHomeClickListener value;
        public OnClickListenerImpl7 setValue(UserHomeClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onTagClicked(view);
        }
    }
}

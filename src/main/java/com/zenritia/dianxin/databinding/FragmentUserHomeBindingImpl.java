/*
 * Binds the user home screen's views to three inputs: a user model, the selected tab index and a
 * click listener. Each setter stores its value, sets one bit in mDirtyFlags (0x1 user, 0x2 tab,
 * 0x4 listener, with 0x8 meaning refresh everything) and requests a rebind. executeBindings then
 * takes and clears those bits under the object lock and updates only the view groups whose inputs
 * changed. User data sets the avatar, cover, VIP widget, nickname, signature and the gender-worded
 * titles. The tab index picks which indicator image shows and which title is highlighted, and six
 * reusable adapters forward view clicks to the listener's methods.
 */
package com.zenritia.dianxin.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.binding.BindingAdapters;

public class FragmentUserHomeBindingImpl extends FragmentUserHomeBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and finds views only by id or
     * by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to slots 16 to 29 of the 30-slot bindings array; these views take no
     * bound values, while slots 0 to 15 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 16);
        sViewsWithIds.put(R.id.v_bottom_mask, 17);
        sViewsWithIds.put(R.id.user_tags, 18);
        sViewsWithIds.put(R.id.space, 19);
        sViewsWithIds.put(R.id.ll_tag_top_container, 20);
        sViewsWithIds.put(R.id.tv_active, 21);
        sViewsWithIds.put(R.id.ll_tag_container, 22);
        sViewsWithIds.put(R.id.rl_tag_title, 23);
        sViewsWithIds.put(R.id.rl_interest_title, 24);
        sViewsWithIds.put(R.id.rl_question_title, 25);
        sViewsWithIds.put(R.id.iv_relation_state, 26);
        sViewsWithIds.put(R.id.iv_follow_state, 27);
        sViewsWithIds.put(R.id.tfl_label, 28);
        sViewsWithIds.put(R.id.rv_user_home, 29);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * These three indicator images belong to this class alone; executeBindings toggles their
     * visibility by tab index (slot 7 for tab 0, 9 for tab 1, 11 for tab 2).
     */
    @NonNull
    private final android.widget.ImageView imageView11;
    @NonNull
    private final android.widget.ImageView imageView7;
    @NonNull
    private final android.widget.ImageView imageView9;
    // listeners
    private com.zenritia.dianxin.databinding.FragmentUserHomeBindingImpl.OnClickListenerImpl mQuestionListener;
    /**
     * Each adapter is created on the first bind that has a non-null click listener and is reused
     * afterwards; later binds only swap the listener it wraps.
     */
    private com.zenritia.dianxin.databinding.FragmentUserHomeBindingImpl.OnClickListenerImpl1 mBackListener;
    private com.zenritia.dianxin.databinding.FragmentUserHomeBindingImpl.OnClickListenerImpl2 mInterestListener;
    private com.zenritia.dianxin.databinding.FragmentUserHomeBindingImpl.OnClickListenerImpl3 mMoreListener;
    private com.zenritia.dianxin.databinding.FragmentUserHomeBindingImpl.OnClickListenerImpl4 mMoreLabelsListener;
    private com.zenritia.dianxin.databinding.FragmentUserHomeBindingImpl.OnClickListenerImpl5 mTagListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree into a 30-slot array, using sViewsWithIds for the
     * id-only views, and the private constructor unpacks that array.
     */
    public FragmentUserHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views to the base constructor in the order it declares; the local field count of 0
     * means no observable fields are tracked, which is why onFieldChange always returns false.
     */
    private FragmentUserHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.Space) bindings[19]
            , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[15]
            , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[14]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.zenritia.dianxin.common.widget.UserTagsLayout) bindings[18]
            , (android.view.View) bindings[17]
            );
        // Slot 0 is the root CoordinatorLayout itself.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags only served to let mapBindings place each view in the array, so they are
        // cleared once the views are found.
        this.rootLayout.setTag(null);
        this.imageView11 = (android.widget.ImageView) bindings[11];
        this.imageView11.setTag(null);
        this.imageView7 = (android.widget.ImageView) bindings[7];
        this.imageView7.setTag(null);
        this.imageView9 = (android.widget.ImageView) bindings[9];
        this.imageView9.setTag(null);
        this.sdvAvatar.setTag(null);
        this.sdvHomeCover.setTag(null);
        this.sdvWidget.setTag(null);
        this.tbHome.setTag(null);
        this.tbHomeSticky.setTag(null);
        this.tvInTitle.setTag(null);
        this.tvMoreTitle.setTag(null);
        this.tvNickname.setTag(null);
        this.tvShowTitleInner.setTag(null);
        this.tvSig.setTag(null);
        this.tvTagTitle.setTag(null);
        this.tvTopicTitle.setTag(null);
        // Links this binding to the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Forces a complete first bind before any setter runs; with every input unset, for
        // example, the nickname shows the edit-nickname string and the VIP widget is gone.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in: 0x8 lies in each of the masks 0x9, 0xa and 0xc, so all
     * three view groups refresh and any earlier bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use; any set bit counts as pending, including the
        // all-ones value the field starts with.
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
        if (17 == variableId) {
            setUserModel((com.zenritia.dianxin.model.UserModel) variable);
        }
        else if (51 == variableId) {
            setTabSelected((Integer) variable);
        }
        else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.VideoUserHomeClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the change: the views update on the next executeBindings, when bit 0x1 selects
     * the user-driven block.
     */
    public void setUserModel(@Nullable com.zenritia.dianxin.model.UserModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Values 0, 1 and 2 each highlight one tab; any other value leaves all three indicators gone
     * and all three titles in the dim colour.
     */
    public void setTabSelected(int TabSelected) {
        this.mTabSelected = TabSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * A null listener is accepted; on the next bind, bit 0x4 makes every clickable view receive a
     * null handler.
     */
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.VideoUserHomeClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets fresh bits for a later pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once, and the whole pass works from these local copies.
        com.zenritia.dianxin.model.UserModel userModel = mUserModel;
        int tabSelected = mTabSelected;
        com.zenritia.dianxin.ui.listener.VideoUserHomeClickListener clickListener = mClickListener;
        java.lang.String userModelNickName = null;
        boolean userModelSignatureIsEmpty = false;
        int userModelVipViewVisibleViewGone = 0;
        boolean userModelNickNameIsEmpty = false;
        java.lang.String tvShowTitleInnerText = null;
        java.lang.String tvInTitleText = null;
        int tvNicknameTextColor = 0;
        java.lang.String userModelBgImg = null;
        java.lang.String userModelWidgetImg = null;
        java.lang.String userModelAvatar = null;
        java.lang.String tvTagTitleText = null;
        java.lang.String userModelSignature = null;

        // Mask 0x9 is the user bit 0x1 or the full-refresh bit 0x8. For example, after only
        // setTabSelected, dirtyFlags is 0x2, 0x2 & 0x9 is 0, and no user view is touched.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean userModelVip = false;
            int userModelGender = 0;

                // With a null model, every value keeps its default: signature and nickname null
                // (both counted as empty), vip false, gender 0 and null image URLs.
                if (userModel != null) {
                    // read userModel.signature
                    userModelSignature = userModel.getSignature();
                    // read userModel.vip
                    userModelVip = userModel.isVip();
                    // read userModel.bgImg
                    userModelBgImg = userModel.getBgImg();
                    // read userModel.gender
                    userModelGender = userModel.getGender();
                    // read userModel.widgetImg
                    userModelWidgetImg = userModel.getWidgetImg();
                    // read userModel.avatar
                    userModelAvatar = userModel.getAvatar();
                    // read userModel.nickName
                    userModelNickName = userModel.getNickName();
                }

                if((dirtyFlags & 0x9L) != 0) {
                    if(userModelVip) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read TextUtils.isEmpty(userModel.signature)
                userModelSignatureIsEmpty = TextUtils.isEmpty(userModelSignature);
                // read userModel.vip ? @color/ht_orange_vip : @color/ht_white_1st
                tvNicknameTextColor = getColorFromResource(tvNickname, userModelVip ? R.color.ht_orange_vip : R.color.ht_white_1st);
                // read userModel.vip ? View.VISIBLE : View.GONE
                userModelVipViewVisibleViewGone = userModelVip ? View.VISIBLE : View.GONE;
                // read userModel.gender == 1
                boolean userModelGenderMale = (userModelGender) == (1);
                // read TextUtils.isEmpty(userModel.nickName)
                userModelNickNameIsEmpty = TextUtils.isEmpty(userModelNickName);

                if((dirtyFlags & 0x9L) != 0) {
                    if(userModelSignatureIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Only gender 1 selects the male wording; 0, 2 or any other value gets the female
                // strings in all three titles built below.
                if((dirtyFlags & 0x9L) != 0) {
                    if(userModelGenderMale) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // An empty or null nickname is replaced further down by the edit-nickname prompt
                // string.
                if((dirtyFlags & 0x9L) != 0) {
                    if(userModelNickNameIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read userModel.gender == 1 ? @string/video_user_home_he_show : @string/video_user_home_she_show
                tvShowTitleInnerText = tvShowTitleInner.getResources().getString(userModelGenderMale ? R.string.video_user_home_he_show : R.string.video_user_home_she_show);
                // read userModel.gender == 1 ? @string/male_user_in_title : @string/female_user_in_title
                tvInTitleText = userModelGenderMale ? tvInTitle.getResources().getString(R.string.male_user_in_title) : tvInTitle.getResources().getString(R.string.female_user_in_title);
                // read userModel.gender == 1 ? @string/male_user_tag_title : @string/female_user_tag_title
                tvTagTitleText = userModelGenderMale ? tvTagTitle.getResources().getString(R.string.male_user_tag_title) : tvTagTitle.getResources().getString(R.string.female_user_tag_title);
        }

        // These start at 0, but they reach the views only when mask 0xa passes, and by then each
        // one has been computed.
        int tabSelectedZeroViewVisibleViewGone = 0;
        int tvInTitleTextColor = 0;
        int tvTagTitleTextColor = 0;
        int tvTopicTitleTextColor = 0;
        int tabSelectedTwoViewVisibleViewGone = 0;
        int tabSelectedOneViewVisibleViewGone = 0;

        // Mask 0xa is the tab bit 0x2 or 0x8. For tabSelected 1: imageView9 becomes VISIBLE,
        // imageView7 and imageView11 become GONE, tvInTitle takes ht_black_18th, and the tag and
        // topic titles take ht_black_22th.
        if ((dirtyFlags & 0xaL) != 0) {
                // read tabSelected == 0
                boolean tabSelectedZero = (tabSelected) == (0);
                // read tabSelected == 2
                boolean tabSelectedTwo = (tabSelected) == (2);
                // read tabSelected == 1
                boolean tabSelectedOne = (tabSelected) == (1);

            if((dirtyFlags & 0xaL) != 0) {
                if(tabSelectedZero) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(tabSelectedTwo) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(tabSelectedOne) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read tabSelected == 0 ? View.VISIBLE : View.GONE
                tabSelectedZeroViewVisibleViewGone = tabSelectedZero ? View.VISIBLE : View.GONE;
                // read tabSelected == 0 ? @color/ht_black_18th : @color/ht_black_22th
                tvTagTitleTextColor = tabSelectedZero ? getColorFromResource(tvTagTitle, R.color.ht_black_18th) : getColorFromResource(tvTagTitle, R.color.ht_black_22th);
                // read tabSelected == 2 ? View.VISIBLE : View.GONE
                tabSelectedTwoViewVisibleViewGone = tabSelectedTwo ? View.VISIBLE : View.GONE;
                // read tabSelected == 2 ? @color/ht_black_18th : @color/ht_black_22th
                tvTopicTitleTextColor = tabSelectedTwo ? getColorFromResource(tvTopicTitle, R.color.ht_black_18th) : getColorFromResource(tvTopicTitle, R.color.ht_black_22th);
                // read tabSelected == 1 ? View.VISIBLE : View.GONE
                tabSelectedOneViewVisibleViewGone = tabSelectedOne ? View.VISIBLE : View.GONE;
                // read tabSelected == 1 ? @color/ht_black_18th : @color/ht_black_22th
                tvInTitleTextColor = tabSelectedOne ? getColorFromResource(tvInTitle, R.color.ht_black_18th) : getColorFromResource(tvInTitle, R.color.ht_black_22th);
        }

        // These stay null when clickListener is null, so a dirty listener bit then clears the
        // handlers on every clickable view.
        OnClickListenerImpl5 clickListenerOnTagClicked = null;
        OnClickListenerImpl clickListenerOnQuestionClicked = null;
        OnClickListenerImpl2 clickListenerOnInterestClicked = null;
        OnClickListenerImpl4 clickListenerOnMoreLabelsClicked = null;
        OnClickListenerImpl1 clickListenerOnBackClicked = null;
        OnClickListenerImpl3 clickListenerOnMoreClicked = null;

        // Mask 0xc is the listener bit 0x4 or 0x8; because clickListener is non-null inside, every
        // setValue call here returns its adapter and never null.
        if ((dirtyFlags & 0xcL) != 0 && clickListener != null) {
                // read clickListener::onQuestionClicked
                if (mQuestionListener == null) {
                    // Created once per binding; the same object stays attached and only its
                    // wrapped listener changes.
                    mQuestionListener = new OnClickListenerImpl();
                }
                clickListenerOnQuestionClicked = mQuestionListener.setValue(clickListener);
                // read clickListener::onBackClicked
                if (mBackListener == null) {
                    mBackListener = new OnClickListenerImpl1();
                }
                clickListenerOnBackClicked = mBackListener.setValue(clickListener);
                // read clickListener::onInterestClicked
                if (mInterestListener == null) {
                    mInterestListener = new OnClickListenerImpl2();
                }
                clickListenerOnInterestClicked = mInterestListener.setValue(clickListener);
                // read clickListener::onMoreClicked
                if (mMoreListener == null) {
                    mMoreListener = new OnClickListenerImpl3();
                }
                clickListenerOnMoreClicked = mMoreListener.setValue(clickListener);
                // read clickListener::onMoreLabelsClicked
                if (mMoreLabelsListener == null) {
                    mMoreLabelsListener = new OnClickListenerImpl4();
                }
                clickListenerOnMoreLabelsClicked = mMoreLabelsListener.setValue(clickListener);
                // read clickListener::onTagClicked
                if (mTagListener == null) {
                    mTagListener = new OnClickListenerImpl5();
                }
                clickListenerOnTagClicked = mTagListener.setValue(clickListener);
        }

        java.lang.String tvNicknameText = null;
        // The signature is swapped for the default string only after the emptiness check above, so
        // tvSig always shows either the user's text or the default.
        if ((dirtyFlags & 0x9L) != 0) {
                // read TextUtils.isEmpty(userModel.signature) ? @string/user_sig_default : userModel.signature
                if (userModelSignatureIsEmpty) {
                    userModelSignature = tvSig.getResources().getString(R.string.user_sig_default);
                }
                // read TextUtils.isEmpty(userModel.nickName) ? @string/user_info_edit_nickname : userModel.nickName
                tvNicknameText = userModelNickNameIsEmpty ? tvNickname.getResources().getString(R.string.user_info_edit_nickname) : userModelNickName;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // tvInTitle gets its colour here and its text in the user block, so a tab change
            // recolours it without reading the user model again.
            this.imageView11.setVisibility(tabSelectedTwoViewVisibleViewGone);
            this.imageView7.setVisibility(tabSelectedZeroViewVisibleViewGone);
            this.imageView9.setVisibility(tabSelectedOneViewVisibleViewGone);
            this.tvInTitle.setTextColor(tvInTitleTextColor);
            this.tvTagTitle.setTextColor(tvTagTitleTextColor);
            this.tvTopicTitle.setTextColor(tvTopicTitleTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Image URLs are passed exactly as read from the model and are null when it is null;
            // the cover uses the large-image loader and the avatar and widget use the normal one.
            BindingAdapters.loadImage(this.sdvAvatar, userModelAvatar);
            BindingAdapters.loadLargeImage(this.sdvHomeCover, userModelBgImg);
            BindingAdapters.loadImage(this.sdvWidget, userModelWidgetImg);
            // The widget image shows only for VIP users; otherwise it is GONE, so it takes no
            // layout space.
            this.sdvWidget.setVisibility(userModelVipViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.tvInTitle, tvInTitleText);
            TextViewBindingAdapter.setText(this.tvNickname, tvNicknameText);
            // VIP nicknames use ht_orange_vip and all others ht_white_1st; the colour was resolved
            // from tvNickname's resources above.
            this.tvNickname.setTextColor(tvNicknameTextColor);
            TextViewBindingAdapter.setText(this.tvShowTitleInner, tvShowTitleInnerText);
            TextViewBindingAdapter.setText(this.tvSig, userModelSignature);
            TextViewBindingAdapter.setText(this.tvTagTitle, tvTagTitleText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both toolbars share the same back and more adapters, so a click on either reaches
            // the same listener.
            this.tbHome.setLeftOnClickListener(clickListenerOnBackClicked);
            this.tbHome.setRightOnClickListener(clickListenerOnMoreClicked);
            this.tbHomeSticky.setLeftOnClickListener(clickListenerOnBackClicked);
            this.tbHomeSticky.setRightOnClickListener(clickListenerOnMoreClicked);
            // The three tab titles and the more-labels view each take their own adapter; these are
            // the click targets matching the tab highlights above.
            this.tvInTitle.setOnClickListener(clickListenerOnInterestClicked);
            this.tvMoreTitle.setOnClickListener(clickListenerOnMoreLabelsClicked);
            this.tvTagTitle.setOnClickListener(clickListenerOnTagClicked);
            this.tvTopicTitle.setOnClickListener(clickListenerOnQuestionClicked);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener this adapter forwards to; it is replaced on each bind that has a non-null
         * click listener.
         */
        private com.zenritia.dianxin.ui.listener.VideoUserHomeClickListener value;
        /**
         * Returns this when the value is non-null and null otherwise, so the caller's result can
         * go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.VideoUserHomeClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onQuestionClicked; this adapter is attached to
            // tvTopicTitle.
            this.value.onQuestionClicked(arg0); 
        }
    }
    /**
     * Same pattern as the adapter above, forwarding to onBackClicked from the left button of both
     * toolbars.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoUserHomeClickListener value;
        public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.VideoUserHomeClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onInterestClicked; it is attached to tvInTitle.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoUserHomeClickListener value;
        public OnClickListenerImpl2 setValue(com.zenritia.dianxin.ui.listener.VideoUserHomeClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInterestClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onMoreClicked from the right button of both toolbars.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoUserHomeClickListener value;
        public OnClickListenerImpl3 setValue(com.zenritia.dianxin.ui.listener.VideoUserHomeClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoreClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onMoreLabelsClicked; it is attached to tvMoreTitle.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoUserHomeClickListener value;
        public OnClickListenerImpl4 setValue(com.zenritia.dianxin.ui.listener.VideoUserHomeClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoreLabelsClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onTagClicked; it is attached to tvTagTitle.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoUserHomeClickListener value;
        public OnClickListenerImpl5 setValue(com.zenritia.dianxin.ui.listener.VideoUserHomeClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTagClicked(arg0); 
        }
    }
}

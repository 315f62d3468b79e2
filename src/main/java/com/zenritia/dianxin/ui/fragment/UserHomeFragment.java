/*
 * Shows one user's profile page, with header info, relation and follow buttons, tabbed labels in a
 * flow layout, and a paged list of that user's videos. initVariablesAndViews wires the video
 * adapter and then parses the arguments through initArgument, initData starts three view-model
 * requests, and observeLiveData pushes each result back into the binding and the adapter. State is
 * shared through the view model: userId, userModel, feedListModel and pagingDelegate are read by
 * click handlers and overwritten by the LiveData callbacks, so relation and follow taps do nothing
 * until a user has loaded. Tapping a video hands the loaded list and page to another screen under
 * request code 10001, and onActivityResult takes back whatever that screen returns. onNewIntent
 * repeats argument parsing and loading on the same fragment instance.
 */
package com.zenritia.dianxin.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.StatUtils;
import com.zenritia.dianxin.databinding.FragmentUserHomeBinding;
import com.zenritia.dianxin.databinding.RecyclerItemLabelAddBinding;
import com.zenritia.dianxin.databinding.RecyclerItemLabelNormalBinding;
import com.zenritia.dianxin.databinding.RecyclerItemVideoUserHomeEmptyBinding;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.FeedListModel;
import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.model.LabelData;
import com.zenritia.dianxin.model.LabelModel;
import com.zenritia.dianxin.model.LikeMatchModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.MessageCenter;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.adapter.OtherCenterVideoAdapter;
import com.zenritia.dianxin.ui.dialogfragment.CantInteractionDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.LikeCountNotEnoughDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.LikeReachMaxDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.ReVerificationDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.SafetyVerificationDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.VideoUserMoreDialogFragment;
import com.zenritia.dianxin.ui.fragment.base.BaseBindingFragment;
import com.zenritia.dianxin.ui.listener.VideoUserHomeClickListener;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.BusinessUtil;
import com.zenritia.dianxin.util.OnAppBarLayoutOffsetChangeListener;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.UserHomeViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding-based fragment whose layout comes from getLayoutResId; the base class is expected to
 * call initVariablesAndViews before initData, observeListeners and observeLiveData, since those
 * use mViewModel and mVideoUserAdapter.
 */
public class UserHomeFragment extends BaseBindingFragment<FragmentUserHomeBinding> {

    public static final String TAG = "UserHomeFragment";

    /**
     * Values for the "WHERE_FROM" argument; initArgument compares only against FROM_DANMU and
     * FROM_HOME_VIDEO, so FROM_NORMAL, like any other value, hides both the relation icon and the
     * follow icon.
     */
    public static final int FROM_DANMU = 1;//从弹幕页进来
    public static final int FROM_HOME_VIDEO = 2;//从视频页进来
    public static final int FROM_NORMAL = 3;//普通页面进来

    private UserHomeViewModel mViewModel;

    private OtherCenterVideoAdapter mVideoUserAdapter;

    /**
     * Replaced with a fresh binding every time getUserHomeEmptyView runs, so it always refers to
     * the empty view most recently handed to the adapter.
     */
    private RecyclerItemVideoUserHomeEmptyBinding mEmptyBinding;


    /**
     * Set on the binding, so the layout routes its toolbar, tab and more-label clicks here; the
     * three tab handlers re-render labels from whatever value getVideoUserLabel currently holds,
     * which may still be null.
     */
    private VideoUserHomeClickListener mClickListener = new VideoUserHomeClickListener() {

        @Override
        public void onMoreClicked(View view) {
            // The dialog receives the profile's user id under "user_id", read from the view model
            // at click time, so after onNewIntent it gets the new user.
            Bundle bundle = new Bundle();
            bundle.putString("user_id", mViewModel.userId);
            VideoUserMoreDialogFragment videoUserMoreDialogFragment = new VideoUserMoreDialogFragment();
            videoUserMoreDialogFragment.setArguments(bundle);
            videoUserMoreDialogFragment.show(getChildFragmentManager(), "VideoUserMoreDialogFragment");
        }

        @Override
        public void onBackClicked(View view) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onTagClicked(View view) {
            // Tab index 0, 1 or 2 matches the target codes in setLabels (tas, interest, question);
            // a null label value makes setLabels hide the flow layout.
            mBinding.setTabSelected(0);
            LabelModel value = mViewModel.getVideoUserLabel().getValue();
            setLabels(value, 0);
        }

        @Override
        public void onInterestClicked(View view) {
            mBinding.setTabSelected(1);
            LabelModel value = mViewModel.getVideoUserLabel().getValue();
            setLabels(value, 1);
        }

        @Override
        public void onQuestionClicked(View view) {
            mBinding.setTabSelected(2);
            LabelModel value = mViewModel.getVideoUserLabel().getValue();
            setLabels(value, 2);
        }

        @Override
        public void onMoreLabelsClicked(View view) {
            RouterUtil.navToMoreLabelsActivity(getActivity(), mViewModel.userId);
        }

        @Override
        public void onVideoItemClicked(FeedModel model) {

        }

        @Override
        public void onVideoMoreClicked(FeedModel model) {

        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_home;
    }

    @Override
    protected void initVariablesAndViews() {
        // Both toolbars are padded for the status bar because they overlap and cross-fade through
        // the alphas set in observeListeners.
        PNotchUtils.fitStatusBar(mBinding.tbHome);
        PNotchUtils.fitStatusBar(mBinding.tbHomeSticky);
        mBinding.setClickListener(mClickListener);
        // Must be created before initArgument writes userId into it; the load-more lambda below
        // reads mViewModel only when it fires, so the order of these two lines does not matter for
        // it.
        mViewModel = ViewModelProviders.of(this).get(UserHomeViewModel.class);
        mBinding.rvUserHome.setLayoutManager(new LinearLayoutManager(getContext()));
        mVideoUserAdapter = new OtherCenterVideoAdapter();
        // Load-more is bound to this recycler; its results come back through
        // getLoadMoreFeedLiveData, which appends items and reports the count to pagingDelegate.
        mVideoUserAdapter.setOnLoadMoreListener(() -> mViewModel.loadMoreUserVideoList(), mBinding.rvUserHome);
        // With this flag BaseQuickAdapter keeps header views visible while the empty view is
        // showing.
        mVideoUserAdapter.setHeaderAndEmpty(true);
        mBinding.rvUserHome.setAdapter(mVideoUserAdapter);
        // The loading view acts as the empty view until the first refresh result or error swaps it
        // for the user-home empty view.
        mVideoUserAdapter.setEmptyView(getLoadingView());
        // Runs last because it needs both the binding's views and mViewModel.
        initArgument(getArguments());
    }

    /**
     * UserId
     * whereFrom
     */
    private void initArgument(Bundle bundle) {
        // Stays -1 when there is no bundle, which matches neither source, so both icons are hidden
        // and userId keeps its previous value.
        int whereFrom = -1;
        if (bundle != null) {
            mViewModel.userId = bundle.getString("user_id");
            // A missing key defaults to FROM_DANMU, and an explicit 0 is mapped to FROM_DANMU as
            // well; a bundle holding only "user_id" of another user therefore shows the relation
            // icon.
            whereFrom = bundle.getInt("WHERE_FROM", FROM_DANMU);
            if (whereFrom == 0) {
                whereFrom = FROM_DANMU;
            }
        }

        // A null userId counts as the current user's own page, which hides both icons and removes
        // the toolbar's right drawable below.
        boolean isOtherUserHomePage =
                mViewModel.userId != null && !mViewModel.userId.equals(UserManager.ins().getCurrentUserId());

        // The relation icon appears only when both conditions hold: the page was opened from
        // FROM_DANMU and the profile belongs to someone else.
        if (whereFrom == FROM_DANMU && isOtherUserHomePage) {
            //从弹幕进来，小心心放开
            mBinding.ivRelationState.setVisibility(View.VISIBLE);
        } else {
            //默认关闭
            mBinding.ivRelationState.setVisibility(View.GONE);
        }

        // The follow icon appears only for another user's page opened from FROM_HOME_VIDEO, so the
        // two icons are never visible together.
        if (whereFrom == FROM_HOME_VIDEO && isOtherUserHomePage) {
            //从主页视频进过来，关注状态打开
            mBinding.ivFollowState.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivFollowState.setVisibility(View.GONE);
        }

        //清除更新标志
        MessageCenter.getInstance().updateVideoNewByUserId(mViewModel.userId, 0);

        // On the user's own page the toolbar's end drawable is removed; nothing here adds it back.
        if (!isOtherUserHomePage) {
            mBinding.tbHome.setRightDrawableEnd(null);
        }
    }

    @Override
    protected void initData() {
        // Three independent requests; each result arrives on its own LiveData observed in
        // observeLiveData, so the UI fills in piece by piece as the responses come back.
        mViewModel.refreshUserVideoList();
        mViewModel.fetchVideoUserLabel(mViewModel.userId);
        mViewModel.refreshUserInfo(mViewModel.userId);
    }

    @Override
    protected void observeListeners() {
        // The listener turns the app bar offset into two alphas, cross-fading the normal toolbar
        // into the sticky one as the header collapses.
        mBinding.appbar.addOnOffsetChangedListener(new OnAppBarLayoutOffsetChangeListener() {
            @Override
            protected void onOffsetStateChanged(AppBarLayout appBarLayout, int offsetState) {

            }

            @Override
            protected void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset, float homeAlpha, float stickyAlpha, int totalScrollRange) {
                mBinding.tbHomeSticky.setAlpha(stickyAlpha);
                mBinding.tbHome.setAlpha(homeAlpha);
            }
        });

        // Acts on the cached relation status: 2 opens chat with the user's group id, 0 sends a
        // like, 1 only repeats the like-success toast, and any other value does nothing.
        mBinding.ivRelationState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel.userModel == null) {
                    return;
                }
                if (mViewModel.userModel.getRelationStatus() == 2) {
                    RouterUtil.navToChatActivity(mViewModel.userModel.getGroupId());

                    return;
                }

                if (mViewModel.userModel.getRelationStatus() == 0) {
                    // The outcome is handled by the getLikeLiveData observer, which updates the
                    // icon and the cached relation status.
                    mViewModel.like(mViewModel.userModel.getUserId());
                } else if (mViewModel.userModel.getRelationStatus() == 1) {
                    ToastUtils.showShort(R.string.like_success);
                }
            }
        });

        mVideoUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // While loading more, the current page is not complete yet
                int currentPage = mViewModel.pagingDelegate.getCurrentPage();
                // For example, if paging reports page 3 while a load-more is in flight, the list
                // only holds pages up to 2, so 2 is passed on.
                if (mVideoUserAdapter.isLoading()) {
                    currentPage = currentPage - 1;
                }

                // Started for result with code 10001, the code onActivityResult checks; the whole
                // feed model, the page and the tapped position go along so the other screen can
                // start from the same item and keep paging.
                RouterUtil.navToUserVideoListActivity(UserHomeFragment.this,  10001, mViewModel.userId,
                        mViewModel.feedListModel, currentPage, position);
            }
        });

        mBinding.ivFollowState.setOnClickListener(view -> {

            // Taps that AntiShakeUtils rejects within a 500 ms window are ignored, so a double tap
            // does not send two follow requests.
            if (!AntiShakeUtils.isValid(view, 500L)) {
                return;
            }

            if (mViewModel.userModel == null) {
                return;
            }
            String userId = mViewModel.userModel.getUserId();
            // The direction comes from the cached follow flag, which the follow and unfollow
            // observers update after success; only a follow is reported to StatUtils.
            if (mViewModel.userModel.isFollow()) {
                mViewModel.unFollow(userId);
            } else {
                mViewModel.follow(userId);
                StatUtils.reportCenterFollow();
            }
        });
    }

    @Override
    protected void observeLiveData() {
        // Refresh result for the profile header: caches the model, binds it, and sets the relation
        // icon, the activity line and the follow icon from it; errors are ignored.
        mViewModel.getUserRefreshLiveData().observe(this, new ResourceLiveObserver<UserModel>() {
            @Override
            protected void onSuccess(UserModel data) {
                if (data == null) {
                    return;
                }

                // MessageCenter receives the fresh user data before the cached model and the
                // binding are replaced.
                MessageCenter.getInstance().updateGroupInfoByUser(data);
                mViewModel.userModel = data;
                mBinding.setUserModel(data);
                mBinding.userTags.setOtherUser(data);
                // Same status mapping as the click handler: 2 gets the chat icon, 1 the waiting
                // icon, anything else the heart icon.
                if (data.getRelationStatus() == 2) {
                    mBinding.ivRelationState.setImageResource(R.drawable.icon_user_state_chat);
                } else if (data.getRelationStatus() == 1) {
                    mBinding.ivRelationState.setImageResource(R.drawable.icon_user_state_waiting);
                } else {
                    mBinding.ivRelationState.setImageResource(R.drawable.icon_user_state_heart);
                }

                // set active
                if (data.getRelationStatus() == 2) {
                    // When the status is 2 the activity text is hidden, and the tag container gets
                    // 30dp of top padding instead of the 10dp used when that text is shown.
                    mBinding.tvActive.setVisibility(View.GONE);
                    mBinding.llTagContainer.setPadding(0, ConvertUtils.dp2px(30), 0, 0);
                } else {
                    mBinding.tvActive.setVisibility(View.VISIBLE);
                    String active = BusinessUtil.formatVideoUserDistanceActive(data.getCity(), data.getDistance(), data.getActive());
                    mBinding.tvActive.setText(active);
                    mBinding.llTagContainer.setPadding(0, ConvertUtils.dp2px(10), 0, 0);
                }

                // Only user id "10000" gets the extra end drawable on the nickname; it is not
                // cleared for other ids.
                if (data.getUserId().equals("10000")) {
                    mBinding.tvNickname.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_team_offical, 0);
                }


                // The follow icon is synced from the server's follow flag, the same flag the
                // follow click handler reads.
                mBinding.ivFollowState.setImageResource(data.isFollow() ? R.drawable.icon_user_home_follow : R.drawable.icon_user_home_un_follow);
            }

            @Override
            protected void onError(int errorCode, String error) {
            }
        });

        // Both success and error replace the loading view with the user-home empty view, so the
        // loader never stays up after the first refresh.
        mViewModel.getRefreshFeedLiveData().observe(this, new ResourceLiveObserver<FeedListModel>() {
            @Override
            protected void onSuccess(FeedListModel data) {
                mVideoUserAdapter.setEmptyView(getUserHomeEmptyView());
                // Null data or a null list keeps whatever list the adapter already shows.
                if (data != null && data.list != null) {
                    // The view model stores a new FeedListModel filled by copyValue, not the
                    // delivered object itself.
                    mViewModel.feedListModel = FeedListModel.create();
                    mViewModel.feedListModel.copyValue(data);
                    // BaseQuickAdapter keeps this list as its data, so later addData calls grow
                    // feedListModel.list too; that is why load-more only updates the count in the
                    // model.
                    mVideoUserAdapter.setNewData(mViewModel.feedListModel.list);
                }
            }

            @Override
            protected void onError(int errorCode, String error) {
                //加载失败
                mVideoUserAdapter.setEmptyView(getUserHomeEmptyView());
                ToastUtils.showShort(error);
            }
        });

        mViewModel.getLoadMoreFeedLiveData().observe(this, new ResourceLiveObserver<FeedListModel>() {
            @Override
            protected void onSuccess(FeedListModel data) {
                if (data != null && data.list != null) {
                    // With no model yet, a new one is created holding only the count, and the
                    // adapter receives the page as its new data.
                    if (mViewModel.feedListModel != null) {
                        mViewModel.feedListModel.count = data.count;
                        mVideoUserAdapter.addData(data.list);
                    } else {
                        mViewModel.feedListModel = FeedListModel.create();
                        mViewModel.feedListModel.count = data.count;
                        mVideoUserAdapter.setNewData(data.list);
                    }
                    // pagingDelegate gets the number of items that arrived, and 0 when the payload
                    // or its list is null, and from that it sets the adapter's load-more state.
                    mViewModel.pagingDelegate.loadMoreSuccess(mVideoUserAdapter, data.list.size());
                } else {
                    mViewModel.pagingDelegate.loadMoreSuccess(mVideoUserAdapter, 0);
                }
            }

            // A failed page is reported to pagingDelegate so the adapter leaves its loading state,
            // and the error text is toasted.
            @Override
            protected void onError(int errorCode, String error) {
                //加载失败
                mViewModel.pagingDelegate.loadMoreFail(mVideoUserAdapter);
                ToastUtils.showShort(error);
            }
        });

        // Answers the getUserInfo call made after a match; it refreshes the cached model and
        // re-enables the relation icon that the match handler disabled and dimmed, without
        // rebinding the header.
        mViewModel.getUserLiveData().observe(this, new ResourceLiveObserver<UserModel>() {
            @Override
            protected void onSuccess(UserModel data) {
                if (data == null) {
                    return;
                }
                mViewModel.userModel = data;
                mBinding.ivRelationState.setEnabled(true);
                mBinding.ivRelationState.setAlpha(1f);

            }

            @Override
            protected void onError(int errorCode, String error) {
                LogUtils.e(error);
            }
        });

        // Label changes arrive here; a null value hides the tag container and clears the tags,
        // otherwise target -1 lets setLabels pick the first non-empty category.
        mViewModel.getVideoUserLabel().observe(this, new Observer<LabelModel>() {
            @Override
            public void onChanged(LabelModel labelModel) {
                if (labelModel == null) {
                    mBinding.llTagContainer.setVisibility(View.GONE);
                    setLabels(null, -1);
                    return;
                }

                mBinding.llTagContainer.setVisibility(View.VISIBLE);
                setLabels(labelModel, -1);
            }
        });

        // Like outcome: status 1 with exactly 10 valid times opens the not-enough dialog; any
        // other status opens the dialog that matches faceDetect 0, 1 or 2.
        mViewModel.getLikeLiveData().observe(this, new ResourceLiveObserver<LikeMatchModel>() {
            @Override
            protected void onSuccess(LikeMatchModel likeMatchModel) {
                if (likeMatchModel == null) {
                    return;
                }

                if (likeMatchModel.getStatus() == 1) {
                    if (likeMatchModel.getValidTimes() == 10) {
                        showLikeCountNotEnough();
                    }
                } else {
                    if (likeMatchModel.getFaceDetect() == 0) {
                        showCantLikeReasonDialog(likeMatchModel);
                    } else if (likeMatchModel.getFaceDetect() == 1) {
                        SafetyVerificationDialogFragment.newInstance().showAllowingStateLoss(getChildFragmentManager());
                    } else if (likeMatchModel.getFaceDetect() == 2) {
                        ReVerificationDialogFragment.newInstance().showAllowingStateLoss(getChildFragmentManager());
                    }
                }

                // The match check runs after the status branch, whatever that branch did. Match 0
                // moves the cached status to 1 and shows the waiting icon; match 1 moves it to 2,
                // refetches the user, and disables and dims the icon until getUserLiveData
                // re-enables it.
                if (likeMatchModel.getMatch() == 0) {
                    ToastUtils.showShort(R.string.like_success);
                    mBinding.ivRelationState.setImageResource(R.drawable.icon_user_state_waiting);
                    mViewModel.userModel.setRelationStatus(1);
                } else if (likeMatchModel.getMatch() == 1) {
                    mBinding.ivRelationState.setImageResource(R.drawable.icon_user_state_chat);
                    mViewModel.userModel.setRelationStatus(2);
                    mViewModel.getUserInfo(mViewModel.userId);
                    mBinding.ivRelationState.setEnabled(false);
                    mBinding.ivRelationState.setAlpha(0.7f);
                }
            }

            @Override
            protected void onError(int errorCode, String error) {
                // Error code 7003 opens the max-likes dialog; every other error is only toasted.
                if (errorCode == 7003) {
                    showReachMaxLikeCountDialog();
                } else {
                    ToastUtils.showShort(error);
                }
            }
        });

        // On success the cached flag is set to 1 so the next tap unfollows, the icon switches, and
        // the payload is posted on a LiveEventBus key for other listeners; a null payload is
        // ignored.
        mViewModel.getFollowLiveData().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                if (data == null) {
                    return;
                }

                if (mViewModel.userModel != null) {
                    mViewModel.userModel.setFollow(1);
                }
                mBinding.ivFollowState.setImageResource(R.drawable.icon_user_home_follow);
                LiveEventBus.get("USER_HOME_FOLLOW_STATE_FOLLOWED").post(data);
            }

            @Override
            protected void onError(int errorCode, String error) {
                ToastUtils.showShort(error);
            }
        });

        // Mirror of the follow observer: the flag becomes 0, the icon switches back, and the
        // payload is posted on the unfollowed key.
        mViewModel.getUnFollowLiveData().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                if (data == null) {
                    return;
                }

                if (mViewModel.userModel != null) {
                    mViewModel.userModel.setFollow(0);
                }
                mBinding.ivFollowState.setImageResource(R.drawable.icon_user_home_un_follow);
                LiveEventBus.get("USER_HOME_FOLLOW_STATE_UN_FOLLOWED").post(data);
            }

            @Override
            protected void onError(int errorCode, String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * Inflated with no parent, so layout params are set by hand: full width, wrapped height,
     * bottom-centered inside the adapter's FrameLayout empty container.
     */
    private View getLoadingView() {
        FragmentActivity activity = getActivity();
        View view = LayoutInflater.from(activity).inflate(R.layout.item_data_loading, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Builds a new binding on every call, with the same bottom-centered params as the loading
     * view; both refresh callbacks call it.
     */
    private View getUserHomeEmptyView() {
        mEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                , R.layout.recycler_item_video_user_home_empty,
                null,
                false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        mEmptyBinding.getRoot().setLayoutParams(layoutParams);
        return mEmptyBinding.getRoot();
    }

    /**
     * Hides the title of each empty category, then chooses the list: -1 picks automatically, 0, 1
     * and 2 pick tas, interest or question, and any other target leaves labels null. A null model
     * skips all of this and clears the tags.
     */
    private void setLabels(LabelModel labelModel, int target) {
        List<String> labels = null;
        if (labelModel != null) {
            if (CollectionUtils.isEmpty(labelModel.tas)) {
                mBinding.rlTagTitle.setVisibility(View.GONE);
            }
            if (CollectionUtils.isEmpty(labelModel.interest)) {
                mBinding.rlInterestTitle.setVisibility(View.GONE);
            }
            if (CollectionUtils.isEmpty(labelModel.question)) {
                mBinding.rlQuestionTitle.setVisibility(View.GONE);
            }
            if (CollectionUtils.isEmpty(labelModel.more)) {
                mBinding.tvMoreTitle.setVisibility(View.GONE);
            }

            //没有选中项时，找出第一个不为空的项显示
            if (target == -1) {
                labels = getFirstNotEmptyLabelType(labelModel);
            } else if (target == 0) {
                labels = labelModel.tas;
            } else if (target == 1) {
                labels = labelModel.interest;
            } else if (target == 2) {
                labels = labelModel.question;
            }
        }

        List<LabelData> labelDataList = new ArrayList<>();
        // An empty choice still installs an adapter with an empty list, so tags from an earlier
        // tab do not stay on screen.
        if (CollectionUtils.isEmpty(labels)) {
            mBinding.tflLabel.setVisibility(View.GONE);
            setTagAdapter(labelDataList);
            return;
        }

        // Each string becomes a LabelData with normal set, so setTagAdapter inflates the normal
        // tag layout for every entry.
        for (String label : labels) {
            LabelData labelData = new LabelData();
            labelData.normal = true;
            labelData.name = label;
            labelDataList.add(labelData);
        }

        mBinding.tflLabel.setVisibility(View.VISIBLE);
        setTagAdapter(labelDataList);
    }

    /**
     * Checks tas, interest, then question, marks the first non-empty one as the selected tab and
     * returns it. For example, empty tas and interest ["a"] select tab 1. If all three are empty
     * it returns more unchanged and leaves the tab as it was, and it also hides the container when
     * more is empty.
     */
    private List<String> getFirstNotEmptyLabelType(LabelModel labelModel) {
        if (!CollectionUtils.isEmpty(labelModel.tas)) {
            mBinding.setTabSelected(0);
            return labelModel.tas;
        }

        if (!CollectionUtils.isEmpty(labelModel.interest)) {
            mBinding.setTabSelected(1);
            return labelModel.interest;
        }

        if (!CollectionUtils.isEmpty(labelModel.question)) {
            mBinding.setTabSelected(2);
            return labelModel.question;
        }

        if (CollectionUtils.isEmpty(labelModel.more)) {
            mBinding.llTagContainer.setVisibility(View.GONE);
        }

        return labelModel.more;
    }

    /**
     * A new TagAdapter replaces the old one on every call; getView inflates against the FlowLayout
     * parent without attaching, and the flow layout adds the view itself.
     */
    private void setTagAdapter(List<LabelData> labelDataList) {
        TagAdapter<LabelData> tagAdapter = new TagAdapter<LabelData>(labelDataList) {
            @Override
            public View getView(FlowLayout parent, int position, LabelData labelData) {
                if (labelData.normal) {
                    RecyclerItemLabelNormalBinding normalBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.recycler_item_label_normal,
                            parent,
                            false);
                    normalBinding.setTagName(labelData.name);
                    return normalBinding.getRoot();
                }

                RecyclerItemLabelAddBinding addBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.recycler_item_label_add,
                        parent,
                        false);
                return addBinding.getRoot();
            }
        };

        mBinding.tflLabel.setAdapter(tagAdapter);
    }

    /**
     * Called with the new intent's extras; userId, icon visibility and all three requests are
     * redone, and the old video list stays visible until the refresh result arrives. Null extras
     * keep the current userId and hide both icons.
     */
    public void onNewIntent(Bundle extras) {
        initArgument(extras);
        initData();
    }

    /**
     * Shows the can't-interact dialog with the like result and records that it was shown through
     * StatUtils.
     */
    private void showCantLikeReasonDialog(LikeMatchModel likeMatchModel) {
        CantInteractionDialogFragment.newInstance(likeMatchModel).showAllowingStateLoss(getChildFragmentManager());
        StatUtils.reportShowNoVideoDialog(getContext());
    }

    private void showReachMaxLikeCountDialog() {
        // Uses plain show, unlike the face-detect dialogs, which use showAllowingStateLoss.
        new LikeReachMaxDialogFragment().show(getChildFragmentManager(), "LikeReachMaxDialogFragment");
    }

    private void showLikeCountNotEnough() {
        new LikeCountNotEnoughDialogFragment().show(getChildFragmentManager(), "LikeCountNotEnoughDialogFragment");
    }

    /**
     * Accepts only request 10001 with RESULT_OK. The page comes from the extra, defaulting to the
     * current one; for example, if the video screen paged on to 4, pagingDelegate is set to 4. A
     * returned list then replaces both the model and the adapter data, so items loaded there also
     * appear here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 10001 || resultCode != Activity.RESULT_OK) {
            return;
        }

        if (data != null) {
            FeedListModel feedListModel = (FeedListModel) data.getSerializableExtra("INTENT_EXTRA_USER_FEED_LIST_MODEL");
            int feedCurrentPage = data.getIntExtra("INTENT_EXTRA_USER_FEED_CURRENT_PAGE"
                    , mViewModel.pagingDelegate.getCurrentPage());
            mViewModel.pagingDelegate.setCurrentPage(feedCurrentPage);

            if (feedListModel != null) {
                mViewModel.feedListModel = feedListModel;
                mVideoUserAdapter.setNewData(feedListModel.list);
                LogUtils.d("UserHomeFragment onActivityResult execute...size:" + mVideoUserAdapter.getData().size());
            }
        }
    }
}

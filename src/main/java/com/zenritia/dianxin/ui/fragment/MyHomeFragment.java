/*
 * Shows the signed-in user's own home page: a collapsing header with profile data, a flow of
 * labels switched across three tabs, and a paged list of the user's videos. Fetches are started by
 * refreshData, pull-to-refresh, onResume and bus events, and their results come back through
 * MyHomeViewModel LiveData streams into the binding and UserCenterVideoAdapter. The view model
 * keeps the state these callbacks share: the current FeedListModel, the paging position, the last
 * LabelModel, the labels on screen and a video id to delete. observeListeners and observeLiveData
 * use the adapter and view model created in initVariablesAndViews, so that method must run first.
 * A deletion goes from share dialog to VideoDeleteEvent to confirm dialog to deleteVideo, and ends
 * when the delete LiveData removes the item from the adapter.
 */
package com.zenritia.dianxin.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.databinding.FragmentMineHomeBinding;
import com.zenritia.dianxin.databinding.RecyclerItemLabelAddBinding;
import com.zenritia.dianxin.databinding.RecyclerItemLabelNormalBinding;
import com.zenritia.dianxin.databinding.RecyclerItemUserHomeEmptyBinding;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.library.utils.Jsons;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.FeedListModel;
import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.model.LabelData;
import com.zenritia.dianxin.model.LabelModel;
import com.zenritia.dianxin.model.NewCommentModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.model.VideoDeleteEvent;
import com.zenritia.dianxin.model.VideoModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.adapter.UserCenterVideoAdapter;
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.VideoShareDialogFragment;
import com.zenritia.dianxin.ui.fragment.base.BaseBindingFragment;
import com.zenritia.dianxin.ui.listener.UserHomeClickListener;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.OnAppBarLayoutOffsetChangeListener;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.MyHomeViewModel;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心-我的首页
 */
public class MyHomeFragment extends BaseBindingFragment<FragmentMineHomeBinding>
        implements ConfirmDialogFragment.OnConfirmClickListener {

    public static final String TAG = "MyHomeFragment";
    /**
     * Sent to the share dialog as KEY_TARGET and compared with VideoDeleteEvent.target, so only
     * delete events carrying this value open this fragment's confirm dialog.
     */
    private static final int VIDEO_SHARE_TARGET = 1211;
    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so its fields keep the feed,
     * paging and label state across the callbacks below.
     */
    private MyHomeViewModel mViewModel;

    private UserCenterVideoAdapter mUserAdapter;

    /**
     * The argument Bundle is empty and this class never reads it.
     */
    public static MyHomeFragment newInstance() {
        Bundle args = new Bundle();
        MyHomeFragment fragment = new MyHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Picks the tag list for the tab (0 uses tas, 1 interest, 2 question) and turns it into
     * LabelData items, adding one non-normal item that renders as the add button. A null model or
     * any other tab value leaves tags null, so only the add item shows.
     */
    private void setLabels(LabelModel labelModel, int tabType) {
        List<String> tags = null;
        if (labelModel != null) {
            if (tabType == 0) {
                tags = labelModel.tas;
            } else if (tabType == 1) {
                tags = labelModel.interest;
            } else if (tabType == 2) {
                tags = labelModel.question;
            }
        }

        // Empty or null list: the only item is the add button.
        if (CollectionUtils.isEmpty(tags)) {
            // 如果初始无标签显示"添加标签",有标签且标签个数小于4个则最多显示加号按钮
            List<LabelData> labels = new ArrayList<>();
            LabelData data = new LabelData();
            data.normal = false;
            labels.add(data);
            setTagAdapter(labels);
        } else {
            List<LabelData> labels = new ArrayList<>();
            for (String tag : tags) {
                LabelData data = new LabelData();
                data.normal = true;
                data.name = tag;
                labels.add(data);
            }
            // 标签兴趣数量不足4个,显示 加号按钮
            int count = tags.size();
            // Tabs 0 and 1 allow up to four tags and tab 2 up to two, so the add button shows only
            // below that cap. With 3 interest tags the list is 3 names plus add (4 items); with 4
            // tags it is 4 names and no add; with 2 questions there is no add.
            if (tabType == 0 || tabType == 1) {
                if (count < 4) {
                    LabelData data = new LabelData();
                    data.normal = false;
                    labels.add(data);
                }
            } else if (tabType == 2) {
                //标签问题数量不足2个,显示 加号按钮
                if (count < 2) {
                    LabelData data = new LabelData();
                    data.normal = false;
                    labels.add(data);
                }
            }
            setTagAdapter(labels);

        }
    }

    /**
     * Saves the list in the view model before building the adapter, so the click listener below
     * reads the labels now on screen and not those from an earlier tab. Each call replaces both
     * the adapter and the listener.
     */
    private void setTagAdapter(List<LabelData> labels) {
        mViewModel.currentLabels = labels;
        TagAdapter tagAdapter = new TagAdapter<LabelData>(labels) {

            @Override
            public View getView(FlowLayout parent, int position, LabelData data) {
                // Normal items inflate the named label layout and bind the tag text; the add item
                // inflates a layout with no data bound.
                if (data.normal) {
                    RecyclerItemLabelNormalBinding itemBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.recycler_item_label_normal,
                            parent,
                            false);
                    itemBinding.setTagName(data.name);
                    return itemBinding.getRoot();
                } else {
                    RecyclerItemLabelAddBinding itemBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.recycler_item_label_add,
                            parent,
                            false);
                    return itemBinding.getRoot();
                }
            }
        };
        getBinding().tflLabel.setAdapter(tagAdapter);
        //标签添加点击事件
        getBinding().tflLabel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Any tap, on a name or on the add button, gathers the names of the normal labels
                // and opens the selection screen. The tab index is shifted by one (tab 0 sends 1,
                // tab 2 sends 3). Returning false leaves the tap unconsumed by this listener.
                List<String> selectedLabel = new ArrayList<>();
                for (LabelData labelData : mViewModel.currentLabels) {
                    if (labelData.normal) {
                        selectedLabel.add(labelData.name);
                    }
                }
                RouterUtil.navToUserProfileSelectActivity(
                        getContext(),
                        getBinding().getTabSelected() + 1,
                        selectedLabel);
                return false;
            }
        });
    }


    @Override
    protected void initVariablesAndViews() {
        mViewModel = ViewModelProviders.of(this).get(MyHomeViewModel.class);
        // Both toolbars are padded for the status bar because either may be visible, depending on
        // how far the app bar is collapsed.
        PNotchUtils.fitStatusBar(getBinding().tbHome);
        PNotchUtils.fitStatusBar(getBinding().tbHomeSticky);
        getBinding().setClickListener(mClickListener);
        getBinding().rvUserHome.setLayoutManager(new LinearLayoutManager(getContext()));
        mUserAdapter = new UserCenterVideoAdapter();
        // The header is attached before the loading view becomes the empty view. That loading view
        // stays until the first refresh result or error puts the user-home empty view in its
        // place.
        mUserAdapter.setHeaderAndEmpty(true);
        mUserAdapter.addHeaderView(getHeaderView());
        mUserAdapter.setEmptyView(getLoadingView());
        getBinding().rvUserHome.setAdapter(mUserAdapter);

        // Cross-fades the two toolbars. The sticky one takes collapsedFraction as its alpha and
        // the main one takes positiveH, both computed by OnAppBarLayoutOffsetChangeListener from
        // the app bar offset.
        mBinding.appbar.addOnOffsetChangedListener(
                new OnAppBarLayoutOffsetChangeListener() {
                    @Override
                    protected void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset, float positiveH, float collapsedFraction, int totalScrollRange) {
                        getBinding().tbHomeSticky.setAlpha(collapsedFraction);
                        getBinding().tbHome.setAlpha(positiveH);
                    }

                    @Override
                    protected void onOffsetStateChanged(AppBarLayout appBarLayout, int offset) {

                    }
                });
    }

    @Override
    protected void observeListeners() {
        // The next page comes back through getLoadMoreFeedLiveData, where it is appended.
        mUserAdapter.setOnLoadMoreListener(() -> {
            mViewModel.loadMoreUserVideoList();
        }, getBinding().rvUserHome);
        // Opens the full-screen video list at the tapped item, with request code 10001, which
        // onActivityResult matches.
        mUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            FeedModel feedModel = mUserAdapter.getItem(position);
            // Clears the unread badge with a partial update whose payload flag tells the adapter
            // to reset only that state. The listener position is a data index, so the header count
            // is added to reach the adapter row.
            if (feedModel != null && feedModel.videoInfo != null && feedModel.videoInfo.hasUnread()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("KEY_RESET_UNREAD_STATE", true);
                mUserAdapter.notifyItemChanged(mUserAdapter.getHeaderLayoutCount() + position, bundle);
                LogUtils.d("MyHomeFragment hasUnread :" + feedModel.videoInfo.hasUnread());
            }
            int page = mViewModel.pagingDelegate.getCurrentPage();
            // While a load-more is in flight the page counter already points at the page being
            // fetched. For example, currentPage 3 during loading sends page 2, the last page
            // actually shown.
            if (mUserAdapter.isLoading()) {
                //当有加载更多视频，则展示时当前页需要 减一
                page = page - 1;
            }
            RouterUtil.navToUserVideoListActivity(
                    this,
                    10001,
                    mViewModel.feedListModel,
                    page,
                    position);
        });
        // Only the "more" button on an item reacts, and it opens the share dialog for that feed.
        mUserAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            FeedModel feedModel = mUserAdapter.getItem(pos);
            if (view.getId() == R.id.tv_user_center_more) {
                if (feedModel != null)
                    showShareDialogFragment(feedModel);
            }
        });
        mBinding.srlMine.setOnRefreshListener(refreshLayout -> refreshData());
        mBinding.tvVipEnter.setOnClickListener(v -> {
            // Ignores repeat taps on the same view within 500 ms, so the recharge screen opens
            // once.
            if (AntiShakeUtils.isValid(v, 500L)) {
                RouterUtil.navToRechargeGuideActivity(mActivity);
            }
        });
    }

    @Override
    protected void observeLiveData() {
        // Fills the header from the fetched user. The VIP entry reads "my VIP" when the user is
        // VIP or still has access to likers, and "recharge" otherwise. UserManager is then
        // updated, so later reads of the user, such as in onWhoLikedMeClicked, see this data.
        mViewModel.getUserLiveData().observe(this, new ResourceLiveObserver<UserModel>() {
            @Override
            protected void onSuccess(UserModel userModel) {
                if (userModel == null) {
                    return;
                }
                getBinding().setUserModel(userModel);
                mBinding.userTags.setUser(userModel);
                if (userModel.isVip() || !userModel.isBrowseLikerExpire()) {
                    mBinding.tvVipEnter.setText(R.string.my_vip);
                } else {
                    mBinding.tvVipEnter.setText(R.string.recharge_vip);
                }
                UserManager.ins().doUpdateUserInfo(userModel);
            }

            @Override
            protected void onError(int code, String message) {

            }
        });

        mViewModel.getRefreshFeedLiveData().observe(this, new ResourceLiveObserver<FeedListModel>() {
            @Override
            protected void onSuccess(FeedListModel feedListModel) {
                // The refresh is finished before the null check, so the spinner stops even when
                // the result has no list.
                mBinding.srlMine.finishRefresh(200);
                if (feedListModel == null || feedListModel.list == null) {
                    return;
                }
                LogUtils.d("MyHomeFragment refresh size:" + feedListModel.list.size() + ",count:" + feedListModel.count);
                // Builds a new FeedListModel filled by copyValue, which replaces the previous
                // state. The empty view then switches from loading to the "no videos" view before
                // the list is set.
                mViewModel.feedListModel = FeedListModel.create();
                mViewModel.feedListModel.copyValue(feedListModel);
                mUserAdapter.setEmptyView(getUserHomeEmptyView());
                mUserAdapter.setNewData(mViewModel.feedListModel.list);
            }

            @Override
            protected void onError(int code, String message) {
                // On failure the loading placeholder is also swapped for the empty view, so the
                // list does not stay in the loading state.
                mBinding.srlMine.finishRefresh(200);
                mUserAdapter.setEmptyView(getUserHomeEmptyView());
                ToastUtils.showShort(message);
            }
        });
        mViewModel.getLoadMoreFeedLiveData().observe(this, new ResourceLiveObserver<FeedListModel>() {
            @Override
            protected void onSuccess(FeedListModel feedListModel) {
                // A result with no list is reported to pagingDelegate as zero new items.
                if (feedListModel == null || feedListModel.list == null) {
                    mViewModel.pagingDelegate.loadMoreSuccess(mUserAdapter, 0);
                    return;
                }
                // After a refresh, only the total count is updated and the page is appended. With
                // no prior model, a fresh one is created and the page becomes the whole list.
                if (mViewModel.feedListModel != null) {
                    mViewModel.feedListModel.count = feedListModel.count;
                    mUserAdapter.addData(feedListModel.list);
                } else {
                    mViewModel.feedListModel = FeedListModel.create();
                    mViewModel.feedListModel.count = feedListModel.count;
                    mUserAdapter.setNewData(feedListModel.list);
                }
                mViewModel.pagingDelegate.loadMoreSuccess(mUserAdapter, feedListModel.list.size());
            }

            @Override
            protected void onError(int code, String message) {
                // Both the paging counter and the adapter's load-more footer are told about the
                // failure.
                mViewModel.pagingDelegate.loadMoreFail();
                mUserAdapter.loadMoreFail();
            }
        });

        mViewModel.getDeleteVideoLiveData().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                // An empty id means nothing to remove; otherwise the adapter drops the video with
                // this id.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                mUserAdapter.deleteVideo(s);
            }

            @Override
            protected void onError(int code, String message) {

            }
        });

        mViewModel.getLabelLiveData().observe(this, new ResourceLiveObserver<LabelModel>() {
            @Override
            protected void onSuccess(LabelModel labelModel) {
                // Stored so that tab switches in the click listener can rebuild labels without
                // fetching again. A null model resets to tab 0, which shows only the add button.
                mViewModel.mLabelModel = labelModel;
                if (labelModel == null) {
                    setLabels(null, 0);
                } else {
                    setLabels(labelModel, getBinding().getTabSelected());
                }
            }

            @Override
            protected void onError(int code, String message) {

            }
        });

        // This bus update rebinds the header only; unlike the user-info observer it leaves the tag
        // view, the VIP text and UserManager as they are.
        LiveEventBus.get("USER_INFO_UPDATED", UserModel.class).observe(this, userModel -> {
            if (userModel == null) {
                return;
            }
            mBinding.setUserModel(userModel);
        });
        // A video id of "-1" skips the refresh. Any other id starts a pull-to-refresh, whose
        // listener calls refreshData to reload user, labels and videos.
        LiveEventBus.get("HOME_VIDEO_PUBLISH_FINISHED", VideoModel.class).observe(this, model -> {
            if (model == null) {
                return;
            }
            if (!"-1".equals(model.getVideoId())) {
                //刷新列表
                mBinding.srlMine.autoRefresh();
            }
        });
        // After a recharge the user is fetched again, so the VIP entry text is recomputed in the
        // user observer.
        LiveEventBus.get("RECHARGE_SUCCESS", Integer.class).observe(this, type -> {
            if (type == null) return;
            String userId = UserManager.ins().getUid();
            mViewModel.fetchUserInfo(userId);
        });
    }

    @Override
    protected void initData() {
        refreshData();
    }

    /**
     * Starts three fetches for the current uid. Each result comes back through its own LiveData
     * observer, so they can finish in any order.
     */
    private void refreshData() {
        String userId = UserManager.ins().getUid();
        mViewModel.fetchUserInfo(userId);
        mViewModel.fetchUserLabel(userId);
        mViewModel.refreshUserVideoList();
    }

    /**
     * Each resume refetches user info and labels, so edits made on other screens appear. The video
     * list is only reloaded through refreshData or onActivityResult.
     */
    @Override
    public void onResume() {
        super.onResume();
        //刷新用户信息
        String userId = UserManager.ins().getUid();
        mViewModel.fetchUserInfo(userId);
        mViewModel.fetchUserLabel(userId);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean useRxBus() {
        return true;
    }


    /**
     * 根据用户登录信息刷新UI
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserModel userModel) {
        if (userModel == null) {
            return;
        }
        String uid = UserManager.ins().getUid();
        if (uid.equals(userModel.getUserId())) {
            getBinding().setUserModel(userModel);
            UserManager.ins().doUpdateUserInfo(userModel);
        }
    }

    /**
     * Handles clicks bound through the layout: navigation, label-tab switching and the share
     * dialog for a video.
     */
    private UserHomeClickListener mClickListener = new UserHomeClickListener() {

        @Override
        public void onSettingClicked(View view) {
            RouterUtil.navToSettingActivity(getContext());
        }

        @Override
        public void onEditClicked(View v) {
            RouterUtil.navToEditProfileActivity(mActivity);
        }

        @Override
        public void onBackClicked(View v) {
            if (getActivity() != null)
                getActivity().finish();
        }

        @Override
        public void onVideoMoreClicked(FeedModel feedModel) {
            // Besides showing the share dialog, this saves the video id in the view model, where
            // onPositiveClick with request code 1 reads it for deletion.
            VideoShareDialogFragment dialog = new VideoShareDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("SHARE_FROM", 0);
            bundle.putString("VIDEO_ID", feedModel.videoInfo.getVideoId());
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), "VideoShareDialogFragment");
            mViewModel.videoId = feedModel.videoInfo.getVideoId();
        }

        @Override
        public void onVideoItemClicked(FeedModel feedModel) {
        }

        @Override
        public void onTagClicked(View v) {
            // Each tab button sets the selected tab first, because setTagAdapter's click listener
            // reads getTabSelected, then rebuilds the labels from the stored model.
            getBinding().setTabSelected(0);
            setLabels(mViewModel.mLabelModel, 0);
        }

        @Override
        public void onInterestClicked(View v) {
            getBinding().setTabSelected(1);
            setLabels(mViewModel.mLabelModel, 1);
        }

        @Override
        public void onQuestionClicked(View v) {
            getBinding().setTabSelected(2);
            setLabels(mViewModel.mLabelModel, 2);
        }

        @Override
        public void onBlankClicked(View view) {

        }

        @Override
        public void onSignatureClicked(View view) {
            RouterUtil.navToEditProfileActivity(mActivity);
        }

        @Override
        public void onWhoLikedMeClicked(View v) {
            // Passes UserManager's liker-expiry flag so the list screen knows whether access has
            // expired.
            RouterUtil.navToLatestLikeListActivity(
                    getContext(), UserManager.ins().isBrowseLikerExpire());
        }

        @Override
        public void onMoreLabelsClicked(View view) {
            RouterUtil.navToMoreLabelsActivity(getActivity(), UserManager.ins().getUid());
        }
    };

    /**
     * Builds a new "no videos" view on each call. It is full width and content height, anchored
     * bottom-center inside the adapter's FrameLayout-based empty container.
     */
    private View getUserHomeEmptyView() {
        RecyclerItemUserHomeEmptyBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.recycler_item_user_home_empty,
                null,
                false
        );
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        ((ConstraintLayout) binding.getRoot()).setLayoutParams(layoutParams);
        return binding.getRoot();
    }

    /**
     * The header's round background starts video creation, but only through the recording
     * permission check.
     */
    private View getHeaderView() {
        View headerView = LayoutInflater.from(
                getActivity()).inflate(R.layout.recycler_item_user_center_show_header, null);
        headerView.findViewById(R.id.v_round_bg).setOnClickListener(v -> {
            checkVideoCreatePermission();
        });
        return headerView;
    }

    /**
     * The initial empty view, laid out like the "no videos" view so the swap does not move the
     * content.
     */
    private View getLoadingView() {
        View view = LayoutInflater.from(
                getActivity()).inflate(R.layout.item_data_loading, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(layoutParams);
        return view;
    }

    private void checkVideoCreatePermission() {
        // The video-create screen opens from the permission callback, after recording permissions
        // are handled.
        PermissionHelper.runtimeRecord(mActivity, permissions -> RouterUtil.navToVideoCreateActivity(getActivity()));
    }

    private void showShareDialogFragment(FeedModel feedModel) {
        VideoShareDialogFragment dialog = new VideoShareDialogFragment();
        Bundle bundle = new Bundle();
        // SHARE_FROM is 1 when the feed's owner is known and is not the signed-in user, and 0 when
        // they are the same or the owner is null. On this page a user's own video gives 0.
        bundle.putInt("SHARE_FROM",
                feedModel.userModel != null && !UserManager.ins().getUid().equals(feedModel.userModel.getUserId())
                        ? 1
                        : 0);
        bundle.putString("VIDEO_ID", feedModel.videoInfo.getVideoId());
        bundle.putInt("VIDEO_TYPE", feedModel.videoInfo.getVideoType());
        bundle.putString("VIDEO_COVER", feedModel.videoInfo.getVideoCover());
        bundle.putString("TO_USER_ID", feedModel.userModel != null ? feedModel.userModel.getUserId() : null);
        // Marks the dialog's later delete event with this fragment's target, so
        // onMessageEvent(VideoDeleteEvent) acts on it.
        bundle.putInt("KEY_TARGET", VIDEO_SHARE_TARGET);
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "VideoShareDialogFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the return from the video list opened in the item click listener. The page index
        // is restored first, falling back to the current page when the extra is missing. The
        // returned model then replaces both the view model's feed and the adapter data, keeping
        // paging in step with what was viewed there.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK
                && data != null) {
            //请求视频列表返回
            FeedListModel model = (FeedListModel) data.getSerializableExtra("INTENT_EXTRA_USER_FEED_LIST_MODEL");
            int currentPage = data.getIntExtra("INTENT_EXTRA_USER_FEED_CURRENT_PAGE", mViewModel.pagingDelegate.getCurrentPage());
            mViewModel.pagingDelegate.setCurrentPage(currentPage);
            if (model != null) {
                mViewModel.feedListModel = model;
                mUserAdapter.setNewData(model.list);
                LogUtils.d("MyHomeFragment onActivityResult execute...size:" + mUserAdapter.getData().size());
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine_home;
    }

    /**
     * Set from VideoDeleteEvent; request code 2 deletes only when it is non-empty.
     */
    private String mDeleteVideoId = "";

    /**
     * Request code 1 deletes the id saved by onVideoMoreClicked, and request code 2 the id from
     * the last delete event. The dialog is dismissed either way, with state loss allowed so
     * dismissal works even after state is saved.
     */
    @Override
    public void onPositiveClick(@NonNull ConfirmDialogFragment dialog, int requestCode, @Nullable View view) {
        if (requestCode == 1) {
            mViewModel.deleteVideo(mViewModel.videoId);
        } else if (requestCode == 2 && !TextUtils.isEmpty(mDeleteVideoId)) {
            mViewModel.deleteVideo(mDeleteVideoId);
        }
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onNegativeClick(@NonNull ConfirmDialogFragment dialog, int requestCode, @Nullable View view) {
        dialog.dismissAllowingStateLoss();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoDeleteEvent event) {
        // Events for other targets are ignored. The id is stored before the dialog opens because
        // onPositiveClick reads it when the user confirms.
        if (event != null && event.target == VIDEO_SHARE_TARGET) {
            mDeleteVideoId = event.videoId;
            ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(getString(R.string.user_home_delete_video_tip), 2);
            // Touching outside does not close the dialog, so it ends only through one of the two
            // buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.showAllowingStateLoss(getChildFragmentManager());
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = {@Tag("UPDATE_SELECTED_MORE_LABELS")}, thread = EventThread.MAIN_THREAD)
    public void onUpdateMoreLabels(ArrayList<String> tags) {
        // Sends the chosen tags as a JSON array in the "more" label group. Each event subscribes a
        // new observer to the LiveData returned here, which only logs on success and shows a toast
        // on error.
        String serverTags = Jsons.toJson(tags);
        mViewModel.setLabelsFull("more", serverTags).observe(this, new ResourceLiveObserver<Object>() {
            @Override
            protected void onSuccess(Object o) {
                LogUtils.d("同步设置更多标签成功");
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    /**
     * 根据新消息刷新列表
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewCommentEvent(NewCommentModel newCommentModel) {
        // Finds the first adapter item whose video id matches the comment, adds one to its unread
        // and total comment counts, and redraws that row. For example, a match at data index 2
        // with one header redraws adapter row 3. No match, no item, or a null event or adapter
        // leaves the list unchanged.
        if (newCommentModel != null && mUserAdapter != null && mUserAdapter.getData().size() > 0) {
            int position = -1;
            for (int i = 0; i < mUserAdapter.getData().size(); i++) {
                FeedModel feedModel = mUserAdapter.getItem(i);
                if (feedModel != null && feedModel.videoInfo != null) {
                    if (feedModel.videoInfo.getVideoId().equals(newCommentModel.getVideoId())) {
                        //刷新评论个数
                        feedModel.videoInfo.setUnreadCommentCount(feedModel.videoInfo.getUnreadCommentCount()+1);
                        feedModel.videoInfo.setCommentCount(feedModel.videoInfo.getCommentCount()+1);
                        position = i;
                        break;
                    }
                }
            }
            if (position != -1) {
                if (mViewModel != null && mViewModel.feedListModel != null
                        && mViewModel.feedListModel.list != null) {
                    LogUtils.d("MyHomeFragment item:" + mViewModel.feedListModel.list.get(position));
                }
                mUserAdapter.notifyItemChanged(position + mUserAdapter.getHeaderLayoutCount());
            }
        }
    }

}

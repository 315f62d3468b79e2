/*
 * Shows one user's videos in a vertical ViewPager2 with a page indicator, comment danmu and
 * falling super-comment effects. The caller either hands over a feed list and page, or the list is
 * fetched through UserVideoViewModel, whose LiveData results drive the adapter. Selecting a page
 * plays that video and loads its first comments, from the cached list or from the view model.
 * Deleting a video goes from an EventBus event to a confirm dialog, then to the view model, then
 * to the delete observer. The toolbar's right button and back both put the list and current page
 * into the result intent for the caller.
 */
package com.zenritia.dianxin.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityUserVideoBinding;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.CommentCustomModel;
import com.zenritia.dianxin.model.CommentDeleteModel;
import com.zenritia.dianxin.model.CommentModel;
import com.zenritia.dianxin.model.CommentVideoModel;
import com.zenritia.dianxin.model.FeedListModel;
import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.model.VideoDeleteEvent;
import com.zenritia.dianxin.model.VideoModel;
import com.zenritia.dianxin.model.VideoReportEvent;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.adapter.UserVideoListAdapter;
import com.zenritia.dianxin.ui.dialogfragment.CommentListDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.LoadingDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.ReportDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.VideoShareDialogFragment;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.FallingDelegate;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.util.ViewPager2Utils;
import com.zenritia.dianxin.viewmodel.UserVideoViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户的视频页面
 **/
public class UserVideoActivity extends DxBindingActivity<ActivityUserVideoBinding>
        implements ConfirmDialogFragment.OnConfirmClickListener {
    /**
     * Type tag given to the delete confirm dialog; onPositiveClick deletes a video only when it
     * gets this type back.
     */
    private static final int TYPE_DELETE = 1;
    /**
     * Filled from the intent by ARouter.inject in initAndLoadFragment; when empty, the current
     * user's uid is used instead.
     */
    @Autowired(name = "user_id")
    String mUserId;
    /**
     * Feed list handed over by the caller; when set, its values are copied into the view model and
     * no first fetch is made.
     */
    @Autowired(name = "INTENT_EXTRA_USER_FEED_LIST_MODEL")
    FeedListModel mFeedListModel;
    /**
     * Page the caller had reached; it stays 0 when absent, and only values of 1 or more reach the
     * paging delegate.
     */
    @Autowired(name = "INTENT_EXTRA_USER_FEED_CURRENT_PAGE")
    int mCurrentPage;
    /**
     * Video to scroll to after the first fetch; it is matched against each feed's videoInfo id.
     */
    @Autowired(name = "VIDEO_ID")
    String mVideoId;
    /**
     * Start position for a handed-over list; it is also overwritten by the index found for
     * mVideoId.
     */
    @Autowired(name = "INTENT_EXTRA_POSITION")
    int mCurrentPosition;
    private UserVideoViewModel mViewModel;
    private UserVideoListAdapter mAdapter;
    private LoadingDialogFragment mLoadingDialogFragment;
    private FallingDelegate mFallingDelegate;
    /**
     * Holds the id from the latest VideoDeleteEvent until the user confirms; while it is empty, a
     * confirm deletes nothing.
     */
    private String mDeletedVideoId = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_video;
    }

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {
        // Fills the @Autowired fields from the intent; initVariablesAndViews and initData read
        // them, so this has to run first.
        ARouter.getInstance().inject(this);
        ImmersionBar.setStatusBarView(this, mBinding.vStatus);
        BarUtils.setStatusBarVisibility(this, false);
        PNotchUtils.fillNotchForFullScreen(this);
        // Keeps the screen on while videos play in this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(UserVideoViewModel.class);
        mFallingDelegate = new FallingDelegate(mBinding.fallingView);
        // An empty or missing user id falls back to the logged-in user, so the page then shows the
        // user's own videos.
        mViewModel.userId = TextUtils.isEmpty(mUserId) ? UserManager.ins().getUid() : mUserId;
        if (mFeedListModel != null) {
            // Copies the extra into a fresh model, so the view model does not hold the intent's
            // object itself.
            mViewModel.feedListModel = FeedListModel.create();
            mViewModel.feedListModel.copyValue(mFeedListModel);
            LogUtils.d("UserVideoActivity feed list size:" + mFeedListModel.list.size() + ",currentPage:" + mCurrentPage + ",count:" + mFeedListModel.count);
        }
        mAdapter = new UserVideoListAdapter(this);
        // 如果是自己的话，打开自己拥有的 6 行
        if (UserManager.ins().getUid().equals(mViewModel.userId)) {
            mAdapter.setDanMuLineCount(6);
        }
        // ViewPager2's first child is its internal RecyclerView; when it is there, the adapter
        // gets it directly.
        if (mBinding.vpVideo.getChildCount() > 0
                && mBinding.vpVideo.getChildAt(0) instanceof RecyclerView) {
            mAdapter.setRecyclerView((RecyclerView) mBinding.vpVideo.getChildAt(0));
        }
        mBinding.vpVideo.setAdapter(mAdapter);
        // Keeps two pages on each side of the current one built, so neighbouring videos are ready
        // when swiped to.
        mBinding.vpVideo.setOffscreenPageLimit(2);
        mBinding.lVpIndicator.setupWithViewPager(mBinding.vpVideo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdapter != null) {
            mAdapter.onActivityResume();
            mAdapter.resume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAdapter != null) {
            mAdapter.onActivityPause();
            mAdapter.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter.destroy();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.lVpIndicator.setPageSize(20);
        // Without a handed-over list, the first page is fetched and a loading dialog covers the
        // screen until the refresh observer or its error path dismisses it.
        if (mViewModel.feedListModel == null) {
            LogUtils.d("UserVideoActivity 获取接口");
            mViewModel.refreshUserVideoList();
            showLoadingDialogFragment();
        } else {
            // 说明是个人主页过来的，已带有视频列表
            mAdapter.setNewData(mViewModel.feedListModel.list);
            // The indicator uses the server total in count, not the loaded list size; for example,
            // count 1 or 0 hides it and count 12 shows it with 12 slots.
            int size = mViewModel.feedListModel.count;
            if (size <= 1) {
                mBinding.lVpIndicator.setVisibility(View.GONE);
            } else {
                mBinding.lVpIndicator.setVisibility(View.VISIBLE);
            }
            mBinding.lVpIndicator.setMaxCount(size);
            if (mCurrentPage >= 1) {
                mViewModel.pagingDelegate.setCurrentPage(mCurrentPage);
            }
            // Only a position inside the loaded list is applied; with 5 items, position 5 is
            // ignored and the pager stays on the first page.
            if (mCurrentPosition >= 0 && mCurrentPosition < mViewModel.feedListModel.list.size()) {
                selectCurrentPosition(mCurrentPosition);
            }
        }
        // Load more is turned on in both branches, so scrolling to the end asks the view model for
        // the next page.
        mAdapter.setLoadMoreEnable(true);
    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {
        mBinding.tbVideo.setRightOnClickListener(view -> {
            // Debounces repeated taps, then sets the result before finish so the caller receives
            // the list and page.
            if (AntiShakeUtils.isValid(view)) {
                responseResultData();
                finish();
            }
        });

        mBinding.vpVideo.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Clears the previous page's super-content effect before the new page starts
                // playing and loads its comments.
                mAdapter.clearSuperContent();
                playAndRequestComment(position);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> mAdapter.clickToResumeOrPause());

        // Each load-more request goes to the view model; the result comes back through
        // getLoadMoreFeedLiveData.
        mAdapter.setRequestLoadMoreListener(() -> mViewModel.loadMoreUserVideoList());

        mAdapter.setOnDanMuTouchListener(danMuModel -> {
            // The danmu's custom field carries the comment author's user id; an empty value means
            // no navigation.
            String userId = danMuModel.getCustom();
            if (!TextUtils.isEmpty(userId)) {
                // The author is the current user, so it opens their own home page.
                if (userId.equals(UserManager.ins().getCurrentUserId())) {
                    // 跳转到 MyHomeActivity
                    RouterUtil.navToMyHomeActivity();
                } else {
                    // 在自己的视频页，跳转到 UserHomeActivity 并展示关系
                    if (UserManager.ins().getUid().equals(mUserId)) {
                        // On the current user's own video page, other authors open with their
                        // relation shown.
                        RouterUtil.navToUserHomeActivityShowRelation(userId);
                    } else {
                        // 跳转到 UserHomeActivity
                        RouterUtil.navToUserHomeActivity(userId);
                    }
                }
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!AntiShakeUtils.isValid(view)) {
                return;
            }
            FeedModel feedModel = mAdapter.getItem(position);
            if (feedModel == null) {
                return;
            }
            // Only the more button (share) and the comment hint (comment list) react; other child
            // views are ignored.
            switch (view.getId()) {
                case R.id.iv_user_video_comment_more:
                    showShareDialogFragment(feedModel);
                    break;
                case R.id.tv_user_video_comment_hint:
                    showCommentListDialogFragment(feedModel, position);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {
        mViewModel.getRefreshFeedLiveData().observe(this, new ResourceLiveObserver<FeedListModel>() {

            @Override
            protected void onSuccess(@androidx.annotation.Nullable FeedListModel data) {
                // Incomplete responses are ignored; nothing in the adapter or the view model
                // changes.
                if (data == null || data.list == null) {
                    return;
                }
                dismissLoadingDialogFragment();
                // Replaces the view model's list with a fresh model holding the server count and
                // this first page.
                mViewModel.feedListModel = FeedListModel.create();
                mViewModel.feedListModel.count = data.count;
                mViewModel.feedListModel.list.addAll(data.list);
                int size = mViewModel.feedListModel.count;
                if (size <= 1) {
                    mBinding.lVpIndicator.setVisibility(View.GONE);
                } else {
                    mBinding.lVpIndicator.setVisibility(View.VISIBLE);
                }
                LogUtils.d("UserVideoActivity video count:" + size);
                mBinding.lVpIndicator.setMaxCount(size);
                mAdapter.setNewData(mViewModel.feedListModel.list);
                // 允许加载更多
                mAdapter.setLoadMoreEnable(true);
                // 滚动到指定视频的位置
                if (!TextUtils.isEmpty(mVideoId)) {
                    int videoIndex = -1;
                    for (int i = 0; i < mViewModel.feedListModel.list.size(); i++) {
                        FeedModel feedModel = mViewModel.feedListModel.list.get(i);
                        if (feedModel.videoInfo != null && mVideoId.equals(feedModel.videoInfo.getVideoId())) {
                            videoIndex = i;
                            break;
                        }
                    }
                    if (videoIndex != -1) {
                        LogUtils.d("UserVideoActivity videoIndex:" + videoIndex);
                        mCurrentPosition = videoIndex;
                        selectCurrentPosition(videoIndex);
                    } else {
                        mCurrentPosition = 0;
                        selectCurrentPosition(0);
                    }
                }
            }

            @Override
            protected void onError(int code, String error) {
                dismissLoadingDialogFragment();
                ToastUtils.showShort(error);
            }
        });

        mViewModel.getLoadMoreFeedLiveData().observe(this, new ResourceLiveObserver<FeedListModel>() {
            @Override
            protected void onSuccess(FeedListModel data) {
                // A null page stops further load-more requests.
                if (data == null || data.list == null) {
                    mAdapter.loadMoreEnd();
                    return;
                }
                // With a list already present, only the count is updated and the page is appended
                // to the adapter. Otherwise this page becomes the whole list.
                if (mViewModel.feedListModel != null) {
                    mViewModel.feedListModel.count = data.count;
                    mAdapter.addData(data.list);
                } else {
                    mViewModel.feedListModel = FeedListModel.create();
                    mViewModel.feedListModel.count = data.count;
                    mViewModel.feedListModel.list.addAll(data.list);
                    mAdapter.setNewData(mViewModel.feedListModel.list);
                }
                // An empty page marks the end; a non-empty one lets the adapter ask for the next
                // page.
                if (data.list.size() == 0) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            protected void onError(int code, String error) {
                // Reports the failure to the paging delegate, and the adapter leaves its loading
                // state so load more can be triggered again.
                mViewModel.pagingDelegate.loadMoreFail();
                mAdapter.loadMoreComplete();
            }
        });

        mViewModel.getStartPageCommentLiveData().observe(this, new ResourceLiveObserver<CommentCustomModel>() {
            @Override
            protected void onSuccess(@androidx.annotation.Nullable CommentCustomModel data) {
                // Drops late responses: the position has to still exist and still be the shown
                // page, so comments fetched for a page the user swiped past are discarded.
                if (data == null || data.commentList == null || !mAdapter.isPositionInRange(data.adapterPosition)) {
                    return;
                }
                if (mBinding.vpVideo.getCurrentItem() != data.adapterPosition) {
                    return;
                }
                FeedModel model = mAdapter.getItem(data.adapterPosition);
                if (model == null) {
                    return;
                }
                LogUtils.d("UserVideoActivity load start comment list success,position=" + data.adapterPosition + ",data List size=" + data.commentList.size());
                LogUtils.d("UserVideoActivity load start comment list:" + data.commentList);
                // Cached data came from the feed's own comment list, so only fresh server data is
                // stored back on the video.
                if (!data.isCacheData) {
                    // 不是使用 Adapter 里面的缓存数据
                    model.videoInfo.setCommentList(data.commentList);
                }
                // 将当前视频评论，转化成 danMuModel 列表
                mAdapter.setNewDanMuList(data.adapterPosition, data.commentList, data.videoId);
                // 检查要不要展现超级评论动效
                checkShowSuperComment(data.adapterPosition);
            }

            @Override
            protected void onError(int code, String error) {
                ToastUtils.showShort(error);
            }
        });
        // A delete result carries the removed video id; the matching adapter item is found by
        // comparing videoInfo ids.
        mViewModel.getDeleteVideoLiveData().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(@androidx.annotation.Nullable String data) {
                if (data == null) {
                    return;
                }
                int index = -1;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    FeedModel model = mAdapter.getItem(i);
                    if (model == null || model.videoInfo == null) {
                        continue;
                    }
                    if (data.equals(model.videoInfo.getVideoId())) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    mAdapter.removeItem(index);
                    // With the last video removed, the page closes through onBackPressed, which
                    // also sets the result.
                    if (mAdapter.getItemCount() == 0) {
                        onBackPressed();
                        return;
                    }
                    // The indicator is resized to the remaining items and pointed at the pager's
                    // current item; 1 item or fewer hides it.
                    mBinding.lVpIndicator.setMaxCount(mAdapter.getItemCount());
                    mBinding.lVpIndicator.setCurrentPosition(mBinding.vpVideo.getCurrentItem());
                    if (mAdapter.getItemCount() <= 1) {
                        mBinding.lVpIndicator.setVisibility(View.GONE);
                    } else {
                        mBinding.lVpIndicator.setVisibility(View.VISIBLE);
                    }
                }
                LogUtils.d("Delete video success...");
            }

            @Override
            protected void onError(int code, String error) {
                LogUtils.d("Delete video error...:" + error);
                ToastUtils.showShort(error);
            }
        });
        // A successful comment from the comment list dialog is added locally: it is appended to
        // the cached list when one exists, the count rises by one, and a danmu and any
        // super-content effect are added for that page.
        LiveEventBus.get("COMMENT_VIDEO_SUCCESS", CommentVideoModel.class)
                .observe(this, model -> {
                    if (model == null) {
                        return;
                    }
                    if (model.isFromCmmtList()) {
                        FeedModel feedModel = mAdapter.getItem(model.adapterPosition);
                        if (feedModel == null) {
                            return;
                        }
                        CommentModel commentModel = CommentModel.create(model);
                        if (feedModel.videoInfo.getCommentList() != null) {
                            feedModel.videoInfo.getCommentList().add(commentModel);
                        }
                        feedModel.videoInfo.setCommentCount(feedModel.videoInfo.getCommentCount() + 1);
                        mAdapter.addDanMu(model.adapterPosition, commentModel, feedModel.videoInfo.getVideoId());
                        mAdapter.addSuperContent(mBinding.fallingView, model.superContent);
                    }
                });
    }

    /**
     * Reuses one loading dialog instance across shows; state-loss-allowing calls avoid failures
     * after onSaveInstanceState.
     */
    private void showLoadingDialogFragment() {
        if (mLoadingDialogFragment == null) {
            mLoadingDialogFragment = new LoadingDialogFragment();
        }
        mLoadingDialogFragment.showAllowingStateLoss(getSupportFragmentManager());
    }

    private void dismissLoadingDialogFragment() {
        if (mLoadingDialogFragment != null) {
            mLoadingDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller sees
        // it.
        responseResultData();
        super.onBackPressed();
    }

    /**
     * 选中指定位置
     */
    private void selectCurrentPosition(int currentPosition) {
        mBinding.lVpIndicator.setCurrentPosition(currentPosition);
        // For position 0 only the indicator is updated and the pager is not moved.
        if (currentPosition == 0) {
            // 那就是第一个
            return;
        }
        // Jumps without animation; the page-change callback then plays the video and loads its
        // comments.
        mBinding.vpVideo.setCurrentItem(currentPosition, false);
    }

    private void playAndRequestComment(int position) {
        if (mAdapter == null) {
            return;
        }
        // If the pager's RecyclerView is missing or still has adapter updates pending, play and
        // the comment request are posted to the next message-loop pass, so they run after the new
        // data is laid out.
        RecyclerView recyclerView = ViewPager2Utils.getRecyclerView(mBinding.vpVideo);
        // 列表还有未处理的适配器更新时，延迟到下一次消息循环再播放
        if (recyclerView == null || recyclerView.hasPendingAdapterUpdates()) {
            mBinding.vpVideo.post(() -> {
                mAdapter.play(position);
                requestStartPageCommentList(position);
            });
        } else {
            mAdapter.play(position);
            requestStartPageCommentList(position);
        }
    }

    /**
     * 把现在的数据都返回回去
     */
    private void responseResultData() {
        // A page still loading is not counted: for example, current page 3 with a load in progress
        // returns 2.
        int currentPage = mViewModel.pagingDelegate.getCurrentPage();
        if (mAdapter.isLoadingMore()) {
            currentPage -= 1;
        }
        if (mViewModel.feedListModel != null && mViewModel.feedListModel.list != null) {
            // Drops each video's cached comments before the model goes into the result intent, so
            // the extra does not carry them.
            for (FeedModel feedModel : mViewModel.feedListModel.list) {
                if (feedModel.videoInfo != null) {
                    // 让其释放掉不需要的数据
                    feedModel.videoInfo.setCommentList(null);
                }
            }
        }
        Intent intent = new Intent();
        // Uses the same keys that are read at launch, so the caller can reopen this page with what
        // it gets back.
        intent.putExtra("INTENT_EXTRA_USER_FEED_LIST_MODEL", mViewModel.feedListModel);
        intent.putExtra("INTENT_EXTRA_USER_FEED_CURRENT_PAGE", currentPage);
        setResult(Activity.RESULT_OK, intent);
    }

    private void requestStartPageCommentList(int adapterPosition) {
        FeedModel feedModel = mAdapter.getItem(adapterPosition);
        if (feedModel == null || feedModel.videoInfo == null) {
            return;
        }
        // Cached comments are reused without a request: they are posted to the same LiveData with
        // isCacheData set, so the observer treats them like a server response. postValue delivers
        // them on a later main-thread pass.
        if (feedModel.videoInfo.getCommentList().size() > 0) {
            CommentCustomModel data = new CommentCustomModel();
            data.videoId = feedModel.getVideoId();
            data.adapterPosition = adapterPosition;
            data.commentList = feedModel.videoInfo.getCommentList();
            data.isCacheData = true;
            mViewModel.getStartPageCommentLiveData().postValue(Resource.success(data));
            return;
        }
        LogUtils.d("UserVideoActivity load start comment list start.position:" + adapterPosition);
        // With no cached comments, the view model fetches the first comment page for this video
        // and position.
        mViewModel.requestStartPageCommentList(adapterPosition, feedModel.videoInfo.getVideoId());
    }

    private void checkShowSuperComment(int adapterPosition) {
        if (!CollectionUtils.isPositionInRange(mAdapter.getData(), adapterPosition)) {
            return;
        }
        FeedModel feedModel = mAdapter.getItem(adapterPosition);
        if (feedModel == null || feedModel.videoInfo == null) {
            return;
        }
        LogUtils.d("UserVideoActivity checkShowSuperComment  feedModel not null:" + adapterPosition);
        VideoModel videoModel = feedModel.videoInfo;
        LogUtils.d("UserVideoActivity checkShowSuperComment  feedModel not null:" + videoModel);
        // The effect shows only for a video with unread comments whose first comment has super
        // content. The unread count is then reset in every case, so it plays at most once.
        if (videoModel.hasUnread()
                && videoModel.getCommentList() != null
                && videoModel.getCommentList().size() > 0) {
            if (!TextUtils.isEmpty(videoModel.getCommentList().get(0).superContent)) {
                LogUtils.d("UserVideoActivity checkShowSuperComment true");
                mFallingDelegate.addSuperContent(videoModel.getCommentList().get(0).superContent);
            }
        }
        videoModel.setUnreadCommentCount(0);
    }

    /**
     * 弹出分享弹窗
     *
     * @param feedModel 当前视频item对象
     */
    private void showShareDialogFragment(FeedModel feedModel) {
        VideoShareDialogFragment videoShareDialogFragment = new VideoShareDialogFragment();
        Bundle bundle = new Bundle();
        UserModel targetUserModel = feedModel.userModel;
        // SHARE_FROM is 0 for the user's own video or an unknown owner, and 1 for another user's
        // video.
        if (targetUserModel == null || UserManager.ins().getUid().equals(targetUserModel.getUserId())) {
            bundle.putInt("SHARE_FROM", 0);
        } else {
            bundle.putInt("SHARE_FROM", 1);
        }
        bundle.putString("VIDEO_ID", feedModel.videoInfo.getVideoId());
        bundle.putInt("VIDEO_TYPE", feedModel.videoInfo.getVideoType());
        bundle.putString("VIDEO_COVER", feedModel.videoInfo.getVideoCover());
        bundle.putString("TO_USER_ID", targetUserModel == null ? null : targetUserModel.getUserId());
        videoShareDialogFragment.setArguments(bundle);
        videoShareDialogFragment.show(getSupportFragmentManager(), "VideoShareDialogFragment");
    }


    /**
     * 展示评论列表Dialog
     */
    private void showCommentListDialogFragment(FeedModel feedModel, int adapterPosition) {
        // The owner id is passed as null when the feed has no user model.
        CommentListDialogFragment.newInstance(feedModel.videoInfo.getVideoId(),
                feedModel.videoInfo.getCommentCount(), adapterPosition,
                feedModel.userModel == null ? null : feedModel.userModel.getUserId(), true)
                .showAllowingStateLoss(getSupportFragmentManager());
    }

    @Override
    protected boolean useStatusBarDarkFont() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        // Returns true so the EventBus @Subscribe handlers below are used by this activity.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoDeleteEvent event) {
        if (event == null) {
            return;
        }
        // Stores the id and asks for confirmation; the deletion itself runs in onPositiveClick.
        mDeletedVideoId = event.videoId;
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(
                getString(R.string.user_home_delete_video_tip), TYPE_DELETE);
        confirmDialogFragment.setCanceledOnTouchOutside(false);
        confirmDialogFragment.showAllowingStateLoss(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoReportEvent event) {
        if (event == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The report dialog gets the reported user and video from the event.
        bundle.putString("user_id", event.toUserId);
        bundle.putString("VIDEO_ID", event.videoId);
        ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
        reportDialogFragment.setArguments(bundle);
        reportDialogFragment.show(getSupportFragmentManager(), "ReportDialogFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentDelete(CommentDeleteModel commentDeleteModel) {
        if (commentDeleteModel == null) {
            return;
        }
        // Finds the comment by id in the video's cached list. The same index is then removed from
        // the danmu list, which relies on danmu order following the comment list.
        FeedModel feedModel = mAdapter.getItem(commentDeleteModel.videoAdapterPosition);
        if (feedModel == null) {
            return;
        }
        List<CommentModel> commentList = feedModel.videoInfo.getCommentList();
        if (commentList == null) {
            return;
        }
        int index = -1;
        for (int i = 0; i < commentList.size(); i++) {
            CommentModel commentModel = commentList.get(i);
            if (commentModel.commentId.equals(commentDeleteModel.commentId)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            // 从本地评论列表中移除
            feedModel.videoInfo.getCommentList().remove(index);
            // 同步评论数
            feedModel.videoInfo.setCommentCount(feedModel.videoInfo.getCommentCount() - 1);
            // 弹幕里面移除
            mAdapter.removeDanMuAt(commentDeleteModel.videoAdapterPosition, index);
        }
    }

    @Override
    public void onPositiveClick(ConfirmDialogFragment confirmDialogFragment, int type, View view) {
        confirmDialogFragment.dismissAllowingStateLoss();
        // Deletes only when the dialog is the delete type and an id was stored by a
        // VideoDeleteEvent.
        if (type == TYPE_DELETE && !TextUtils.isEmpty(mDeletedVideoId)) {
            mViewModel.deleteVideo(mDeletedVideoId);
        }
    }

    @Override
    public void onNegativeClick(ConfirmDialogFragment confirmDialogFragment, int type, View view) {
        // Cancelling only closes the dialog; the stored id stays until the next delete event
        // overwrites it.
        confirmDialogFragment.dismissAllowingStateLoss();
    }
}

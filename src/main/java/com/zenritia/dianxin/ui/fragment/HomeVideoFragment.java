/*
 * Runs the home feed of swipeable video cards, where swiping the top card up sends a like and
 * swiping it down sends an unlike for that card's video. At start, initData plays a loading
 * animation and requests a recommend refresh at the same time. The animation pauses at 60% to ask
 * for runtime permissions and resumes afterwards, and when it ends the feed zooms in. Playback
 * begins only after both the refresh result and the animation have finished, which the two paths
 * coordinate through the isRefreshingRecommend and isLoadingAnimationFinished flags on
 * HomeVideoViewModel. LiveData observers apply server results for likes, follows, comments,
 * publishing and sharing to the adapter's items, while LiveEventBus, EventBus and RxBus
 * subscriptions carry events in from other screens. On first use, a guide stops the first up-swipe
 * and then the first down-swipe with a confirmation dialog before the request is sent.
 */
package com.zenritia.dianxin.ui.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.StatUtils;
import com.zenritia.dianxin.common.annotation.VideoTypeDes;
import com.zenritia.dianxin.common.stack.OnItemSwipedListener;
import com.zenritia.dianxin.common.stack.StackItemTouchHelper;
import com.zenritia.dianxin.common.stack.StackLayoutManager;
import com.zenritia.dianxin.databinding.FragmentHomeVideoBinding;
import com.zenritia.dianxin.library.log.Logger;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.library.utils.PreferenceStore;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.AudioVideoEvent;
import com.zenritia.dianxin.model.CommentCustomModel;
import com.zenritia.dianxin.model.CommentDeleteModel;
import com.zenritia.dianxin.model.CommentModel;
import com.zenritia.dianxin.model.CommentVideoModel;
import com.zenritia.dianxin.model.ConfirmInviteModel;
import com.zenritia.dianxin.model.FeedAdModel;
import com.zenritia.dianxin.model.FeedChildModel;
import com.zenritia.dianxin.model.FeedListModel;
import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.model.FollowModel;
import com.zenritia.dianxin.model.JsData;
import com.zenritia.dianxin.model.LikeMatchModel;
import com.zenritia.dianxin.model.LongImageVideoEvent;
import com.zenritia.dianxin.model.NeedResumeEvent;
import com.zenritia.dianxin.model.NewGuideEvent;
import com.zenritia.dianxin.model.NoVideoModel;
import com.zenritia.dianxin.model.PublishModel;
import com.zenritia.dianxin.model.ShareCircleEvent;
import com.zenritia.dianxin.model.SyncConfigModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.model.VideoModel;
import com.zenritia.dianxin.model.VideoReportEvent;
import com.zenritia.dianxin.model.VideoSaveEvent;
import com.zenritia.dianxin.repository.ApiRepository;
import com.zenritia.dianxin.repository.BitmapStitchHelper;
import com.zenritia.dianxin.repository.lifecyle.DownloadLiveData;
import com.zenritia.dianxin.repository.lifecyle.DownloadLiveObserver;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.adapter.HomeParentAdapter;
import com.zenritia.dianxin.ui.dialogfragment.BoostDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.CantInteractionDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.CmmtVideoDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.HomeGuideDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.ImproveUserInfoDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.LikeCountNotEnoughDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.LoadingDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.ReVerificationDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.ReportDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.SafetyVerificationDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.ShowSelfDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.VideoShareDialogFragment;
import com.zenritia.dianxin.ui.fragment.base.LazyBindingFragment;
import com.zenritia.dianxin.util.AlbumNotifyHelper;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.BusinessUtil;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.HomeVideoViewModel;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeVideoFragment extends LazyBindingFragment<FragmentHomeVideoBinding> implements HomeGuideDialogFragment.OnGuideClickListener, OnItemSwipedListener<FeedModel> {


    // item count at or below which more recommend videos are loaded
    private static final int LOAD_MORE_THRESHOLD = 3;
    /**
     * Main-looper handler used only by postFollowStateForHome. Its queue is cleared each time a
     * card's follow state is posted, so no more than one delayed follow prompt is ever pending.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the stacked cards. After every swipe or recover the code plays position 0, so the
     * adapter's first item is treated as the card on top of the stack.
     */
    private HomeParentAdapter mAdapter;
    /**
     * Reports swipe progress and results back to this fragment through OnItemSwipedListener. It
     * also keeps swiped items so the like and unlike observers can either restore them (recover)
     * or drop them (removeFromRecover) once the server answers.
     */
    private StackItemTouchHelper<FeedModel, HomeParentAdapter> mStackItemTouchHelper;

    /**
     * Created on first use and reused for each later show and hide of the loading dialog.
     */
    private LoadingDialogFragment mLoadingDialogFragment;
    /**
     * Cached so dismissImproveUserInfoDialogFragment can close the same instance that was shown.
     */
    private ImproveUserInfoDialogFragment mImproveUserInfoDialogFragment;

    /**
     * Besides the request LiveData, the view model holds the flags that separate callbacks read
     * and write, such as isRefreshingRecommend, isDoingGuide and isCantLikeDialogShowing.
     */
    private HomeVideoViewModel mViewModel;


    public HomeVideoFragment() {
    }

    /**
     * Creates the fragment with an empty argument Bundle; no arguments are read back.
     */
    public static HomeVideoFragment newInstance() {
        HomeVideoFragment fragment = new HomeVideoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initVariablesAndViews() {
        mViewModel = ViewModelProviders.of(this).get(HomeVideoViewModel.class);
        configCardStack(mActivity);
    }

    @Override
    protected void initData() {
        startFeedLoadingAnim();
        mViewModel.refreshRecommendVideos();
        mBinding.setAvatar(UserManager.ins().getCurrentUserAvatar());
        checkIsShowAiTestEnter();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("HomeVideoFragment onResume...");
        if (mViewModel != null && !mViewModel.isFirstInit) {
            mViewModel.confirmInviteCodeIfNotEmpty();
        }
        if (mAdapter != null) {
            mAdapter.onActivityResume();
        }
        if (isFragmentVisible()) {

            if (mViewModel != null && !mViewModel.isHomeFragmentHidden) {
                if (mViewModel.isFilterFeedGenderChanged) {
                    refreshRecommendVideos();
                    mViewModel.isFilterFeedGenderChanged = false;
                } else {
                    if (mAdapter != null && (getChildFragmentManager().getFragments().size() == 0)) {
                        mAdapter.resume();
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdapter != null) {
            mAdapter.onActivityPause();
            mAdapter.pause();
        }
    }

    @Override
    protected void onFragmentVisible() {
        if (mActivity != null) {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (mViewModel != null && mViewModel.isFilterFeedGenderChanged) {
            refreshRecommendVideos();
            mViewModel.isFilterFeedGenderChanged = false;
        } else {
            if (mAdapter != null) {
                mAdapter.onActivityResume();
                mAdapter.resume();
            }
        }
    }

    @Override
    protected void onFragmentInvisible() {
        if (mActivity != null) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (mAdapter != null) {
            mAdapter.onActivityPause();
            mAdapter.pause();
        }
    }

    /**
     * config the video card stack
     */
    private void configCardStack(Context context) {
        // Cards are laid out as a stack by StackLayoutManager instead of a scrolling list.
        mBinding.rvFeedList.setLayoutManager(new StackLayoutManager());
        mAdapter = new HomeParentAdapter(context);
        //swipeHelper for recyclerView
        mStackItemTouchHelper = new StackItemTouchHelper<>(mAdapter, this);
        // Passes 0.3 as the swipe threshold to the helper.
        mStackItemTouchHelper.setSwipeThreshold(0.3F);
        mStackItemTouchHelper.bindToRecyclerView(mBinding.rvFeedList);

        mAdapter.bindToRecyclerView(mBinding.rvFeedList);
        mBinding.rvFeedList.setHasFixedSize(true);
    }

    @Override
    protected void observeLiveData() {

        mViewModel.getConfirmInviteLiveData().observe(this, new ResourceLiveObserver<ConfirmInviteModel>() {
            @Override
            protected void onSuccess(ConfirmInviteModel data) {
                if (data == null) {
                    return;
                }
                // The boost dialog opens only for a positive status, and it receives the model and
                // the value 1.
                if (data.getStatus() > 0) {
                    BoostDialogFragment
                            .newInstance(data, 1)
                            .show(getChildFragmentManager(), "BoostDialogFragment");
                }
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                LogUtils.e("confirm invite code error:" + errorMsg);
            }
        });


        mViewModel.getRefreshRecommendLiveData().observe(this, new ResourceLiveObserver<FeedListModel>() {
            @Override
            protected void onSuccess(FeedListModel data) {
                // The flag must be cleared before anything else, because startFeedZoomAnimation's
                // onStop checks it to decide whether it should start playback itself.
                mViewModel.isRefreshingRecommend = false;
                hideLoadingDialog();
                if (data == null) {
                    LogUtils.e("refresh recommend videos is empty");
                    return;
                }
                // A successful response with no items is treated like a failure: the no-feed view
                // is shown and its text is fetched.
                if (data.list == null || data.list.size() == 0) {
                    toggleFeedState(false);
                    mViewModel.fetchNoFeed();
                } else {
                    toggleFeedState(true);
                    mAdapter.setNewData(data.list);
                    // This is the case where the animation ended first. Its onStop skipped
                    // playback while the refresh was still pending, so playback has to start from
                    // here after 300 ms. If the animation is still running, its onStop starts
                    // playback instead.
                    if (mViewModel.isLoadingAnimationFinished) {
                        LogUtils.d("HomeVideoFragment refresh success ");
                        getUIHandler().postDelayed(() -> {
                            checkIsShowNewerGuideOrStartPlay();
                        }, 300);
                    }
                }
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                mViewModel.isRefreshingRecommend = false;
                hideLoadingDialog();
                // The progress bar shown by startFeedZoomAnimation while waiting for data is
                // hidden here, because no data is coming.
                mBinding.lavProgressBar.setVisibility(View.GONE);
                ToastUtils.showShort(errorMsg);
                // 刷新失败，只能 走 fetchNoFeed 兜底逻辑；
                toggleFeedState(false);
                mViewModel.fetchNoFeed();
            }
        });

        mViewModel.getLoadMoreRecommendLiveData().observe(this, new ResourceLiveObserver<FeedListModel>() {
            @Override
            protected void onSuccess(FeedListModel data) {
                mViewModel.isLoadingMoreRecommend = false;
                if (data == null) {
                    LogUtils.e("loadMore recommend videos is empty");
                    return;
                }
                // An empty page switches to the no-feed view only when no cards are left; cards
                // that are still showing stay in place.
                if (data.list == null || data.list.size() == 0) {
                    if (mAdapter.getItemCount() == 0) {
                        toggleFeedState(false);
                        mViewModel.fetchNoFeed();
                    }
                } else {
                    toggleFeedState(true);
                    mAdapter.addData(data.list);
                }

            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                mViewModel.isLoadingMoreRecommend = false;
                ToastUtils.showShort(errorMsg);
                // The paging helper is told the load failed, so its state is not advanced for a
                // page that never arrived.
                mViewModel.recommendPaging.loadMoreFail();
                if (mAdapter.getItemCount() == 0) {
                    toggleFeedState(false);
                    mViewModel.fetchNoFeed();
                }
            }
        });

        mViewModel.getLikeLiveData().observe(this, new ResourceLiveObserver<LikeMatchModel>() {
            @Override
            protected void onSuccess(LikeMatchModel data) {
                if (data == null) {
                    return;
                }

                // Status 1 means the like went through. The swiped card is dropped from the
                // recover list, so it can no longer be restored.
                if (data.getStatus() == 1) {
                    // The dialog appears only when the remaining count is exactly 10, not for any
                    // other value.
                    if (data.getValidTimes() == 10) {
                        showLikeCountNotEnough();
                    }
                    mStackItemTouchHelper.removeFromRecover(item -> {
                        return item.videoInfo != null && item.videoInfo.getVideoId().equals(data.getSlideVideoId());
                    });

                    LogUtils.d("HomeVideoFragment like success");
                } else {
                    LogUtils.d("HomeVideoFragment data:" + data);
                    // From here on the like was refused. Playback pauses, a dialog chosen by
                    // getFaceDetect explains why, and the card with the matching video id is put
                    // back onto the stack.
                    if (mAdapter != null) {
                        mAdapter.pause();
                    }

                    // 判断是没视频，还是安全验证
                    if (data.getFaceDetect() == 0) {
                        // no videoModel
                        showCantLikeReasonDialog(data);
                    } else if (data.getFaceDetect() == 1) {
                        // safe check
                        SafetyVerificationDialogFragment.newInstance().showAllowingStateLoss(getChildFragmentManager());
                    } else if (data.getFaceDetect() == 2) {
                        // re-check
                        ReVerificationDialogFragment.newInstance().showAllowingStateLoss(getChildFragmentManager());
                    }

                    if (mStackItemTouchHelper != null) {
                        mStackItemTouchHelper.recover(item -> {
                            return item.videoInfo != null && item.videoInfo.getVideoId().equals(data.getSlideVideoId());
                        });
                    }
                }

                LogUtils.d("HomeVideoFragment slideTimes:" + data.getSlideTimes());
                // Applies after both accepted and refused likes: from the 16th slide on, the
                // improve-info dialog is shown whenever the user still needs to complete their
                // info.
                if (data.getSlideTimes() >= 16 && UserManager.ins().isNeedImproveInfo()) {
                    /**16 次滑动之后，可以提示用户进行信息完善！*/
                    showImproveUserInfoDialogFragment();
                }

            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                // Error code 7003 opens the recharge screen through showReachMaxLikeCountDialog;
                // any other error only shows its message in a toast.
                if (errorCode == 7003) {
                    showReachMaxLikeCountDialog();
                } else {
                    ToastUtils.showShort(errorMsg);
                }

            }
        });

        mViewModel.getUnlikeLiveData().observe(this, new ResourceLiveObserver<LikeMatchModel>() {
            @Override
            protected void onSuccess(LikeMatchModel data) {
                if (data == null) {
                    return;
                }
                // An unlike is never refused here, so the swiped card is always removed from the
                // recover list without checking a status.
                mStackItemTouchHelper.removeFromRecover(item -> {
                    return item.videoInfo != null && item.videoInfo.getVideoId().equals(data.getSlideVideoId());
                });
                LogUtils.d("HomeVideoFragment unlike success videoId=" + data.getSlideVideoId());
                LogUtils.d("HomeVideoFragment slideTimes:" + data.getSlideTimes());
                if (data.getSlideTimes() >= 16 && UserManager.ins().isNeedImproveInfo()) {
                    /**16 次滑动之后，可以提示用户进行信息完善！*/
                    showImproveUserInfoDialogFragment();
                }
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });

        mViewModel.getSyncLiveData().observe(this, new ResourceLiveObserver<SyncConfigModel>() {
            @Override
            protected void onSuccess(SyncConfigModel data) {
                // A missing or empty image list ends the share attempt. The loading dialog opened
                // by onShareImageEvent is closed here, because no share will start to close it.
                if (data == null || data.shareImages == null || data.shareImages.size() == 0) {
                    ToastUtils.showShort("请求失败");
                    hideLoadingDialog();
                    return;
                }

                // Caching the list lets later share events skip this sync; see onShareImageEvent.
                mViewModel.setCacheShareImageList(data.shareImages);

                shareImageToCircleOrZone(data.shareImages);
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
                hideLoadingDialog();
            }
        });

        mViewModel.getNoFeedLiveData().observe(this, new ResourceLiveObserver<NoVideoModel>() {
            @Override
            protected void onSuccess(NoVideoModel data) {
                // A null result and a failed request both fall back to the same built-in text and
                // author, so the no-feed view always has something to show.
                if (data == null) {
                    data = new NoVideoModel();
                    data.text = "暂时没有推荐的视频了，刷新试试";
                    data.author = "点心";
                }
                setNoFeedData(data);
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                NoVideoModel data = new NoVideoModel();
                data.text = "暂时没有推荐的视频了，刷新试试";
                data.author = "点心";
                setNoFeedData(data);
            }
        });

        mViewModel.getStartPageCommentLiveData().observe(this, new ResourceLiveObserver<CommentCustomModel>() {
            @Override
            protected void onSuccess(CommentCustomModel data) {
                // The comment list is dropped if the top card has changed or no longer contains
                // the requested video id, so a slow response for an earlier card cannot overwrite
                // the current one.
                if (data != null && data.commentList != null && mAdapter.isPositionInRange(data.adapterPosition)) {
                    if (mAdapter.getCurrentPlayPosition() != data.adapterPosition) {
                        return;
                    }
                    FeedModel feedModel = mAdapter.getItem(data.adapterPosition);
                    if (feedModel == null || !feedModel.isContainsVideoId(data.videoId)) {
                        return;
                    }
                    LogUtils.d("HomeVideoFragment load start comment list success,position=" + data.adapterPosition + ",data List size=" + data.commentList.size());
                    // Network data is always written back to the child's videoInfo, while cached
                    // data is written only when the child index is in range. The danmu wall below
                    // is refreshed from the list in either case.
                    if (!data.isCacheData || CollectionUtils.isPositionInRange(feedModel.getTotalVideoList(), data.childAdapterPosition)) {
                        FeedChildModel childModel = feedModel.getTotalVideoList().get(data.childAdapterPosition);
                        if (childModel == null || childModel.videoInfo == null) {
                            return;
                        }
                        childModel.videoInfo.setCommentList(data.commentList);
                    }
                    // 预览弹幕墙
                    mAdapter.setNewDanMuList(data.adapterPosition, data.childAdapterPosition, data.commentList, data.videoId);
                }
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });

        // Only comments made from the home screen are applied. The event's positions select the
        // card and its child video, and bad positions are ignored.
        LiveEventBus.get("COMMENT_VIDEO_SUCCESS", CommentVideoModel.class).observe(this, it -> {
            if (it == null) {
                return;
            }
            if (it.isFromHome()) {
                FeedModel feedModel = mAdapter.getItem(it.adapterPosition);
                if (feedModel == null || !CollectionUtils.isPositionInRange(feedModel.getTotalVideoList(), it.childAdapterPosition)) {
                    // bad data
                    return;
                }
                FeedChildModel childModel = feedModel.getTotalVideoList().get(it.childAdapterPosition);
                if (childModel == null || childModel.videoInfo == null) {
                    return;
                }
                CommentModel commentModel = CommentModel.create(it);
                // The comment is added to the child's list only once that list has been loaded.
                if (childModel.videoInfo.getCommentList() != null) {
                    childModel.videoInfo.getCommentList().add(commentModel);
                }
                // The child's count is set to one more than the count on the feed model's own
                // videoInfo; for example, 4 on the feed becomes 5 on the child.
                int commentCount = feedModel.videoInfo.getCommentCount();
                childModel.videoInfo.setCommentCount(commentCount + 1);
                mAdapter.addDanMu(it.adapterPosition, it.childAdapterPosition, commentModel, feedModel.videoInfo.getVideoId());
                // add super content
                mAdapter.addSuperContent(mBinding.fallingView, it.superContent);
            }
        });

        mViewModel.getPublishLiveData().observe(this, new ResourceLiveObserver<VideoModel>() {
            @Override
            protected void onSuccess(VideoModel data) {
                // Success and failure both reset the same state: the publishing flags in the view
                // model and ApiRepository, the stitch folder, the virtual progress and the video
                // output.
                mViewModel.isPublishing = false;
                mViewModel.publishModel = null;
                ApiRepository.getInstance().setHasVideoPublishing(false);
                BitmapStitchHelper.clearStitchFolder();
                if (data == null) {
                    ToastUtils.showShort("发布失败");
                    mViewModel.clearVirtualProgress();
                    mViewModel.clearVideoOutput();
                    // Failure still posts HOME_VIDEO_PUBLISH_FINISHED, but with a VideoModel whose
                    // id is "-1", so listeners can tell it apart from a real published video.
                    VideoModel videoModel = new VideoModel();
                    videoModel.setVideoId("-1");
                    LiveEventBus.get("HOME_VIDEO_PUBLISH_FINISHED").post(videoModel);
                } else {
                    LogUtils.d("publishLiveData publish success .");
                    StatUtils.reportPublishSucceed(getContext());
                    ToastUtils.showShort(getString(R.string.publish_success));
                    mViewModel.clearVirtualProgress();
                    mViewModel.clearVideoOutput();
                    // The published video is kept as latestVideoModel before listeners are
                    // notified.
                    mViewModel.latestVideoModel = data;
                    LiveEventBus.get("HOME_VIDEO_PUBLISH_FINISHED").post(data);
                }
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                mViewModel.isPublishing = false;
                mViewModel.publishModel = null;
                ApiRepository.getInstance().setHasVideoPublishing(false);
                BitmapStitchHelper.clearStitchFolder();
                ToastUtils.showShort(errorMsg);
                mViewModel.clearVirtualProgress();
                mViewModel.clearVideoOutput();
                VideoModel videoModel = new VideoModel();
                videoModel.setVideoId("-1");
                LiveEventBus.get("HOME_VIDEO_PUBLISH_FINISHED").post(videoModel);
            }
        });

        mViewModel.getShowSelfLiveData().observe(this, it -> {
            if (it == null) {
                return;
            }
            // Once the value exceeds 30, showing self is turned off both in persisted form
            // (setCanShowSelf) and in the in-memory flag.
            if (it.intValue() > 30) {
                mViewModel.setCanShowSelf(false);
                mViewModel.isCanShowSelf = false;
            }
        });

        LiveEventBus.get("USER_INFO_UPDATED", UserModel.class).observe(this, it -> {
            if (it == null) {
                return;
            }
            mBinding.setAvatar(it.getAvatar());
            // Updated user info closes the improve-info prompt if it is open, since the prompt's
            // purpose has been met.
            dismissImproveUserInfoDialogFragment();
        });

        LiveEventBus.get("USER_INFO_GENDER_UPDATE", UserModel.class).observe(this, it -> {
            if (it == null) {
                return;
            }
            LogUtils.d("HomeVideoFragment user info gender changed...");
            // A gender change restarts the whole feed, including the loading animation.
            refreshRecommendVideos();
        });

        LiveEventBus.get("HOME_FRAGMENT_IS_HIDDEN", Boolean.class).observe(this, it -> {
            if (it == null) {
                return;
            }
            if (mViewModel != null) {
                // The flag is stored so onResume can see it later. The visibility handlers run
                // only while this fragment is itself visible; otherwise onFragmentVisible will
                // handle the state when it becomes visible.
                mViewModel.isHomeFragmentHidden = it;
            }
            if (it && isFragmentVisible()) {
                onFragmentInvisible();
            } else if (!it && isFragmentVisible()) {
                onFragmentVisible();
            }
        });

        LiveEventBus.get("HOME_OPTIONS_CLICKED", Integer.class).observe(this, it -> {
            if (it == null) {
                return;
            }
            // Option 0 toggles follow for the current card's author, and option 1 opens the share
            // dialog for the currently playing child video. Other values do nothing.
            int position = mAdapter.getCurrentPlayPosition();
            if (it.intValue() == 0) {
                FeedModel feedModel = mAdapter.getItem(position);
                if (feedModel == null || feedModel.userModel == null) {
                    return;
                }
                String userId = feedModel.userModel.getUserId();
                if (feedModel.userModel.isFollow()) {
                    mViewModel.unFollow(userId, position);
                } else {
                    FeedChildModel childModel = null;
                    if (CollectionUtils.isPositionInRange(feedModel.getTotalVideoList(), mAdapter.getChildCurrentPlayPosition())) {
                        childModel = feedModel.getTotalVideoList().get(mAdapter.getChildCurrentPlayPosition());
                    }
                    // The follow request carries the video id of the playing child, or an empty
                    // string when that child cannot be resolved.
                    mViewModel.follow(userId, childModel == null || childModel.videoInfo == null ? "" : childModel.videoInfo.getVideoId(), position);
                }
            } else if (it.intValue() == 1) {
                showShareDialogFragment(position, mAdapter.getChildCurrentPlayPosition());
            }
        });

        mViewModel.getFollowLiveData().observe(this, new ResourceLiveObserver<FollowModel>() {
            @Override
            protected void onSuccess(FollowModel data) {
                if (data == null) {
                    return;
                }
                FeedModel feedModel = mAdapter.getItem(data.position);
                if (feedModel == null) {
                    return;
                }
                UserModel userModel = feedModel.userModel;
                if (userModel == null) {
                    return;
                }
                // The follow state is updated only if the card at that position still belongs to
                // the followed user. The broadcast is sent only if that card is still playing, so
                // other screens reflect the current card.
                if (userModel.getUserId().equals(data.userId)) {
                    userModel.setFollow(1);
                    if (mAdapter.getCurrentPlayPosition() != data.position) {
                        return;
                    }
                    LiveEventBus.get("HOME_VIDEO_FOLLOW_STATE_CHANGED").post(userModel.isFollow());
                }
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });

        mViewModel.getUnFollowLiveData().observe(this, new ResourceLiveObserver<FollowModel>() {
            @Override
            protected void onSuccess(FollowModel data) {
                if (data == null) {
                    return;
                }
                // Mirrors the follow observer, setting the follow state to 0 instead of 1.
                FeedModel feedModel = mAdapter.getItem(data.position);
                if (feedModel == null) {
                    return;
                }
                UserModel userModel = feedModel.userModel;
                if (userModel == null) {
                    return;
                }
                if (userModel.getUserId().equals(data.userId)) {
                    userModel.setFollow(0);
                    if (mAdapter.getCurrentPlayPosition() != data.position) {
                        return;
                    }
                    LiveEventBus.get("HOME_VIDEO_FOLLOW_STATE_CHANGED").post(userModel.isFollow());
                }
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });


        // Follow changes made on a user's home page arrive with that user's id and are applied
        // only when that user owns the card that is playing now.
        LiveEventBus.get("USER_HOME_FOLLOW_STATE_FOLLOWED", String.class).observe(this, it -> {
            if (it == null) {
                return;
            }
            int position = mAdapter.getCurrentPlayPosition();
            FeedModel feedModel = mAdapter.getItem(position);
            if (feedModel != null) {
                UserModel userModel = feedModel.userModel;
                if (userModel == null) {
                    return;
                }
                if (userModel.getUserId().equals(it)) {
                    userModel.setFollow(1);
                    LiveEventBus.get("HOME_VIDEO_FOLLOW_STATE_CHANGED").post(userModel.isFollow());
                }
            }
        });

        LiveEventBus.get("USER_HOME_FOLLOW_STATE_UN_FOLLOWED", String.class).observe(this, it -> {
            if (it == null) {
                return;
            }
            int position = mAdapter.getCurrentPlayPosition();
            FeedModel feedModel = mAdapter.getItem(position);
            if (feedModel != null) {
                UserModel userModel = feedModel.userModel;
                if (userModel == null) {
                    return;
                }
                if (userModel.getUserId().equals(it)) {
                    userModel.setFollow(0);
                    LiveEventBus.get("HOME_VIDEO_FOLLOW_STATE_CHANGED").post(userModel.isFollow());
                }
            }
        });
    }

    @Override
    protected void observeListeners() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The click uses the currently playing card and child video, not the clicked position.
            // If the child has no video info, playback is simply toggled.
            FeedModel feedModel = mAdapter.getItem(mAdapter.getCurrentPlayPosition());
            if (feedModel == null || !CollectionUtils.isPositionInRange(feedModel.getTotalVideoList(), mAdapter.getChildCurrentPlayPosition())) {
                return;
            }
            FeedChildModel childModel = feedModel.getTotalVideoList().get(mAdapter.getChildCurrentPlayPosition());
            if (childModel == null || childModel.videoInfo == null) {
                mAdapter.clickToResumeOrPause();
                return;
            }

            // video type 6 opens the details page instead of toggling playback
            if (childModel.videoInfo.getVideoType() == VideoTypeDes.VIDEO_LONG_IMAGE) {
                RouterUtil.navToHomeVideoDetailsActivity(feedModel.getUserId(), new ArrayList<>(feedModel.getTotalVideoList()), mAdapter.getChildCurrentPlayPosition());
            } else {
                mAdapter.clickToResumeOrPause();
            }
        });

        // childPosition selects which of the card's videos the action targets, so preview and
        // comment act on that child rather than on the one that is playing.
        mAdapter.setOnHomeItemChildClickListener((view, position, childPosition) -> {
            FeedModel feedModel = mAdapter.getItem(position);
            if (feedModel == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_preview_long_img:
                    RouterUtil.navToHomeVideoDetailsActivity(feedModel.getUserId(), new ArrayList<>(feedModel.getTotalVideoList()), childPosition);
                    break;
                case R.id.iv_comment:
                    showCommentDialogFragment(position, childPosition);
                    LogUtils.d("HomeVideoFragment child click position=" + position);
                    break;
                case R.id.sdv_avatar:
                case R.id.ll_user_name:
                case R.id.user_tags:
                    RouterUtil.navToUserHomeActivity(feedModel.getUserId());
                    StatUtils.reportEnterMyHome(getContext(), "content_avatar");
                    break;
            }
        });

        mAdapter.setOnDanMuTouchListener(model -> {
            // The danmu's custom field holds a user id. The current user's own id opens their own
            // home page, any other id opens that user's page, and an empty value does nothing.
            String targetId = model.getCustom();
            if (!TextUtils.isEmpty(targetId)) {
                if (targetId.equals(UserManager.ins().getCurrentUserId())) {
                    RouterUtil.navToMyHomeActivity();
                } else {
                    RouterUtil.navToUserHomeActivity(targetId);
                }

            }
        });

        mAdapter.setOnRequestDanMuListener((adapterPosition, childAdapterPosition, videoId) -> {
            requestStartPageCommentList(adapterPosition, childAdapterPosition, videoId);
        });

        // Opens the ad model's uri, passing the arguments "", false, true and 100; a tap does
        // nothing when no model is available.
        mBinding.llAiTestContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedAdModel feedAdModel = mViewModel.getFeedAdModel();
                if (feedAdModel != null) {
                    RouterUtil.navToCommonWebActivity(feedAdModel.uri, "", false, true, 100);
                }
            }
        });

        mBinding.ivAiTestClose.setOnClickListener(v -> {
            mBinding.llAiTestContainer.setVisibility(View.GONE);
            // Closing the entry hides it straight away and then reports the test as finished.
            aiTestFinish();
        });

        mBinding.tvRefresh.setOnClickListener(v -> {
            // Taps are filtered through AntiShakeUtils with a value of 500, so a rejected tap
            // sends no refresh request.
            if (!AntiShakeUtils.isValid(v, 500)) {
                return;
            }
            showLoadingDialog();
            mViewModel.refreshRecommendVideos();
        });
    }

    private void refreshRecommendVideos() {
        // The current card is paused and its danmu cleared before reloading, and the loading
        // animation restarts. As a result, playback again waits for both the animation and the new
        // data.
        mAdapter.pause();
        mAdapter.resetDanMu();
        startFeedLoadingAnim();
        mViewModel.refreshRecommendVideos();
    }

    @Override
    public void onSwipeStateChanged(RecyclerView.ViewHolder viewHolder, int state) {
        // The raw swipe state from the helper is forwarded unchanged for other screens to use.
        LiveEventBus.get("HOME_VIDEO_SWIPE_STATE_CHANGED").post(state);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, FeedModel feedModel, int position) {
        if (direction == 2) {
            StatUtils.reportHomeSwipeDown(getActivity());
        } else if (direction == 1) {
            StatUtils.reportHomeSwipeUp(getActivity());
        }
        resetLikeIconState();
        changeLikeIconType();
        mAdapter.stop();
        mAdapter.clearSuperContent();
        checkPlayOrShowNoFeed();
        checkCanExecuteLoadMore();
        // During the guide, a swipe in the intercepted direction sends no request yet. onConfirm
        // later sends it for getLatestSwipedItem, while onCancel puts the card back with
        // recoverLast instead.
        if (mViewModel.isDoingGuide && mViewModel.guideSwipeInterceptDirection == direction) {
            /**
             * doing guide process
             * show guide confirm dialogue
             */
            showGuideConfirmDialogFragmentByDirection(direction);
            if (mAdapter != null) {
                mAdapter.pause();
            }
            return;
        }
        /**
         * request Like or unLike
         */
        requestLikeOrUnlike(direction, feedModel);
    }

    @Override
    public void onSwipeRelease(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public void onSwipeStart(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public void onSwiping(RecyclerView.ViewHolder viewHolder, int direction, float dX, float dY, float ratio, int position) {
        // ratio is the drag progress, and it drives the like or heart-break icon frame by frame.
        updateLikeIconStateForDragging(direction, ratio);
    }

    @Override
    public void onRecover() {
        resetLikeIconState();
        changeLikeIconType();
        mAdapter.stop();
        mAdapter.clearSuperContent();
        checkPlayOrShowNoFeed();
        LogUtils.d("HomeVideoFragment onRecover...");
        // If the guide is running, a recover means the like was refused or cancelled, so the
        // down-swipe hint is shown next.
        if (mViewModel.isDoingGuide) {
            /**
             * recover when doing guide on first swipe
             */
            toggleSwipeGuideVisible(true);
            toggleSwipeGuideType(2);
        }

        // The can't-like dialog is opened from the like observer, so playback must stay paused
        // behind it.
        if (mViewModel.isCantLikeDialogShowing) {
            mAdapter.pause();
        }

        // This checks again 300 ms later and pauses if a child fragment, such as a dialog from the
        // like observer, is attached by then.
        postDelayed(() -> {
            if (getChildFragmentManager().getFragments().size() > 0) {
                mAdapter.pause();
            }
        }, 300);

    }

    /**
     * Runs only after both the refresh and the loading animation have finished. The top card
     * plays, its follow state is published, the like icon is matched to it, and other screens are
     * told loading is over. The load-more check runs even when the list is empty.
     */
    private void startPlayAfterInit() {

        if (mAdapter.getItemCount() > 0) {
            mAdapter.play(0);
            postFollowStateForHome(0);
            changeLikeIconType();
            LiveEventBus.get("HOME_VIDEO_LOADING_FINISHED").post(true);
        }
        mViewModel.isStartPlayAfterInit = false;
        checkCanExecuteLoadMore();
    }

    private void checkCanExecuteLoadMore() {
        // For example, after a swipe leaves 3 cards the next page is requested, while 4 cards do
        // not trigger a request. Nothing is requested while isLoadingMoreRecommend is set.
        if (mAdapter.getItemCount() <= LOAD_MORE_THRESHOLD && !mViewModel.isLoadingMoreRecommend) {
            mViewModel.loadMoreRecommendVideos();
        }
    }


    private void checkPlayOrShowNoFeed() {

        // The no-feed view is shown only when no cards remain and no load-more request is pending;
        // otherwise the new top card plays.
        if (mAdapter.getItemCount() == 0 && !mViewModel.isLoadingMoreRecommend) {
            toggleFeedState(false);
            mViewModel.fetchNoFeed();
        } else {
            mAdapter.play(0);
            postFollowStateForHome(0);
        }
    }

    private void checkIsShowNewerGuideOrStartPlay() {
        // Playback starts before the guide check. The preference defaults to true and is set to
        // false the first time it is read, so the guide begins only once while that stored value
        // stays false. The guide starts by stopping up-swipes (direction 1).
        startPlayAfterInit();
        PreferenceStore.BooleanStore iniGuideStore = PreferenceStore.ofBoolean("INI_USE_GUIDE", true);
        if (iniGuideStore.get()) {
            mViewModel.isDoingGuide = true;
            iniGuideStore.set(false);
            mViewModel.guideSwipeInterceptDirection = 1;
            toggleSwipeGuideType(1);
            toggleSwipeGuideVisible(true);
        }
    }

    private void toggleSwipeGuideVisible(boolean isVisible) {
        mBinding.tvSwipeGuide.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void toggleSwipeGuideType(final int type) {
        // Type 1 shows the up-swipe hint and icon; any other value shows the down-swipe hint.
        if (type == 1) {
            mBinding.tvSwipeGuide.setText("上滑代表心动，互相心动聊天");
            mBinding.tvSwipeGuide.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_home_guide_up, 0, 0);
        } else {
            mBinding.tvSwipeGuide.setText("下滑代表无感，滑走不能反悔");
            mBinding.tvSwipeGuide.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_home_guide_down, 0, 0);
        }
    }

    @Override
    public void onConfirm(HomeGuideDialogFragment fragment, int requestCode, int which) {
        mViewModel.isGuideConfirmDialogShowing = false;
        if (which == 1) {
            checkPlayOrShowNoFeed();
            // The swipe-up step was confirmed: the latest swiped item is sent as action 1 (like).
            requestLikeOrUnlike(1, mStackItemTouchHelper.getLatestSwipedItem());
            mAdapter.setDoingGuide(false);
            ToastUtils.showShort("心动成功，等待匹配");
            mViewModel.guideSwipeInterceptDirection = 2;
            toggleSwipeGuideType(2);
            toggleSwipeGuideVisible(true);
        } else {
            mViewModel.isDoingGuide = false;
            checkPlayOrShowNoFeed();
            mAdapter.setDoingGuide(false);
            requestLikeOrUnlike(2, mStackItemTouchHelper.getLatestSwipedItem());
            ToastUtils.showShort("对TA无感，不能反悔");
            EventBus.getDefault().post(new NewGuideEvent());
        }
    }

    @Override
    public void onCancel(HomeGuideDialogFragment fragment, int requestCode, int which) {
        mViewModel.isGuideConfirmDialogShowing = false;
        if (which == 1) {
            // recover previous video
            if (mStackItemTouchHelper != null) {
                mStackItemTouchHelper.recoverLast();
            }
            // go to guide down
            mAdapter.setDoingGuide(false);
            mViewModel.guideSwipeInterceptDirection = 2;
            toggleSwipeGuideType(2);
            toggleSwipeGuideVisible(true);
        } else {
            mViewModel.isDoingGuide = false;
            mAdapter.setDoingGuide(false);
            if (mStackItemTouchHelper != null) {
                mStackItemTouchHelper.recoverLast();
            }
            // send new guide finish
            EventBus.getDefault().post(new NewGuideEvent());
        }
    }

    private void requestStartPageCommentList(int adapterPosition, int childAdapterPosition, String videoId) {
        LogUtils.d("HomeVideoFragment load start comment list start.");
        mViewModel.requestStartPageCommentList(adapterPosition, childAdapterPosition, videoId);
    }

    /**
     * A null item, such as when the helper has no latest swiped card, sends nothing. Actions other
     * than 1 or 2 are ignored as well.
     */
    private void requestLikeOrUnlike(int action, FeedModel feedModel) {
        if (feedModel == null) {
            return;
        }

        if (action == 1) {
            /**1 (swipe up) means like*/
            mViewModel.like(feedModel.getUserId(), feedModel.getVideoId());
        } else if (action == 2) {
            /**2 (swipe down) means unlike*/
            mViewModel.unlike(feedModel.getUserId(), feedModel.getVideoId());
        }
    }

    private void checkIsShowAiTestEnter() {
        // The icon is loaded from the ad model's uri and falls back to the local drawable on
        // error. The local drawable is loaded directly when there is no ad model.
        if (mViewModel.isShowAiTestEnter()) {
            mBinding.llAiTestContainer.setVisibility(View.VISIBLE);

            FeedAdModel feedAdModel = mViewModel.getFeedAdModel();

            if (feedAdModel == null) {
                Glide.with(this).asDrawable().load(R.drawable.icon_ai_test).into(mBinding.ivAiTestIcon);
                return;
            }
            Glide.with(this).asDrawable().load(feedAdModel.uri).error(R.drawable.icon_ai_test).into(mBinding.ivAiTestIcon);
        } else {
            mBinding.llAiTestContainer.setVisibility(View.GONE);
        }
    }


    private void startFeedLoadingAnim() {
        // Posts the loading-started event and clears isLoadingAnimationFinished, so a refresh
        // result that arrives during the animation will not start playback itself.
        LiveEventBus.get("HOME_VIDEO_LOADING_STARTED").post(true);
        mViewModel.isLoadingAnimationFinished = false;
        mBinding.lavLoading.setVisibility(View.VISIBLE);
        // The zoom animation shrinks lavLoading to scale 0, so its scale is restored here before
        // it is shown again.
        mBinding.lavLoading.setScaleX(1F);
        mBinding.lavLoading.setScaleY(1F);
        mBinding.sdvLoadingBg.setVisibility(View.VISIBLE);
        mBinding.lavLoading.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                /**
                 * just request permissions when animation progress to 60%
                 */
                if (animation.getAnimatedFraction() >= 0.6f) {
                    // The listener removes itself, so the permission request runs once per
                    // animation run. requestHomePermissions then resumes the animation on every
                    // path it takes.
                    mBinding.lavLoading.pauseAnimation();
                    mBinding.lavLoading.removeUpdateListener(this);
                    requestHomePermissions();
                }
            }
        });
        mBinding.lavLoading.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // All animator listeners are removed, so the end listener added on the next run
                // does not fire twice.
                mBinding.lavLoading.removeAllAnimatorListeners();
                mBinding.sdvLoadingBg.setVisibility(View.GONE);
                startFeedZoomAnimation();
            }
        });
        mBinding.lavLoading.playAnimation();
    }


    private void startFeedZoomAnimation() {
        // With the feed list hidden there is nothing to zoom. The animation is marked finished,
        // and the progress bar is shown after toggleFeedState, because toggleFeedState hides it.
        if (mBinding.rvFeedList.getVisibility() != View.VISIBLE) {
            mViewModel.isLoadingAnimationFinished = true;
            toggleFeedState(true);
            mBinding.lavLoading.setVisibility(View.GONE);
            mBinding.lavProgressBar.setVisibility(View.VISIBLE);
            return;
        }
        // The feed scales from 0 to 1 while the loader scales from 1 to 0, both over 300 ms.
        ViewAnimator
                .animate(mBinding.rvFeedList)
                .scale(0F, 1F)
                .andAnimate(mBinding.lavLoading)
                .scale(1F, 0F)
                .duration(300L)
                .onStop(() -> {
                    mViewModel.isLoadingAnimationFinished = true;
                    mBinding.lavLoading.setVisibility(View.GONE);
                    /**
                     * start playing only when the recommend refresh is done
                     * */
                    if (!mViewModel.isRefreshingRecommend) {
                        getUIHandler().postDelayed(() -> {
                            checkIsShowNewerGuideOrStartPlay();
                        }, 300);
                    }
                }).start();
    }

    private void toggleFeedState(boolean isShowFeed) {
        // hasFeed is the binding variable that chooses between the feed and the no-feed state. The
        // progress bar is always hidden and its animation cancelled.
        mBinding.setHasFeed(isShowFeed);
        mBinding.lavProgressBar.setVisibility(View.GONE);
        if (mBinding.lavProgressBar.isAnimating()) {
            mBinding.lavProgressBar.cancelAnimation();
        }
    }

    private void setNoFeedData(NoVideoModel videoData) {
        if (videoData == null) {
            return;
        }
        mBinding.setNoFeedModel(videoData);

        // The no-feed text is placed between an opening and a closing quotation image.
        SpanUtils quotationSpans =
                new SpanUtils()
                        .appendImage(R.drawable.icon_top_quotation_left)
                        .append(videoData.text)
                        .appendImage(R.drawable.icon_bottom_quotation_right);
        mBinding.tvNoFeedText.setText(quotationSpans.create());
    }

    private void requestHomePermissions() {
        // Without an activity, no permission is requested, but the loading animation is still
        // resumed through the same first-init branch, since it stays paused at 60% until this
        // happens.
        if (mActivity == null) {
            if (mViewModel.isFirstInit) {
                checkHasInviteCode();
            } else {
                resumeLoadingAnim();
            }

            return;
        }
        AndPermission
                .with(mActivity)
                .runtime()
                .permission(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                )
                .onGranted(it -> {
                    // Location is updated whenever fine location is in the granted set, with or
                    // without coarse location; coarse location alone does not trigger an update.
                    if (it.contains(Manifest.permission.ACCESS_FINE_LOCATION) && it.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        mViewModel.updateLocation();
                    } else if (it.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        mViewModel.updateLocation();
                    }
                    // The first run goes through checkHasInviteCode, which also resumes the
                    // animation; later runs resume it directly.
                    if (mViewModel.isFirstInit) {
                        checkHasInviteCode();
                    } else {
                        resumeLoadingAnim();
                    }
                }).onDenied(it -> {
            // On denial, location is still updated if fine location was already held, and the
            // animation resumes on the same two paths as on grant.
            if (AndPermission.hasPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})) {
                mViewModel.updateLocation();
            } else if (AndPermission.hasPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
                mViewModel.updateLocation();
            }
            if (mViewModel.isFirstInit) {
                checkHasInviteCode();
            } else {
                resumeLoadingAnim();
            }
        }).start();
    }


    private void resumeLoadingAnim() {
        mBinding.lavLoading.resumeAnimation();
    }

    /**
     * confirms the invite code if one was entered
     */
    private void checkHasInviteCode() {
        // isFirstInit is cleared here, so from now on onResume confirms the invite code itself.
        mViewModel.isFirstInit = false;
        mViewModel.confirmInviteCodeIfNotEmpty();
        resumeLoadingAnim();
    }

    /**
     * change like icons type
     */
    public void changeLikeIconType() {
        // Types 1 and 2 choose an animation file for lavHeartLike, while types 3 and 4 choose an
        // image for ivHeartLikeInstead. isPurpleLikeTypeUpper records which of the two views the
        // dragging code should drive. Any other type leaves the previous state unchanged.
        FeedModel remoteData = mAdapter.getItem(mAdapter.getCurrentPlayPosition());
        if (remoteData == null) {
            return;
        }

        int type = BusinessUtil.checkLikerCountType(remoteData.userModel.getGender(), remoteData.userModel.getLikerCount());

        switch (type) {
            case 2:
                mBinding.lavHeartLike.setAnimation("like_heart_purple.json");
                mViewModel.isPurpleLikeTypeUpper = false;
                break;
            case 1:
                mViewModel.isPurpleLikeTypeUpper = false;
                mBinding.lavHeartLike.setAnimation("like_heart.json");
                break;
            case 3:
                mViewModel.isPurpleLikeTypeUpper = true;
                mBinding.ivHeartLikeInstead.setImageResource(R.drawable.icon_home_like_crown);
                break;
            case 4:
                mViewModel.isPurpleLikeTypeUpper = true;
                mBinding.ivHeartLikeInstead.setImageResource(R.drawable.icon_home_like_diamond);
                break;
            default:
        }
    }

    private void updateLikeIconStateForDragging(int type, float progress) {
        // type is the swipe direction: 1 shows the like icon chosen by changeLikeIconType and 2
        // shows the heart-break icon. Each icon is hidden again when progress reaches exactly 1.
        // For example, an up-drag at 0.5 with the image view gives alpha 0.5 and scale 0.8.
        if (type == 1) {
            mBinding.ivHeartBreak.setVisibility(View.GONE);
            if (mViewModel.isPurpleLikeTypeUpper) {
                mBinding.ivHeartLikeInstead.setVisibility(View.VISIBLE);
                setAlphaViewProgress(mBinding.ivHeartLikeInstead, progress);
                if (progress == 1F) {
                    mBinding.ivHeartLikeInstead.setVisibility(View.GONE);
                }
            } else {
                mBinding.lavHeartLike.setVisibility(View.VISIBLE);
                mBinding.lavHeartLike.setProgress(progress);
                if (progress == 1F) {
                    mBinding.lavHeartLike.setVisibility(View.GONE);
                }
            }
        } else if (type == 2) {
            mBinding.lavHeartLike.setVisibility(View.GONE);
            mBinding.ivHeartLikeInstead.setVisibility(View.GONE);
            mBinding.ivHeartBreak.setVisibility(View.VISIBLE);

            setAlphaViewProgress(mBinding.ivHeartBreak, progress);
            if (progress == 1F) {
                mBinding.ivHeartBreak.setVisibility(View.GONE);
            }
        }

        // At progress 0 all three icons are hidden, whatever the direction.
        if (progress == 0F) {
            mBinding.ivHeartBreak.setVisibility(View.GONE);
            mBinding.lavHeartLike.setVisibility(View.GONE);
            mBinding.ivHeartLikeInstead.setVisibility(View.GONE);
        }
    }

    private void resetLikeIconState() {
        // Hides all three drag icons before the next card appears.
        mBinding.lavHeartLike.setVisibility(View.GONE);
        mBinding.ivHeartBreak.setVisibility(View.GONE);
        mBinding.ivHeartLikeInstead.setVisibility(View.GONE);
    }

    private void setAlphaViewProgress(View imageView, float progress) {
        // Alpha follows progress directly, while scale grows from 0.5 at progress 0 to 1.1 at
        // progress 1.
        float scale = 0.5f + 0.6f * progress;
        imageView.setAlpha(progress);
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
    }

    private void postFollowStateForHome(int position) {
        // The card's follow state is broadcast and any earlier prompt is cancelled. If the author
        // is not followed, a follow-animation event is posted after 10 s, carrying the follow
        // state read at that moment.
        FeedModel itemData = mAdapter.getItem(position);
        if (itemData != null && itemData.userModel != null) {
            LiveEventBus.get("HOME_VIDEO_FOLLOW_STATE_CHANGED").post(itemData.userModel.isFollow());

            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }

            /**
             * not follow yet, then start a countdown:10s
             * */
            if (!itemData.userModel.isFollow()) {
                if (mHandler != null) {
                    mHandler.postDelayed(() -> {
                        LiveEventBus.get("HOME_VIDEO_START_FOLLOW_ANIMATION").post(itemData.userModel.isFollow());
                    }, 10 * 1000L);
                }
            }
        }
    }

    private void showImproveUserInfoDialogFragment() {
        // Playback pauses before the prompt opens, and the same dialog instance is reused across
        // shows.
        mAdapter.pause();
        if (mImproveUserInfoDialogFragment == null) {
            mImproveUserInfoDialogFragment = ImproveUserInfoDialogFragment.newInstance();
        }
        mImproveUserInfoDialogFragment.showAllowingStateLoss(getChildFragmentManager());
    }

    private void dismissImproveUserInfoDialogFragment() {
        if (mImproveUserInfoDialogFragment != null) {
            mImproveUserInfoDialogFragment.dismissAllowingStateLoss();
        }
    }

    private void showCantLikeReasonDialog(LikeMatchModel likeMatchModel) {
        // The flag tells onRecover to keep playback paused. It is cleared by the NeedResumeEvent
        // handler.
        mViewModel.isCantLikeDialogShowing = true;
        CantInteractionDialogFragment.newInstance(likeMatchModel).showAllowingStateLoss(getChildFragmentManager());
        StatUtils.reportShowNoVideoDialog(getContext());
    }

    private void showReachMaxLikeCountDialog() {
        // Reaching the limit opens the recharge screen rather than a dialog.
        RouterUtil.navToRechargeSvipLikeActivity();
    }

    /**
     * like count not enough
     */
    private void showLikeCountNotEnough() {
        // Playback pauses before the dialog opens, so the video does not keep running behind it.
        mAdapter.pause();
        new LikeCountNotEnoughDialogFragment()
                .show(getChildFragmentManager(), "LikeCountNotEnoughDialogFragment");
    }

    private void showCommentDialogFragment(int position, int childPosition) {

        FeedModel feedModel = mAdapter.getItem(position);
        if (feedModel == null) {
            return;
        }

        // The first argument tells the dialog whether the current user owns the card. The card and
        // child positions are passed on, and COMMENT_VIDEO_SUCCESS events are matched back to
        // cards by position fields of the same kind.
        CmmtVideoDialogFragment
                .newInstanceForHome(
                        UserManager.ins().getCurrentUserId().equals(feedModel.userModel.getUserId()),
                        feedModel.getVideoId(),
                        position,
                        childPosition
                )
                .showAllowingStateLoss(getChildFragmentManager());
    }

    private void showShareDialogFragment(int position, int childPosition) {
        FeedModel feedModel = mAdapter.getItem(position);
        if (feedModel == null) {
            return;
        }

        // childPosition is range-checked here, but userModel is used without a null check.
        if (!CollectionUtils.isPositionInRange(feedModel.getTotalVideoList(), childPosition)) {
            return;
        }
        FeedChildModel childModel = feedModel.getTotalVideoList().get(childPosition);

        if (childModel == null || childModel.videoInfo == null) {
            return;
        }

        VideoShareDialogFragment shareDialogFragment = new VideoShareDialogFragment();
        Bundle bundle = new Bundle();
        // SHARE_FROM is set to 1, and the child video's id, type and cover are sent along with the
        // author's id.
        bundle.putInt("SHARE_FROM", 1);
        bundle.putString("VIDEO_ID", childModel.videoInfo.getVideoId());
        bundle.putInt("VIDEO_TYPE", childModel.videoInfo.getVideoType());
        bundle.putString("VIDEO_COVER", childModel.videoInfo.getVideoCover());
        bundle.putString("TO_USER_ID", feedModel.userModel.getUserId());

        shareDialogFragment.setArguments(bundle);
        shareDialogFragment.show(getChildFragmentManager(), "VideoShareDialogFragment");
        StatUtils.reportClickHomeMore(getContext());
    }

    private void showGuideConfirmDialogFragmentByDirection(int direction) {

        // Direction 2 selects dialog type 2; any other direction selects type 1.
        showGuideConfirmDialogFragment(direction != 2 ? 1 : 2);
    }

    private void showGuideConfirmDialogFragment(int type) {

        // The hint is hidden and the adapter is told a guide dialog is open.
        // isGuideConfirmDialogShowing is cleared again in onConfirm or onCancel.
        toggleSwipeGuideVisible(false);
        mAdapter.setDoingGuide(true);
        mViewModel.isGuideConfirmDialogShowing = true;
        HomeGuideDialogFragment.newInstance(type).showAllowingStateLoss(getChildFragmentManager());
    }

    private void showShowSelfDialogFragment() {
        if (mAdapter != null) {
            mAdapter.pause();
        }
        ShowSelfDialogFragment.newInstance().show(getChildFragmentManager(), "ShowSelfDialogFragment");
    }

    private void aiTestFinish() {
        // Each call observes a new LiveData for the finish request; the result is only logged.
        mViewModel.aiTestFinish().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                LogUtils.d("HomeVideoFragment ai test finish success");
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                LogUtils.e("HomeVideoFragment ai test finish fail:" + errorMsg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentVideo(CommentVideoModel model) {
        if (model == null) {
            return;
        }

        int position = mAdapter.getCurrentPlayPosition();
        FeedModel feedModel = mAdapter.getItem(position);
        int childPosition = mAdapter.getChildCurrentPlayPosition();
        if (feedModel == null || !CollectionUtils.isPositionInRange(feedModel.getTotalVideoList(), childPosition)) {
            return;
        }

        // childPosition has been checked to lie within the list.
        FeedChildModel childModel = feedModel.getTotalVideoList().get(childPosition);
        if (childModel.videoInfo == null) {
            return;
        }

        if (childModel.videoInfo.getVideoId().equals(model.videoId)) {
            mAdapter.addDanMu(position, model.content, feedModel.getVideoId(), model.superContent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentDelete(CommentDeleteModel model) {
        if (model == null) {
            return;
        }
        int position = mAdapter.getCurrentPlayPosition();
        FeedModel feedModel = mAdapter.getItem(position);
        if (feedModel == null) {
            return;
        }
        if (feedModel.getVideoId().equals(model.videoId)) {
            // is current video then remove comment
            deleteComment(feedModel, model.commentId, position);
        }
    }


    private void deleteComment(FeedModel feedModel, String commentId, int position) {
        // Finds the first comment with a matching id, then removes its danmu before removing it
        // from the list. If no comment matches, or no list has been loaded, nothing changes.
        List<CommentModel> oldComments = feedModel.videoInfo.getCommentList();
        if (oldComments == null) {
            return;
        }
        int deletePosition = -1;
        for (int i = 0; i < oldComments.size(); i++) {
            CommentModel oldItem = oldComments.get(i);
            if (oldItem.commentId.equals(commentId)) {
                deletePosition = i;
                break;
            }
        }

        if (deletePosition != -1) {
            // remove danmu
            mAdapter.removeDanMu(position, commentId, feedModel.getVideoId());
            oldComments.remove(deletePosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoReportEvent data) {
        if (data == null) {
            return;
        }
        // The report dialog receives the target user id and the video id from the event.
        Bundle bundle = new Bundle();
        bundle.putString("user_id", data.toUserId);
        bundle.putString("VIDEO_ID", data.videoId);
        ReportDialogFragment fragment = new ReportDialogFragment();
        fragment.setArguments(bundle);
        fragment.show(getChildFragmentManager(), "ReportDialogFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoSaveEvent event) {
        if (event == null) {
            return;
        }
        // The loading dialog is shown before branching, and each download helper dismisses it on
        // every outcome, including input it rejects.
        LoadingDialogFragment.globalShow();
        // The long-image check returns early, so long-image events never reach downloadVideoImage.
        // Other types above 3 save the cover image, and the rest download the video by id.
        if (event.videoType == VideoTypeDes.VIDEO_LONG_IMAGE) {
            downloadVideoCoverByVideoId(event.videoId);
            return;
        }
        if (event.videoType > 3) {
            downloadVideoImage(event.videoCover);
        } else {
            downloadVideoById(event.videoId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PublishModel publishModel) {
        if (publishModel == null) {
            return;
        }
        if (mViewModel != null) {
            mViewModel.publishModel = publishModel;
        }

        ApiRepository.getInstance().setHasVideoPublishing(true);
        mViewModel.publishVideo();
    }

    @com.hwangjr.rxbus.annotation.Subscribe(thread = EventThread.MAIN_THREAD)
    public void onPublishAudioVideo(AudioVideoEvent event) {
        if (event == null) {
            return;
        }
        // The repository is marked as publishing before the audio-video publish starts.
        ApiRepository.getInstance().setHasVideoPublishing(true);
        mViewModel.publishAudioVideo(event);
    }

    @com.hwangjr.rxbus.annotation.Subscribe(thread = EventThread.MAIN_THREAD)
    public void onPublishLongImageVideo(LongImageVideoEvent event) {
        if (event == null) {
            return;
        }

        // The repository is marked as publishing before the long-image publish starts.
        ApiRepository.getInstance().setHasVideoPublishing(true);
        mViewModel.publishLongImageVideo(event);
    }


    @com.hwangjr.rxbus.annotation.Subscribe(tags = {
            @Tag("FILTER_FEED_GENDER_CHANGED")
    }, thread = EventThread.MAIN_THREAD)
    public void onFilterFeedGenderChanged(Boolean hasChanged) {
        if (mViewModel != null) {
            mViewModel.isFilterFeedGenderChanged = hasChanged;
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = {
            @Tag("NEED_REFRESH_HOME_RECOMMEND")
    }, thread = EventThread.MAIN_THREAD)
    public void onNeedRefreshRecommend(Boolean isNeedRefresh) {
        if (mViewModel != null) {
            mViewModel.refreshRecommendVideos();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareImageEvent(ShareCircleEvent data) {
        if (data == null) {
            return;
        }


        StatUtils.reportShareForMoreNone(mActivity);

        // shareType 0 checks for the WEIXIN app and any other value checks for QQ. When the app is
        // missing, a toast is shown and no share is attempted.
        mViewModel.shareType = data.shareType;

        if (mActivity != null && !UMShareAPI.get(mActivity).isInstall(mActivity, data.shareType == 0 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.QQ)) {
            ToastUtils.showShort(data.shareType == 0 ? R.string.share_not_install_wx : R.string.share_not_install_qq);
            return;
        }
        showLoadingDialog();
        // A cached image list is shared straight away. Otherwise the images are synced first, and
        // the sync observer shares them or closes the loading dialog.
        if (mViewModel.getCacheShareImageList() != null && mViewModel.getCacheShareImageList().size() != 0) {
            shareImageToCircleOrZone(mViewModel.getCacheShareImageList());
        } else {
            mViewModel.syncShareImages();
        }

    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = {
            @Tag("aiTestDone")
    }, thread = EventThread.MAIN_THREAD)
    public void onAiTestDone(JsData jsData) {
        if (jsData == null) {
            return;
        }

        aiTestFinish();
        mBinding.llAiTestContainer.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NeedResumeEvent data) {
        // resume only when no child dialog is showing
        postDelayed(() -> {
            if (mAdapter != null && (getChildFragmentManager().getFragments().size() == 0)) {
                mAdapter.resume();
            }
            if (mViewModel != null) {
                mViewModel.isCantLikeDialogShowing = false;
            }
        }, 300);

    }


    private void downloadVideoById(String videoId) {

        // An empty id, a null LiveData and a download error all dismiss the global loading dialog
        // and show the same error toast.
        if (TextUtils.isEmpty(videoId)) {
            LoadingDialogFragment.globalDismiss();
            ToastUtils.showShort(getString(R.string.download_error));
            return;
        }

        DownloadLiveData dataLiveData = mViewModel.downloadVideoById(videoId);
        if (dataLiveData == null) {
            LoadingDialogFragment.globalDismiss();
            ToastUtils.showShort(getString(R.string.download_error));
            return;
        }
        dataLiveData.observe(this, new DownloadLiveObserver() {
            @Override
            protected void onComplete(String filePath) {
                // The saved file is scanned into the album before the success toast.
                AlbumNotifyHelper.scanFile(mActivity, filePath);
                LoadingDialogFragment.globalDismiss();
                ToastUtils.showShort(getString(R.string.video_save_succeed));
            }

            @Override
            protected void onError(Exception ex, String url) {
                LogUtils.e("HomeVideoFragment download video error:" + ex.getMessage());
                LoadingDialogFragment.globalDismiss();
                ToastUtils.showShort(getString(R.string.download_error));
            }
        });
    }

    private void downloadVideoImage(String videoImageUrl) {
        // Follows the same flow as downloadVideoById, but downloads an image URL instead of a
        // video id.
        if (TextUtils.isEmpty(videoImageUrl)) {
            LoadingDialogFragment.globalDismiss();
            ToastUtils.showShort(getString(R.string.download_error));
            return;
        }

        DownloadLiveData dataLiveData = mViewModel.downloadVideoImage(videoImageUrl);

        if (dataLiveData == null) {
            LoadingDialogFragment.globalDismiss();
            ToastUtils.showShort(getString(R.string.download_error));
            return;
        }
        dataLiveData.observe(this, new DownloadLiveObserver() {
            @Override
            protected void onComplete(String filePath) {
                AlbumNotifyHelper.scanFile(mActivity, filePath);
                LoadingDialogFragment.globalDismiss();
                ToastUtils.showShort(getString(R.string.video_save_succeed));
            }

            @Override
            protected void onError(Exception ex, String url) {
                LogUtils.e("HomeVideoFragment download Image error:" + ex.getMessage());
                LoadingDialogFragment.globalDismiss();
                ToastUtils.showShort(getString(R.string.download_error));
            }
        });
    }

    public void downloadVideoCoverByVideoId(String videoId) {

        // Downloads the cover by video id; the long-image save uses its own success message.
        if (TextUtils.isEmpty(videoId)) {
            ToastUtils.showShort(getString(R.string.download_error));
            LoadingDialogFragment.globalDismiss();
            return;
        }
        DownloadLiveData liveData = mViewModel.downloadVideoCoverById(videoId);

        if (liveData == null) {
            LoadingDialogFragment.globalDismiss();
            ToastUtils.showShort(getString(R.string.download_error));
            return;
        }

        liveData.observe(this, new DownloadLiveObserver() {
            @Override
            protected void onComplete(String filePath) {
                AlbumNotifyHelper.scanFile(mActivity, filePath);
                ToastUtils.showShort(getString(R.string.video_long_img_save_succeed));
                LoadingDialogFragment.globalDismiss();
            }

            @Override
            protected void onError(Exception ex, String url) {
                LogUtils.e("HomeVideoFragment download video error:" + ex.getMessage());
                LoadingDialogFragment.globalDismiss();
                ToastUtils.showShort(getString(R.string.download_error));
            }
        });
    }

    // shares a randomly picked image from the list
    private void shareImageToCircleOrZone(List<String> urls) {
        // Callers pass only non-empty lists, as both the sync observer and onShareImageEvent check
        // size first, so nextInt gets a positive bound. For example, a size of 3 picks index 0, 1
        // or 2.
        if (getActivity() == null) {
            return;
        }

        int size = urls.size();

        int position = new Random().nextInt(size);
        String shareUrl = urls.get(position);
        sharePicture(shareUrl);
    }

    private void sharePicture(String sharePicUrl) {
        // The like-count bonus is confirmed before the share starts, not inside the result
        // callback.
        mViewModel.confirmShareImageToAddLikeCount();
        UMImage image = new UMImage(mActivity, sharePicUrl);

        new ShareAction(mActivity)
                .setPlatform(mViewModel.shareType == 0 ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.QZONE)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        // The loading dialog opened by onShareImageEvent closes once the share
                        // starts.
                        hideLoadingDialog();
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Logger.d("LOGGER", "增加心动次数的分享成功啦...");
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                    }
                })
                .share();
    }

    private void showLoadingDialog() {
        // A single dialog instance is created lazily and reused for every show.
        if (mLoadingDialogFragment == null) {
            mLoadingDialogFragment = new LoadingDialogFragment();
        }
        mLoadingDialogFragment.showAllowingStateLoss(getChildFragmentManager());
    }

    private void hideLoadingDialog() {
        if (mLoadingDialogFragment != null) {
            mLoadingDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_video;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean useLazyInit() {
        // Enables lazy initialization, which the base class uses for initData and the visibility
        // callbacks.
        return true;
    }

    @Override
    protected boolean useRxBus() {
        // Enables the RxBus subscriptions, including the tagged ones for the gender filter,
        // recommend refresh and AI test.
        return true;
    }
}

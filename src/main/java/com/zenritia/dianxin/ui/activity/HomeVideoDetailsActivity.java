/*
 * Shows a full-screen, swipeable pager of feed videos with a page indicator. The launch intent's
 * list, start position and owner id go into the view model and an adapter behind a ViewPager2.
 * Each page selection plays that page and loads its first comments, reusing the item's stored list
 * or asking the view model. Results come back through a live-data observer that fills the page's
 * DanMu overlay and may start a falling super-content effect. Posted comments, deleted comments,
 * video deletions and report requests arrive through LiveEventBus or EventBus and update the item,
 * its DanMu and the indicator. Resume, pause and destroy are forwarded to the adapter.
 */
package com.zenritia.dianxin.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityVideoListDetailsBinding;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.CommentCustomModel;
import com.zenritia.dianxin.model.CommentDeleteModel;
import com.zenritia.dianxin.model.CommentModel;
import com.zenritia.dianxin.model.CommentVideoModel;
import com.zenritia.dianxin.model.FeedChildModel;
import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.VideoDeleteEvent;
import com.zenritia.dianxin.model.VideoModel;
import com.zenritia.dianxin.model.VideoReportEvent;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.adapter.HomeVideoDetailsAdapter;
import com.zenritia.dianxin.ui.dialogfragment.CommentListDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.ReportDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.VideoShareDialogFragment;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.FallingDelegate;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.util.ViewPager2Utils;
import com.zenritia.dianxin.viewmodel.HomeVideoDetailsViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeVideoDetailsActivity extends DxBindingActivity<ActivityVideoListDetailsBinding> implements ConfirmDialogFragment.OnConfirmClickListener {
    /**
     * Package-private so the ARouter injector can assign the three intent values directly.
     */
    ArrayList<FeedChildModel> homeDetailsList;
    int currentPosition;
    String userId;
    private HomeVideoDetailsViewModel mViewModel;
    private HomeVideoDetailsAdapter mAdapter;
    private FallingDelegate mFallingDelegate;
    /**
     * Video id held between the delete event and the confirm click; onPositiveClick ignores the
     * click while it is empty.
     */
    private String mDeleteVideoId = "";

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {
        // Must run before initVariablesAndViews, which reads the injected list and user id.
        ARouter.getInstance().inject(this);
        BarUtils.setStatusBarVisibility(this, false);
        PNotchUtils.fillNotchForFullScreen(this);
        ImmersionBar.setStatusBarView(this, mBinding.vStatus);
        // Keeps the display awake while this screen is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(HomeVideoDetailsViewModel.class);
        mFallingDelegate = new FallingDelegate(mBinding.fallingView);
        // A missing list extra becomes an empty list, so later size checks and adapter calls never
        // see null.
        if (homeDetailsList != null) {
            mViewModel.homeDetailsList = homeDetailsList;
        } else {
            mViewModel.homeDetailsList = new ArrayList<>(1);
        }

        mViewModel.userId = userId;
        mAdapter = new HomeVideoDetailsAdapter(this);
        // ViewPager2 holds its pages in a RecyclerView as its first child; the adapter gets that
        // view only if it is already there.
        if (mBinding.vpVideo.getChildCount() > 0 && mBinding.vpVideo.getChildAt(0) instanceof RecyclerView) {
            mAdapter.setRecyclerView((RecyclerView) mBinding.vpVideo.getChildAt(0));
        }
        mBinding.vpVideo.setAdapter(mAdapter);
        // Keeps two pages on each side of the current one laid out.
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
        // Depends on mAdapter and mViewModel from initVariablesAndViews. With 0 or 1 videos the
        // indicator is hidden; with 3 it shows with a maximum of 3.
        mAdapter.setNewData(mViewModel.homeDetailsList);
        int count = mViewModel.homeDetailsList == null ? 0 : mViewModel.homeDetailsList.size();
        if (count <= 1) {
            mBinding.lVpIndicator.setVisibility(View.GONE);
        } else {
            mBinding.lVpIndicator.setVisibility(View.VISIBLE);
        }
        mBinding.lVpIndicator.setMaxCount(count);
        // An out-of-range start position, such as 5 with 3 items, is ignored and the pager stays
        // on page 0.
        if (mAdapter.isPositionInRange(currentPosition)) {
            selectCurrentPosition(currentPosition);
        }
    }

    private void selectCurrentPosition(int position) {
        mBinding.lVpIndicator.setCurrentPosition(position);
        // Page 0 is already the pager's first item, so only the indicator moves. Any other page is
        // jumped to without animation.
        if (position == 0) {
            return;
        }
        mBinding.vpVideo.setCurrentItem(position, false);
    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {
        // The toolbar's right button acts as back; AntiShakeUtils.isValid filters repeated rapid
        // taps.
        mBinding.tbVideo.setRightOnClickListener(v -> {
            if (AntiShakeUtils.isValid(v)) {
                onBackPressed();
            }
        });
        mBinding.vpVideo.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Clears the previous page's super content before the new page plays and loads
                // comments.
                mAdapter.clearSuperContent();
                playAndRequestComment(position);
            }
        });

        // Tapping a page toggles play and pause.
        mAdapter.setOnItemClickListener((adapter, view, position) -> mAdapter.clickToResumeOrPause());
        // The DanMu custom field is treated as the commenter's user id. The current user goes to
        // their own home page. If the current user owns this list, others open the relation
        // variant; otherwise the plain user page opens.
        mAdapter.setOnDanMuTouchListener(danMuModel -> {
            String customUserId = danMuModel.getCustom();
            if (!TextUtils.isEmpty(customUserId)) {
                if (customUserId.equals(UserManager.ins().getCurrentUserId())) {
                    RouterUtil.navToMyHomeActivity();
                } else {
                    String currentUserId = UserManager.ins().getUid();
                    if (currentUserId.equals(mViewModel.userId)) {
                        RouterUtil.navToUserHomeActivityShowRelation(customUserId);
                    } else {
                        RouterUtil.navToUserHomeActivity(customUserId);
                    }
                }
            }
        });

        // Child clicks open either the share dialog or the comment list for the tapped item; rapid
        // repeats and missing items are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!AntiShakeUtils.isValid(view)) {
                return;
            }
            FeedChildModel feedModel = mAdapter.getItem(position);
            if (feedModel == null) {
                return;
            }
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
        // Handles both network and cached results. A result whose page is no longer current is
        // dropped, for example when the user swiped on before the request finished.
        mViewModel.getStartPageCommentLiveData().observe(this, new ResourceLiveObserver<CommentCustomModel>() {
            @Override
            protected void onSuccess(CommentCustomModel data) {
                if (data == null || data.commentList == null
                        || !mAdapter.isPositionInRange(data.adapterPosition)) {
                    return;
                }
                if (mBinding.vpVideo.getCurrentItem() != data.adapterPosition) {
                    return;
                }
                FeedChildModel feedModel = mAdapter.getItem(data.adapterPosition);
                if (feedModel == null) {
                    return;
                }
                LogUtils.d("UserVideoActivity load start comment list success,position=" + data.adapterPosition + ",data List size=" + data.commentList.size());
                LogUtils.d("UserVideoActivity load start comment list:" + data.commentList);
                // Cached data is already the item's own list, so only fresh results are written
                // back. The next visit to that page then reuses them in
                // requestStartPageCommentList.
                if (!data.isCacheData) {
                    feedModel.videoInfo.setCommentList(data.commentList);
                }
                mAdapter.setNewDanMuList(data.adapterPosition, data.commentList, data.videoId);
                checkShowSuperComment(data.adapterPosition);
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });

        mViewModel.getDeleteVideoLiveData().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(String deleteVideoId) {
                if (deleteVideoId == null) {
                    return;
                }
                // Linear search for the first item with this video id. If none matches, for
                // example because it was already removed, only the log line runs.
                int deletePosition = -1;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    FeedChildModel model = mAdapter.getItem(i);
                    if (model != null && model.videoInfo != null) {
                        String videoId = model.videoInfo.getVideoId();
                        if (deleteVideoId.equals(videoId)) {
                            deletePosition = i;
                            break;
                        }
                    }
                }
                if (deletePosition != -1) {
                    mAdapter.removeItem(deletePosition);
                    // Deleting the last remaining video closes the screen.
                    if (mAdapter.getItemCount() == 0) {
                        onBackPressed();
                        return;
                    }
                    // Re-syncs the indicator after removal. With 3 items, one deletion leaves 2
                    // and the indicator stays visible; another leaves 1 and hides it.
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
            protected void onError(int code, String msg) {
                LogUtils.d("Delete video error...:" + msg);
                ToastUtils.showShort(msg);
            }
        });

        // Only comments posted from the comment-list flow are applied to the item at the event's
        // adapter position. They also drop their super content onto the falling view.
        LiveEventBus.get("COMMENT_VIDEO_SUCCESS", CommentVideoModel.class).observe(this, model -> {
            if (model == null) {
                return;
            }
            if (model.isFromCmmtList()) {
                FeedChildModel feedModel = mAdapter.getItem(model.adapterPosition);
                if (feedModel == null) {
                    return;
                }
                CommentModel commentModel = CommentModel.create(model);
                // A null comment list is not created here, but the count is still incremented.
                if (feedModel.videoInfo.getCommentList() != null) {
                    feedModel.videoInfo.getCommentList().add(commentModel);
                }
                feedModel.videoInfo.setCommentCount(feedModel.videoInfo.getCommentCount() + 1);
                mAdapter.addDanMu(model.adapterPosition, commentModel, feedModel.videoInfo.getVideoId());
                mAdapter.addSuperContent(mBinding.fallingView, model.superContent);
            }
        });
    }

    private void playAndRequestComment(int position) {
        if (mAdapter == null) {
            return;
        }
        // If the pager's RecyclerView is missing or has pending adapter updates, as after
        // setNewData or removeItem, playback waits for a post to the main thread so the page view
        // exists first.
        RecyclerView recyclerView = ViewPager2Utils.getRecyclerView(mBinding.vpVideo);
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

    private void requestStartPageCommentList(int position) {
        FeedChildModel feedModel = mAdapter.getItem(position);
        if (feedModel == null || feedModel.videoInfo == null) {
            return;
        }
        // A non-empty stored list is posted as a cached success through the same observer instead
        // of a network call. postValue delivers it later on the main thread, where the
        // current-page check still applies.
        if (feedModel.videoInfo.getCommentList().size() > 0) {
            CommentCustomModel data = new CommentCustomModel();
            data.videoId = feedModel.videoInfo.getVideoId();
            data.adapterPosition = position;
            data.commentList = feedModel.videoInfo.getCommentList();
            data.isCacheData = true;
            mViewModel.getStartPageCommentLiveData().postValue(Resource.success(data));
            return;
        }
        LogUtils.d("UserVideoActivity load start comment list start.position:" + position);
        mViewModel.requestStartPageCommentList(position, feedModel.videoInfo.getVideoId());
    }

    /**
     * The falling effect starts only when the video reports unread comments, has at least one
     * stored comment and the first comment has non-empty super content.
     */
    private void checkShowSuperComment(int adapterPosition) {
        if (!CollectionUtils.isPositionInRange(mAdapter.getData(), adapterPosition)) {
            return;
        }
        FeedChildModel feedModel = mAdapter.getItem(adapterPosition);
        if (feedModel == null || feedModel.videoInfo == null) {
            return;
        }
        LogUtils.d("UserVideoActivity checkShowSuperComment  feedModel not null:" + adapterPosition);
        VideoModel videoModel = feedModel.videoInfo;
        LogUtils.d("UserVideoActivity checkShowSuperComment  feedModel not null:" + videoModel);
        if (videoModel.hasUnread() && videoModel.getCommentList() != null && videoModel.getCommentList().size() > 0) {
            CommentModel topCmmt = videoModel.getCommentList().get(0);
            if (!TextUtils.isEmpty(topCmmt.superContent)) {
                LogUtils.d("UserVideoActivity checkShowSuperComment true");
                mFallingDelegate.addSuperContent(topCmmt.superContent);
            }
        }
        // Reset after every check that reaches here, whether or not the effect was shown.
        videoModel.setUnreadCommentCount(0);
    }

    private void showShareDialogFragment(FeedChildModel feedInfoModel) {
        VideoShareDialogFragment fragment = new VideoShareDialogFragment();
        Bundle bundle = new Bundle();
        // 1: shared from another user's video, 0: from the current user's own video
        bundle.putInt("SHARE_FROM", !UserManager.ins().getUid().equals(mViewModel.userId) ? 1 : 0);
        bundle.putString("VIDEO_ID", feedInfoModel.videoInfo.getVideoId());
        bundle.putInt("VIDEO_TYPE", feedInfoModel.videoInfo.getVideoType());
        bundle.putString("VIDEO_COVER", feedInfoModel.videoInfo.getVideoCover());
        // The list owner's id, not the video's own field, is sent as the share target.
        bundle.putString("TO_USER_ID", mViewModel.userId);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "VideoShareDialogFragment");
    }

    private void showCommentListDialogFragment(FeedChildModel feedModel, int position) {
        // The trailing true and the position are passed so comments posted from the dialog come
        // back through COMMENT_VIDEO_SUCCESS with this adapter position.
        CommentListDialogFragment.newInstance(feedModel.videoInfo.getVideoId(), feedModel.videoInfo.getCommentCount(), position, mViewModel.userId, true).showAllowingStateLoss(getSupportFragmentManager());
    }

    /**
     * A delete request only opens the confirm dialog; the actual deletion waits for
     * onPositiveClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoDeleteEvent event) {
        if (event == null) {
            return;
        }
        showDeleteDialogFragment(event.videoId);
    }

    private void showDeleteDialogFragment(String deleteVideoId) {
        // Stored so onPositiveClick knows which video to delete.
        mDeleteVideoId = deleteVideoId;
        // action 1: delete video
        ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance(getString(R.string.user_home_delete_video_tip), 1);
        // Touching outside does not close the dialog, so one of its two buttons has to be pressed.
        fragment.setCanceledOnTouchOutside(false);
        fragment.showAllowingStateLoss(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoReportEvent event) {
        if (event == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("user_id", event.toUserId);
        bundle.putString("VIDEO_ID", event.videoId);
        ReportDialogFragment dialogFragment = new ReportDialogFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), "ReportDialogFragment");
    }

    /**
     * Removes a deleted comment from the item at the event's adapter position. Missing items, null
     * lists and unmatched ids change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentDelete(CommentDeleteModel event) {
        if (event == null) {
            return;
        }
        FeedChildModel feedModel = mAdapter.getItem(event.videoAdapterPosition);
        if (feedModel == null) {
            return;
        }
        List<CommentModel> cmmtList = feedModel.videoInfo.getCommentList();
        if (cmmtList == null) {
            return;
        }
        int deleteIndex = -1;
        for (int i = 0; i < cmmtList.size(); i++) {
            CommentModel cmmtModel = cmmtList.get(i);
            // Matching uses the first comment id found. The stored count is then decremented by
            // one, because the list may hold only a first page of comments.
            if (cmmtModel.commentId.equals(event.commentId)) {
                deleteIndex = i;
                break;
            }
        }
        if (deleteIndex != -1) {
            feedModel.videoInfo.getCommentList().remove(deleteIndex);
            feedModel.videoInfo.setCommentCount(feedModel.videoInfo.getCommentCount() - 1);
            // Uses the same index as the comment list, so the page's DanMu is addressed by
            // comment-list position.
            mAdapter.removeDanMuAt(event.videoAdapterPosition, deleteIndex);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_list_details;
    }

    @Override
    protected boolean useEventBus() {
        // Turns on EventBus use for this activity; the three @Subscribe handlers depend on it.
        return true;
    }

    @Override
    public void onPositiveClick(ConfirmDialogFragment dialog, int positiveAction, View view) {
        // Action 1 is the delete request from showDeleteDialogFragment; any other action just
        // closes the dialog.
        if (positiveAction == 1 && !TextUtils.isEmpty(mDeleteVideoId)) {
            mViewModel.deleteVideo(mDeleteVideoId);
        }
        // Dismissed in every case, allowing state loss so it also works after state is saved.
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onNegativeClick(ConfirmDialogFragment dialog, int negativeAction, View view) {
        dialog.dismissAllowingStateLoss();
    }
}

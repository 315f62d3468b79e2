/*
 * Drives the home video feed screen. It requests recommended pages, likes, follows, comments and
 * config through the inherited repository, and each request type gets its own lazily created
 * LiveData for observers. It also runs publishing: publishVideo picks a path from
 * publishModel.videoType, types 1 to 3 upload through TXUGCPublish with this class as the
 * listener, and type 4, audio and long-image posts go straight to the repository. Progress reaches
 * the UI on the "HOME_VIDEO_PUBLISH_PROGRESS_CHANGED" event bus key, either as real byte progress
 * or as a timed virtual counter. The many public flags are screen state that the UI reads and
 * writes itself.
 */
package com.zenritia.dianxin.viewmodel;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.NoStickyLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zenritia.dianxin.common.annotation.VideoTypeDes;
import com.zenritia.dianxin.library.utils.ClipboardUtils;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.PreferenceStore;
import com.zenritia.dianxin.model.AudioVideoEvent;
import com.zenritia.dianxin.model.CommentCustomModel;
import com.zenritia.dianxin.model.ConfirmInviteModel;
import com.zenritia.dianxin.model.FeedAdModel;
import com.zenritia.dianxin.model.FeedListModel;
import com.zenritia.dianxin.model.FollowModel;
import com.zenritia.dianxin.model.LikeMatchModel;
import com.zenritia.dianxin.model.LongImageVideoEvent;
import com.zenritia.dianxin.model.NoVideoModel;
import com.zenritia.dianxin.model.PublishModel;
import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.model.SyncConfigModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.VideoModel;
import com.zenritia.dianxin.repository.executor.AppExecutors;
import com.zenritia.dianxin.repository.lifecyle.DownloadLiveData;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;
import com.zenritia.dianxin.util.PagingDelegate;
import com.zenritia.txvideo.videoupload.TXUGCPublish;
import com.zenritia.txvideo.videoupload.TXUGCPublishTypeDef;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;

import java.util.List;
import java.util.Objects;

/**
 * Implementing the uploader listener means onPublishProgress and onPublishComplete are called back
 * for uploads that publishTxCloudVideo starts.
 */
public class HomeVideoViewModel extends DataViewModel implements TXUGCPublishTypeDef.ITXVideoPublishListener {

    public VideoModel latestVideoModel;
    /**
     * Must be set before publishVideo or clearVideoOutput, since both return without doing
     * anything when it is null; the upload paths read its videoType, file paths, signature and
     * post fields.
     */
    public PublishModel publishModel;
    public boolean isHomeFragmentHidden;
    public boolean isFirstInit = true;

    /**
     * 分享类型
     */
    public int shareType;

    /**
     * 紫色飘心上升标识
     */
    public boolean isPurpleLikeTypeUpper = false;

    /**
     * 是否正在加载翻页
     */
    public boolean isLoadingMoreRecommend = false;

    /**
     * <p>加载更多失败</p>
     */
    public boolean isLoadMoreFail = false;

    /**
     * 是否正在刷新翻页
     */
    public boolean isRefreshingRecommend = false;

    /**
     * Loading 动画是否已结束
     */
    public boolean isLoadingAnimationFinished = false;

    /**
     * 初始化后默认先播放
     */
    public boolean isStartPlayAfterInit = true;

    /**
     * 超级评论红点是否展示
     */
    public boolean isSuperCmmtDotShown = false;

    /**
     * 是否处在新手引导阶段
     */
    public boolean isDoingGuide = false;
    /**
     * 新手引导阶段允许的滑动方向
     */
    public int guideSwipeInterceptDirection = 1;

    /**
     * 引导模式时表示是否正在展示左右滑动 UI 提示
     */
    public boolean isGuideConfirmDialogShowing = false;
    /**
     * 引导模式时表示是否正在展示不喜欢时的提示框
     */
    public boolean isCantLikeDialogShowing = false;

    /**
     * 是否可以显示 ShowSelf
     */
    public boolean isCanShowSelf = false;

    /**
     * Each recommend request asks for this many items, and it is also the page size given to
     * recommendPaging, whose second argument is 0.
     */
    public static final int RECOMMEND_PAGE_SIZE = 5;

    /**
     * 虚拟进度刷新间隔（毫秒）
     */
    private static final int PROGRESS_DELAY = 100;
    /**
     * Virtual publish percentage, raised by 3 on each tick and reset to 0 by clearVirtualProgress.
     */
    private int mVirtualProgress = 0;

    /**
     * 是否正在发布作品
     */
    public boolean isPublishing = false;
    public boolean isFilterFeedGenderChanged = false;

    /**
     * Refresh and load-more both read their page numbers from this one delegate, so they share its
     * state.
     */
    public PagingDelegate recommendPaging = new PagingDelegate(RECOMMEND_PAGE_SIZE, 0);


    /**
     * Refresh and load-more results go to separate LiveData objects, so observers can tell a
     * replaced first page from an appended one.
     */
    private ResourceLiveData<FeedListModel> mRefreshRecommendLiveData;
    private ResourceLiveData<FeedListModel> mLoadMoreRecommendLiveData;

    private ResourceLiveData<LikeMatchModel> mLikeLiveData;
    private ResourceLiveData<LikeMatchModel> mUnlikeLiveData;

    private ResourceLiveData<SyncConfigModel> mSyncLiveData;

    private ResourceLiveData<NoVideoModel> mNoFeedLiveData;

    private ResourceLiveData<CommentCustomModel> mStartPageCommentLiveData;

    private ResourceLiveData<VideoModel> mPublishLiveData;
    private NoStickyLiveData<Integer> mPublishProgressLiveData;
    /**
     * Bound to the main looper, so the virtual progress runnable and its event posts run on the
     * main thread.
     */
    private final Handler mVirtualProgressHandler = new Handler(Looper.getMainLooper());

    private ResourceLiveData<ConfirmInviteModel> mConfirmInviteLiveData;

    private ResourceLiveData<FollowModel> mFollowLiveData;
    private ResourceLiveData<FollowModel> mUnFollowLiveData;

    private NoStickyLiveData<Integer> mShowSelfLiveData;
    /**
     * Created on the first cloud upload and then reused, keeping the uid that was read at creation
     * time.
     */
    private TXUGCPublish mTXUGCPublish;


    /**
     * Like every getter of this kind here, it creates the LiveData on first call and returns the
     * same instance afterwards, so the request method and its observer share one object.
     */
    public ResourceLiveData<ConfirmInviteModel> getConfirmInviteLiveData() {
        if (mConfirmInviteLiveData == null) {
            mConfirmInviteLiveData = new ResourceLiveData<>();
        }
        return mConfirmInviteLiveData;
    }

    /**
     * 获取剪切板内容，不为空时提交确认邀请码
     */
    public void confirmInviteCodeIfNotEmpty() {
        final CharSequence inviteCode = ClipboardUtils.getText();
        // TextUtils.isEmpty counts both null and empty text as empty, so requireNonNull below
        // cannot throw.
        if (!TextUtils.isEmpty(inviteCode)) {
            // The clipboard is cleared right after, so the next call finds nothing and the code is
            // sent only once.
            mApiRepository.confirmInviteCode(getConfirmInviteLiveData(), Objects.requireNonNull(inviteCode).toString());
            // 提交后清空剪切板
            ClipboardUtils.clear();
        }
    }

    /**
     * Returns the repository's DownloadLiveData as is; unlike the request methods, nothing is
     * cached in this class.
     */
    public DownloadLiveData downloadVideoById(String videoUri) {
        return mApiRepository.downloadVideoById(videoUri);
    }

    public DownloadLiveData downloadVideoImage(String imageUrl) {
        return mApiRepository.downloadVideoImage(imageUrl);
    }

    public DownloadLiveData downloadVideoCoverById(String coverUri) {
        return mApiRepository.downloadVideoCoverById(coverUri);
    }

    public void addVideoToGallery(String filePath) {
        mApiRepository.addVideoToGallery(filePath);
    }

    public void addImageToGallery(String filePath) {
        mApiRepository.addImageToGallery(filePath);
    }

    /**
     * 刷新推荐视频
     */
    public ResourceLiveData<FeedListModel> getRefreshRecommendLiveData() {
        if (mRefreshRecommendLiveData == null) {
            mRefreshRecommendLiveData = new ResourceLiveData<>();
        }
        return mRefreshRecommendLiveData;
    }

    /**
     * 加载更多推荐视频
     */
    public ResourceLiveData<FeedListModel> getLoadMoreRecommendLiveData() {
        if (mLoadMoreRecommendLiveData == null) {
            mLoadMoreRecommendLiveData = new ResourceLiveData<>();
        }
        return mLoadMoreRecommendLiveData;
    }

    /**
     * Sets isRefreshingRecommend before the request; this class never clears it again.
     */
    public void refreshRecommendVideos() {
        isRefreshingRecommend = true;
        mApiRepository.getRecommendVideos(getRefreshRecommendLiveData(), recommendPaging.getCurrentPageForRefresh(), recommendPaging.getPageSize());
    }

    /**
     * Sets isLoadingMoreRecommend before the request; as with refresh, the flag is not reset in
     * this class.
     */
    public void loadMoreRecommendVideos() {
        isLoadingMoreRecommend = true;
        mApiRepository.getRecommendVideos(getLoadMoreRecommendLiveData(), recommendPaging.getCurrentPageForLoadMore(), recommendPaging.getPageSize());
    }

    public ResourceLiveData<LikeMatchModel> getLikeLiveData() {
        if (null == mLikeLiveData) {
            mLikeLiveData = new ResourceLiveData<>();
        }
        return mLikeLiveData;
    }

    /**
     * Every like result lands in the one shared LiveData, so observers see only the latest
     * response.
     */
    public void like(String videoId, String ownerUid) {
        mApiRepository.like(getLikeLiveData(), videoId, ownerUid);
    }

    public ResourceLiveData<LikeMatchModel> getUnlikeLiveData() {
        if (null == mUnlikeLiveData) {
            mUnlikeLiveData = new ResourceLiveData<>();
        }
        return mUnlikeLiveData;
    }

    public void unlike(String videoId, String ownerUid) {
        mApiRepository.unlike(getUnlikeLiveData(), videoId, ownerUid);
    }

    /**
     * 确认分享图片以增加喜欢数
     */
    public void confirmShareImageToAddLikeCount() {
        mApiRepository.confirmShareImageToAddLikeCount();
    }

    /**
     * 获取已缓存的分享图片列表
     */
    public List<String> getCacheShareImageList() {
        // Reads and writes go straight to the repository cache; this class keeps no copy of the
        // list.
        return mApiRepository.getAppCacheShareImageList();
    }

    public void setCacheShareImageList(List<String> shareImageList) {
        mApiRepository.setAppCacheShareImageList(shareImageList);
    }

    public ResourceLiveData<SyncConfigModel> getSyncLiveData() {
        if (mSyncLiveData == null) {
            mSyncLiveData = new ResourceLiveData<>();
        }
        return mSyncLiveData;
    }

    /**
     * Runs the repository sync request, whose SyncConfigModel result reaches observers of
     * getSyncLiveData.
     */
    public void syncShareImages() {
        mApiRepository.sync(getSyncLiveData());
    }

    public ResourceLiveData<NoVideoModel> getNoFeedLiveData() {
        if (mNoFeedLiveData == null) {
            mNoFeedLiveData = new ResourceLiveData<>();
        }
        return mNoFeedLiveData;
    }

    public void fetchNoFeed() {
        mApiRepository.fetchNoFeed(getNoFeedLiveData());
    }

    public ResourceLiveData<CommentCustomModel> getStartPageCommentLiveData() {
        if (mStartPageCommentLiveData == null) {
            mStartPageCommentLiveData = new ResourceLiveData<>();
        }
        return mStartPageCommentLiveData;
    }

    public void requestStartPageCommentList(int range, int rangeType, String videoId) {
        // Always asks for page 1 with 20 items and the fixed source "feed"; range, rangeType and
        // videoId pass through unchanged.
        mApiRepository.getHomeStartPageCommentList(getStartPageCommentLiveData(), range, rangeType, videoId, 1, 20, "feed");
    }

    public void updateLocation() {
        mApiRepository.updateLocation();
    }

    public void setCanShowSelf(boolean canShow) {
        // Writes the INI_USE_SHOW_SELF preference, whose default is true; the isCanShowSelf field
        // is left unchanged.
        final PreferenceStore<Boolean> showSelfStore = PreferenceStore.ofBoolean("INI_USE_SHOW_SELF", true);
        showSelfStore.set(canShow);
    }

    public NoStickyLiveData<Integer> getShowSelfLiveData() {
        if (mShowSelfLiveData == null) {
            mShowSelfLiveData = new NoStickyLiveData<>();
        }
        return mShowSelfLiveData;
    }

    public void increaseShowSelfCount() {
        // Posts 0 while the LiveData holds no value, otherwise its current value plus one;
        // postValue delivers the value on the main thread later.
        getShowSelfLiveData().postValue(getShowSelfLiveData().getValue() == null ? 0 : getShowSelfLiveData().getValue() + 1);
    }

    public boolean isShowAiTestEnter() {
        // True only when a cached config exists and carries a feedAd entry.
        return mApiRepository.getAppCacheConfig() != null && mApiRepository.getAppCacheConfig().feedAd != null;
    }

    public ResourceLiveData<String> aiTestFinish() {
        return mApiRepository.aiTestFinish();
    }

    public FeedAdModel getFeedAdModel() {
        // Returns null both when no config is cached and when the cached config has no feedAd.
        if (mApiRepository.getAppCacheConfig() == null) {
            return null;
        }
        return mApiRepository.getAppCacheConfig().feedAd;
    }

    public void clearVideoOutput() {
        // Deletion runs on the disk IO executor, and publishModel is read when the task runs, so
        // it removes the files of whatever model is set at that moment.
        AppExecutors.runOnDiskIO(() -> {
            if (null == publishModel) {
                return;
            }
            // 删除视频文件
            try {
                FileUtils.delete(publishModel.videoPath);
                FileUtils.delete(publishModel.coverPath);
                // videoRecordPath is optional, so it is deleted only when set.
                if (!TextUtils.isEmpty(publishModel.videoRecordPath)) {
                    FileUtils.delete(publishModel.videoRecordPath);
                }
            } catch (Exception e) {
                // Any delete error is only logged and never reaches the caller.
                LogUtils.e(e);
            }
        });
    }

    /**
     * Produces progress for posts that report none: every 100 ms it adds 3 and posts the value,
     * e.g. 3, 6, ... up to 90 on the 30th tick, about 3 seconds in.
     */
    public void startVirtualProgress() {
        LogUtils.d("HomeVideoViewModel startVirtualProgress.");
        // Clearing first cancels any earlier chain, so only one runnable ticks at a time and
        // counting restarts from 0.
        clearVirtualProgress();
        Runnable mProgressRunnable = new Runnable() {
            @Override
            public void run() {
                // The chain stops at the next tick once isPublishing is false.
                if (!isPublishing) {
                    return;
                }
                mVirtualProgress += 3;
                LiveEventBus.get("HOME_VIDEO_PUBLISH_PROGRESS_CHANGED").post(mVirtualProgress);
                // At 90 or more the chain ends and clearVirtualProgress resets the counter to 0,
                // after 90 has already been posted.
                if (mVirtualProgress >= 90) {
                    clearVirtualProgress();
                    return;
                }
                LogUtils.d("virtual progress start progress=" + mVirtualProgress);
                // The runnable reposts itself, which is what makes the ticks repeat.
                mVirtualProgressHandler.postDelayed(this, PROGRESS_DELAY);
            }
        };
        mVirtualProgressHandler.postDelayed(mProgressRunnable, 100);
    }

    public void clearVirtualProgress() {
        if (null != mVirtualProgressHandler) {
            // A null token removes every pending runnable and message on this handler.
            mVirtualProgressHandler.removeCallbacksAndMessages(null);
        }
        mVirtualProgress = 0;
    }

    public ResourceLiveData<VideoModel> getPublishLiveData() {
        if (mPublishLiveData == null) {
            mPublishLiveData = new ResourceLiveData<>();
        }
        return mPublishLiveData;
    }

    /**
     * 视频发布
     */
    public void publishVideo() {
        if (null == publishModel) {
            return;
        }
        isPublishing = true;
        int publishType = publishModel.videoType;
        // Types 1 to 3 go to the cloud uploader and type 4 to the text path; any other type starts
        // no upload.
        if (publishType == 1
                || publishType == 2
                || publishType == 3) {
            publishTxCloudVideo();
        } else if (publishType == 4) {
            publishTextVideo();
        }
    }

    /**
     * 通过腾讯云上传视频
     */
    private void publishTxCloudVideo() {
        if (null == publishModel) {
            return;
        }
        // publishVideo only reaches here with types 1 to 3, so a larger type here throws.
        if (publishModel.videoType > 3) {
            throw new IllegalArgumentException("腾讯云视频类型为:1, 2, 3, 当前类型为:" + publishModel.videoType);
        }
        // Stops any virtual counter, because this uploader reports real byte progress through
        // onPublishProgress.
        clearVirtualProgress();
        if (mTXUGCPublish == null) {
            mTXUGCPublish = new TXUGCPublish(GlobalContext.getAppContext(), UserManager.ins().getUid());
            mTXUGCPublish.setListener(this);
        }
        // 开始发布
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = publishModel.sig;
        param.videoPath = publishModel.videoPath;
        param.coverPath = publishModel.coverPath;
        int ret = mTXUGCPublish.publishVideo(param);
        // A nonzero return is treated as failure and posted at once as an error with code -1;
        // otherwise the outcome is left to onPublishComplete.
        if (ret != 0) {
            LogUtils.d("HomeVideoViewModel publishTxCloudVideo 发布失败：" + ret);
            getPublishLiveData().postValue(Resource.error(-1, "发布失败：" + ret));
        }
    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        // Turns bytes into a whole percentage, e.g. 512 of 2048 bytes gives 0.25 * 100 = 25,
        // truncated by the int cast.
        int progress = (int) ((uploadBytes * 1.0f / totalBytes) * 100);
        LogUtils.d("publish on progress:uploadBytes=" + uploadBytes + ",totalBytes:" + totalBytes + ",progress:" + progress);
        LiveEventBus.get("HOME_VIDEO_PUBLISH_PROGRESS_CHANGED").post(progress);
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        // Only a zero retCode with publishModel still set goes on to post; a success code with no
        // model falls to the error branch.
        if (result.retCode == 0 && null != publishModel) {
            // Reading the file info touches the disk, so it and the post request run on the IO
            // executor.
            AppExecutors.runOnDiskIO(() -> {
                // 获取视频时长
                TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(publishModel.videoPath);
                LogUtils.d("HomeVideoViewModel videoDuration publish success video duration:" + info.duration);
                // 发送接口发帖
                int publishType = publishModel.videoType;
                // Types 2 and 3 use the normal post call with the type, padding image and topic, a
                // null topic sent as empty; type 1 uses the picture-video call with the image
                // count.
                if (publishType == 2 || publishType == 3) {
                    mApiRepository.publishNormalVideo(getPublishLiveData(), publishType, publishModel.musicId, result.videoId, publishModel.title, result.coverURL,
                            result.videoURL, info.duration, info.fileSize, publishModel.paddingImg, publishModel.topicId == null ? "" : publishModel.topicId);
                } else if (publishType == 1) {
                    mApiRepository.publishNormalPicVideo(getPublishLiveData(), publishModel.musicId, result.videoId, publishModel.title, result.coverURL,
                            result.videoURL, info.duration, info.fileSize, publishModel.imgNum);
                }
            });
        } else {
            LogUtils.d("HomeVideoViewModel onPublishComplete 发布失败：" + result.retCode + ",msg=" + result.descMsg);
            // Failures reuse code -1 and carry the uploader retCode only in the message.
            getPublishLiveData().postValue(Resource.error(-1, "发布失败：" + result.retCode));
        }
    }

    private void publishTextVideo() {
        if (null == publishModel) {
            return;
        }
        // publishVideo routes only type 4 here; any other type throws.
        if (publishModel.videoType != VideoTypeDes.VIDEO_CHARACTER) {
            throw new IllegalArgumentException("文字视频类型为:4, 当前参数类型为:" + publishModel.videoType);
        }
        // This post gets no byte-level upload callbacks, so progress comes from the virtual
        // counter.
        startVirtualProgress();
        mApiRepository.publishOrUploadNormalTextVideo(getPublishLiveData(), publishModel.musicId, publishModel.desc, publishModel.coverPath,
                publishModel.videoDuration, publishModel.sampleId);
    }

    /**
     * Needs no publishModel: all data comes from the event, and a null topicId is sent as an empty
     * string.
     */
    public void publishAudioVideo(AudioVideoEvent event) {
        isPublishing = true;
        startVirtualProgress();
        mApiRepository.publishOrUploadAudioVideo(getPublishLiveData(), event.musicId, event.title, event.audioCoverPath,
                event.audioPath, event.audioDuration, event.musicVolume, event.topicId == null ? "" : event.topicId);
    }

    /**
     * Same steps as publishAudioVideo: set the flag, start the virtual counter, then make one
     * repository call with the event data.
     */
    public void publishLongImageVideo(LongImageVideoEvent event) {
        isPublishing = true;
        startVirtualProgress();
        mApiRepository.publishLongImageVideo(getPublishLiveData(), event.title, event.stitchPath,
                event.musicId, event.videoDuration);
    }

    public ResourceLiveData<FollowModel> getFollowLiveData() {
        if (mFollowLiveData == null) {
            mFollowLiveData = new ResourceLiveData<>();
        }
        return mFollowLiveData;
    }

    public ResourceLiveData<FollowModel> getUnFollowLiveData() {
        if (mUnFollowLiveData == null) {
            mUnFollowLiveData = new ResourceLiveData<>();
        }
        return mUnFollowLiveData;
    }

    /**
     * position goes to the repository unchanged along with both uids.
     */
    public void follow(String uid, String followUid, int position) {
        mApiRepository.followWithPosition(getFollowLiveData(), uid, followUid, position);
    }

    public void unFollow(String unFollowUid, int position) {
        mApiRepository.unFollowWithPosition(getUnFollowLiveData(), unFollowUid, position);
    }
}

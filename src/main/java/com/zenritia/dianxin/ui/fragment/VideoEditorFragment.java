/*
 * Drives a video editing screen: it builds a TXVideoEditer either from a list of pictures or from
 * a video file, previews it in a loop, and lets the user add music, transitions, filters,
 * stickers, effects and a cut range before generating and publishing the result. Setup is
 * asynchronous: the ViewModel decodes pictures or video info and reports through LiveData, and
 * those observers create the progress bar, the player layout and the background music. Playback
 * runs through a small integer state machine in mCurrentState, which every start, pause, resume,
 * stop and single-frame preview call checks before touching the editor. Publishing is a chain:
 * generate the video, then build a cover through the ViewModel, then fetch a signature, then post
 * a PublishModel on EventBus and navigate home.
 */
package com.zenritia.dianxin.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.cpiz.android.bubbleview.BubbleFrameLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.binding.BindingAdapters;
import com.zenritia.dianxin.common.annotation.VideoTypeDes;
import com.zenritia.dianxin.databinding.FragmentVideoEditorBinding;
import com.zenritia.dianxin.library.base.util.DataKeeper;
import com.zenritia.dianxin.library.utils.PreferenceStore;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.ImgUrlModel;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.model.PublishModel;
import com.zenritia.dianxin.model.TCloudSignModel;
import com.zenritia.dianxin.repository.executor.AppExecutors;
import com.zenritia.dianxin.repository.lifecyle.DownloadLiveObserver;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.EditorFilterDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.EditorPasterDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.EditorTransitionDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.PickMusicDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.TipsDialogFragment;
import com.zenritia.dianxin.ui.fragment.base.LazyBindingFragment;
import com.zenritia.dianxin.ui.listener.OnPickMusicListener;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.DownloadMusicUtils;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.util.filter.MaxTextLengthFilter;
import com.zenritia.dianxin.viewmodel.VideoEditorViewModel;
import com.zenritia.txvideo.videoeditor.TCVideoEditerWrapper;
import com.zenritia.txvideo.videoeditor.common.layer.TCLayerOperationView;
import com.zenritia.txvideo.videoeditor.common.widget.videotimeline.ColorfulProgress;
import com.zenritia.txvideo.videoeditor.common.widget.videotimeline.RangeSliderViewContainer;
import com.zenritia.txvideo.videoeditor.common.widget.videotimeline.VideoProgressController;
import com.zenritia.txvideo.videoeditor.paster.TCPasterInfo;
import com.zenritia.txvideo.videoeditor.paster.TCPasterViewInfoManager;
import com.zenritia.txvideo.videoeditor.paster.view.PasterOperationView;
import com.zenritia.txvideo.videoeditor.paster.view.TCPasterOperationViewFactory;
import com.zenritia.txvideo.videoeditor.utils.TCEditerUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Hosts its dialogs and its effect and cut child fragments as listeners. Child fragments reach
 * playback through the VideoEditorEffectListener and OnEditorCutChangeListener callbacks rather
 * than owning the editor, so every preview change goes through this fragment's state machine.
 */
public class VideoEditorFragment extends LazyBindingFragment<FragmentVideoEditorBinding> implements TCVideoEditerWrapper.TXVideoPreviewListenerWrapper, TXVideoEditer.TXVideoGenerateListener, OnPickMusicListener, EditorTransitionDialogFragment.OnTransitionCheckedListener, VideoEditorEffectFragment.VideoEditorEffectListener, ConfirmDialogFragment.OnConfirmClickListener, FragmentUtils.OnBackClickListener, EditorFilterDialogFragment.OnFilterCheckedListener, EditorPasterDialogFragment.OnPasterClickListener, TCLayerOperationView.IOperationViewClickListener, TipsDialogFragment.OnOkClickListener, TXVideoEditer.TXVideoProcessListener, VideoEditorCutFragment.OnEditorCutChangeListener {

    /**
     * Argument key telling initData whether the normal toolbar stays visible; the picture factory
     * passes false, the video factory true.
     */
    private static final String KEY_IS_SHOW_TOOL_BAR = "KEY_IS_SHOW_TOOL_BAR";

    private VideoEditorViewModel mViewModel;

    private TXVideoEditer mTXVideoEditer;

    /**
     * Playback state set only by this class: 0 before any playback, 1 after startPlay, 2 after
     * resumePlay, 3 after pausePlay, 4 after stopPlay, 6 after previewAtTime, 8 while generating,
     * 11 after a successful generate and 10 after a failed one.
     */
    private int mCurrentState = 0;

    private VideoProgressController mVideoProgressController;

    private RangeSliderViewContainer mRangeSliderViewContainer;

    /**
     * Time of the last single-frame preview, used by playVideo to continue from that point when
     * leaving state 6.
     */
    private long mPreviewAtTime;

    private boolean mShowToolbar;

    private ObjectAnimator mRotationAnimator;

    private VideoEditorEffectFragment mEffectFragment;

    private VideoEditorCutFragment mCutFragment;

    private TCVideoEditerWrapper mEditerWrapper;

    /**
     * When true, a successful video-info decode first runs processVideo to extract thumbnails
     * before the timeline is built; when false the timeline is built at once.
     */
    private boolean mIsNeedProcessVideo = false;

    /**
     * Set when the editor reports the preview reached its end and cleared by startPlay and
     * previewAtTime; the effect fragment reads it through isParentPreviewFinish.
     */
    private boolean mIsPreviewFinish;

    /**
     * Builds the picture-slideshow variant: source type 3, no video path or topic, and the normal
     * toolbar hidden.
     */
    public static VideoEditorFragment newInstance(ArrayList<String> imgPath, MusicModel music) {
        Bundle args = new Bundle();
        args.putSerializable("INTENT_EXTRA_PICTURE_PATH", imgPath);
        args.putInt("VIDEO_FROM", 3);
        args.putSerializable("VIDEO_MUSIC", music);
        args.putBoolean(KEY_IS_SHOW_TOOL_BAR, false);
        VideoEditorFragment fragment = new VideoEditorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the video-file variant with the given source type, path, topic and music, keeping the
     * normal toolbar visible.
     */
    public static VideoEditorFragment newInstance(int from, String videoFile, MusicModel musicModel, String topicId) {
        Bundle args = new Bundle();
        args.putString("VIDEO_PATH", videoFile);
        args.putInt("VIDEO_FROM", from);
        args.putString("INTENT_EXTRA_TOPIC_ID", topicId);
        args.putSerializable("VIDEO_MUSIC", musicModel);
        args.putBoolean(KEY_IS_SHOW_TOOL_BAR, true);
        VideoEditorFragment fragment = new VideoEditorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_editor;
    }

    @Override
    protected boolean useLazyInit() {
        return false;
    }

    @Override
    protected void initVariablesAndViews() {
        mViewModel = ViewModelProviders.of(this).get(VideoEditorViewModel.class);
        mEditerWrapper = TCVideoEditerWrapper.getInstance();
        ImmersionBar.setStatusBarView(mActivity, mBinding.statusView);
        // The title is capped by MaxTextLengthFilter at 50 with its simple over-length action, so
        // longer input is handled by that filter rather than by the publish code.
        mBinding.etTitle.setFilters(new InputFilter[]{new MaxTextLengthFilter(50, new MaxTextLengthFilter.SimpleOverLengthAction())});
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing flag defaults to showing the toolbar, so only an explicit false hides it.
            mShowToolbar = args.getBoolean(KEY_IS_SHOW_TOOL_BAR, true);
            mViewModel.picPathList = args.getStringArrayList("INTENT_EXTRA_PICTURE_PATH");
            mViewModel.musicModel = (MusicModel) args.getSerializable("VIDEO_MUSIC");
            mViewModel.videoFrom = args.getInt("VIDEO_FROM", 3);
            mViewModel.topicId = args.getString("INTENT_EXTRA_TOPIC_ID", "");
            mViewModel.videoPath = args.getString("VIDEO_PATH", "");
        }
        if (!mShowToolbar) {
            mBinding.tbNormal.setVisibility(View.GONE);
        }
        // Playback in onResume and onFragmentVisible is gated on this flag, so no play call
        // reaches the editor before one of the asynchronous setup paths finishes.
        mViewModel.editorInitFinish = false;
        // Source type 3 means a picture list: pictures are decoded in the ViewModel and the
        // transition button is shown; every other type loads a video file directly.
        if (mViewModel.videoFrom == 3) {
            mBinding.tvTrans.setVisibility(View.VISIBLE);
            mViewModel.decodeBitmapAsync();
        } else {
            mBinding.tvTrans.setVisibility(View.GONE);
            initVideoEditorInfoForVideo();
        }
        // The loading overlay also hides the option and publish groups until an init observer
        // turns it off.
        toggleLoadingVisible(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        mEditerWrapper.addTXVideoPreviewListenerWrapper(this);
        // Skips states 1 and 2 so that playVideo(false) does not toggle an already playing preview
        // into a pause; from 0, 3, 4 or 6 it starts, resumes or continues playback.
        if (mViewModel != null && mViewModel.editorInitFinish && mCurrentState != 1 && mCurrentState != 2) {
            playVideo(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mEditerWrapper.removeTXVideoPreviewListenerWrapper(this);
        // Pausing moves a playing preview to state 3, which lets onResume resume it from the same
        // point.
        pausePlay();
    }

    @Override
    protected void onFragmentVisible() {
        // Mirrors onResume for visibility changes reported by the lazy base fragment, such as
        // being swapped inside a pager.
        mEditerWrapper.addTXVideoPreviewListenerWrapper(this);
        if (mViewModel != null && mViewModel.editorInitFinish && mCurrentState != 1 && mCurrentState != 2) {
            playVideo(false);
        }
    }

    @Override
    protected void onFragmentInvisible() {
        mEditerWrapper.removeTXVideoPreviewListenerWrapper(this);
        pausePlay();
        if (mBinding != null) {
            // Leaving the screen also closes the effect panel; the null check covers calls made
            // before or after the binding exists.
            toggleEffectOptions(false);
        }
    }

    @Override
    public void onDestroy() {
        // Tear-down order matters: playback is stopped and any generation cancelled before
        // listeners are detached and the editor released, and the shared wrapper singleton is
        // cleared so the next editor screen does not inherit this editor, its thumbnails or its
        // cut range.
        super.onDestroy();
        // Paster view info is held in a singleton, so it is cleared here to keep stickers from
        // leaking into another editing session.
        TCPasterViewInfoManager.getInstance().clear();
        if (mTXVideoEditer != null) {
            stopPlay();
            mTXVideoEditer.cancel();
            mTXVideoEditer.setThumbnailListener(null);
            mTXVideoEditer.setVideoProcessListener(null);
            mTXVideoEditer.release();
            mTXVideoEditer = null;
        }
        if (mEditerWrapper != null) {
            mEditerWrapper.removeTXVideoPreviewListenerWrapper(this);
            mEditerWrapper.cleaThumbnails();
            mEditerWrapper.clear();
        }
        cancelRotationAnim();
    }

    @Override
    protected void observeListeners() {
        mEditerWrapper.addTXVideoPreviewListenerWrapper(this);
        // Clearing the title focus when the keyboard closes removes the cursor from the title
        // field.
        KeyboardVisibilityEvent.setEventListener(mActivity, isOpen -> {
            if (!isOpen) {
                mBinding.etTitle.clearFocus();
            }
        });
        mBinding.tvWrite.setOnClickListener(v -> KeyboardUtils.showSoftInput(mBinding.etTitle));
        mBinding.ibPlayState.setOnClickListener(v -> playVideo(false));
        // Confirms the cut: builds the range slider from the cut range chosen in the cut fragment,
        // hides the cut panel, restarts playback over that range and may show the sticker hint.
        mBinding.tvCutNext.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500)) {
                return;
            }
            initRangeSliderContainer();
            toggleCutOptions(false);
            restartPlay();
            checkShowPasterGuide();
        });
        mBinding.llMusic.setOnClickListener(v -> {
            if (AntiShakeUtils.isValid(v, 500)) {
                // Music picking pauses playback; onMusicCancel resumes it and onMusicSelect
                // restarts it through setVideoBGM.
                PickMusicDialogFragment.newInstance().showAllowingStateLoss(getChildFragmentManager());
                pausePlay();
            }
        });
        mBinding.tvTrans.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500) || mViewModel == null) {
                return;
            }
            // Options are hidden while the transition dialog is open; onTransitionDismiss shows
            // them again.
            toggleHideOptions(true);
            EditorTransitionDialogFragment.newInstance(mViewModel.currentTransition).showAllowingStateLoss(getChildFragmentManager());
        });
        mBinding.tvEffect.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500)) {
                return;
            }
            toggleEffectOptions(true);
        });
        mBinding.tbEffect.setLeftOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500)) {
                return;
            }
            // Action code 1 routes the answer to onPositiveClick and onNegativeClick, where
            // confirming clears all effect marks before closing the panel.
            ConfirmDialogFragment.newInstance("返回将清空所有特效，是否继续", "继续", "取消", 1).showAllowingStateLoss(getChildFragmentManager());
        });
        mBinding.tbEffect.setRightOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500)) {
                return;
            }
            // The right button keeps the effects and just closes the panel, which restarts
            // playback over the cut range.
            toggleEffectOptions(false);
        });
        mBinding.tvFilter.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500)) {
                return;
            }
            toggleHideOptions(true);
            EditorFilterDialogFragment.newInstance(mViewModel.currentFilterId).showAllowingStateLoss(getChildFragmentManager());
        });
        mBinding.tvPaster.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500)) {
                return;
            }
            toggleHideOptions(true);
            EditorPasterDialogFragment.newInstance().showAllowingStateLoss(getChildFragmentManager());
        });

        mBinding.ivNext.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 1000)) {
                return;
            }
            // Passing false keeps the option groups as they are while the loading overlay covers
            // the publish pipeline that startGenerateVideo begins.
            toggleLoadingVisible(true, false);
            startGenerateVideo();
        });
        mBinding.tvChangePadding.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 1000)) {
                return;
            }
            // Requests another random padding background; the result arrives in the
            // randomPaddingImg observer.
            mViewModel.getRandomPaddingVideoImg(3);
        });
    }

    @Override
    protected void observeLiveData() {
        // Picture path result: null means decoding failed and the screen stays without an editor;
        // otherwise the editor, timeline, player, music and sticker hint are set up in that order,
        // since the player and music need the editor created by initVideoEditorInfoForPic.
        mViewModel.getDecodedBitmapLiveData().observe(this, thumbPicList -> {
            toggleLoadingVisible(false);
            if (thumbPicList == null) {
                ToastUtils.showShort("图片设置异常");
                return;
            }
            mViewModel.editorInitFinish = true;
            initVideoEditorInfoForPic(thumbPicList);
            initVideoProgressAndController(thumbPicList);
            initPlayerLayout();
            setVideoBGM();
            checkShowPasterGuide();
        });
        // Video path result from decodeVideoFileInfoAsync: null is ignored, false shows the
        // failure dialog, true continues to thumbnail processing or straight to the timeline.
        mViewModel.getVideoFileInfoLiveData().observe(this, success -> {
            if (success == null) {
                return;
            }
            if (success) {
                if (mIsNeedProcessVideo) {
                    startInitVideoProcess();
                } else {
                    initVideoTimeAndLayout();
                }
            } else {
                toggleLoadingVisible(false);
                showFailTipDialog();
            }
        });
        mViewModel.getRandomPaddingImgLiveData().observe(this, new ResourceLiveObserver<ImgUrlModel>() {
            @Override
            protected void onSuccess(ImgUrlModel data) {
                if (data == null) {
                    return;
                }
                // The same image fills both the top and bottom background views, and its URL is
                // kept so publishing can send it as paddingImg.
                BindingAdapters.loadImage(mBinding.sdvBackground, data.getUrl());
                BindingAdapters.loadImage(mBinding.sdvBackgroundBottom, data.getUrl());
                mViewModel.randomPaddingImgUrl = data.getUrl();
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtils.showShort("加载背景图失败");
            }
        });
        mViewModel.getDownloadMusicLiveData().observe(this, new DownloadLiveObserver() {

            @Override
            protected void onStarted() {
                super.onStarted();
                // The music download keeps the option groups untouched and only shows the overlay.
                toggleLoadingVisible(true, false);
            }

            @Override
            protected void onComplete(String data) {
                toggleLoadingVisible(false, false);
                // The downloaded cache file is renamed on the disk thread, and only afterwards is
                // the new path handed to the editor on the UI thread; the null checks cover the
                // music being cleared while the download ran.
                AppExecutors.runOnDiskIOPostUI(() -> {
                    if (mViewModel.musicModel != null) {
                        mViewModel.musicModel.path = DownloadMusicUtils.renameCacheMusic(data);
                    }
                }, () -> {
                    if (mViewModel.musicModel != null) {
                        setVideoBGM(mViewModel.musicModel.path, mViewModel.musicModel.duration);
                        LogUtils.d("music Model duration:" + mViewModel.musicModel.duration);
                    }
                });
            }

            @Override
            protected void onError(Exception e, String url) {
                super.onError(e, url);
                toggleLoadingVisible(false, false);
                ToastUtils.showShort("下载音乐失败");
            }
        });
        // Second step of publishing: a null cover path stops the chain with a message; otherwise
        // the path is stored and the signature request starts.
        mViewModel.getVideoCoverLiveData().observe(this, videoCoverOutputPath -> {
            if (videoCoverOutputPath == null) {
                ToastUtils.showShort("生成视频封面出错，请重试");
                toggleLoadingVisible(false, false);
                return;
            }
            mViewModel.videoCoverOutputPath = videoCoverOutputPath;
            mViewModel.getTCloudSign();
        });
        // Last step of publishing: packs every output path and choice into a PublishModel, posts
        // it on EventBus and navigates home with it.
        mViewModel.getTCloudSignLiveData().observe(this, new ResourceLiveObserver<TCloudSignModel>() {
            @Override
            protected void onSuccess(TCloudSignModel data) {
                if (data == null) {
                    ToastUtils.showShort("获取签名失败");
                    toggleLoadingVisible(false, false);
                    return;
                }
                // With no music selected the music id is sent as an empty string.
                String musicId = mViewModel.musicModel != null ? mViewModel.musicModel.id : "";
                PublishModel publishModel = new PublishModel();
                publishModel.sig = data.sign;
                publishModel.videoPath = mViewModel.videoOutputPath;
                publishModel.coverPath = mViewModel.videoCoverOutputPath;
                // The title is trimmed, so a title of only spaces is published as empty.
                publishModel.title = mBinding.etTitle.getText() == null ? "" : mBinding.etTitle.getText().toString().trim();
                // For video sources picPathList is normally null, giving an image count of 0.
                publishModel.imgNum = mViewModel.picPathList != null ? mViewModel.picPathList.size() : 0;
                publishModel.musicId = musicId;
                // Source 0 also carries the topic and original recording path; sources 2 and 3
                // both publish as picture videos; any other value leaves videoType unset.
                switch (mViewModel.videoFrom) {
                    case 0:
                        publishModel.videoType = VideoTypeDes.VIDEO_RECORD;
                        publishModel.topicId = mViewModel.topicId;
                        publishModel.videoRecordPath = mViewModel.videoPath;
                        break;
                    case 1:
                        publishModel.videoType = VideoTypeDes.VIDEO_UPLOAD;
                        break;
                    case 2:
                    case 3:
                        publishModel.videoType = VideoTypeDes.VIDEO_PIC;
                        break;
                }
                publishModel.paddingImg = mViewModel.randomPaddingImgUrl != null ? mViewModel.randomPaddingImgUrl : "";
                EventBus.getDefault().post(publishModel);
                RouterUtil.navToHomeActivity(mActivity, publishModel);
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtils.showShort(message);
                toggleLoadingVisible(false, false);
            }
        });
    }

    /**
     * Creates the editor for a picture list and registers it with the shared wrapper before
     * anything else reads it from there.
     */
    private void initVideoEditorInfoForPic(List<Bitmap> thumbPicList) {
        mTXVideoEditer = new TXVideoEditer(mActivity);
        mEditerWrapper.setEditer(mTXVideoEditer);
        int result = mTXVideoEditer.setPictureList(thumbPicList, 20);
        // On -1 the method returns before duration, video info and cut range are set, so the
        // wrapper keeps whatever values it had.
        if (result == -1) {
            ToastUtils.showShort("图片设置异常");
            return;
        }
        // The duration of a picture video depends on the transition, so it is taken from
        // setPictureTransition; transition 1 is the starting one and is stored in
        // currentTransition so applyTransition skips re-applying it.
        mViewModel.videoDuration = mTXVideoEditer.setPictureTransition(1);
        TXVideoEditConstants.TXVideoInfo videoInfo = new TXVideoEditConstants.TXVideoInfo();
        videoInfo.duration = mViewModel.videoDuration;
        // Picture videos report a fixed 720 by 1280 size to the wrapper.
        videoInfo.width = 720;
        videoInfo.height = 1280;
        mEditerWrapper.setTXVideoInfo(videoInfo);
        // The initial cut range covers the whole slideshow.
        mEditerWrapper.setCutterStartTime(0, mViewModel.videoDuration);
        mViewModel.currentTransition = 1;
    }

    private void initVideoEditorInfoForVideo() {
        mTXVideoEditer = new TXVideoEditer(mActivity);
        int result = mTXVideoEditer.setVideoPath(mViewModel.videoPath);
        // Only a zero result registers the editor and starts the asynchronous info decode; each of
        // two error codes shows its own message, and any other nonzero result shows nothing and
        // leaves the loading overlay up.
        if (result == 0) {
            mEditerWrapper.setEditer(mTXVideoEditer);
            mViewModel.decodeVideoFileInfoAsync();
        } else if (result == -100003) {
            showFailTipDialog("不支持的视频格式");
        } else if (result == -1004) {
            showFailTipDialog("暂不支持非单双声道的视频格式");
        }
    }

    /**
     * Builds the thumbnail strip and its controller. Picture sources reuse the decoded pictures,
     * processed videos reuse thumbnails already stored in the wrapper, and other videos request
     * thumbnails from the editor here.
     */
    private void initVideoProgressAndController(List<Bitmap> thumbPicList) {
        Point point = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(point);
        int videoProgressWidth = point.x;
        mBinding.vpvVideoThumb.setViewWidth(videoProgressWidth);
        // A null list means a video source; thumbnails gathered by startInitVideoProcess are taken
        // from the wrapper if any exist.
        if (thumbPicList == null) {
            List<Bitmap> thumbs = TCVideoEditerWrapper.getInstance().getAllThumbnails();
            mBinding.vpvVideoThumb.setThumbnailData(ConvertUtils.dp2px(40));
            if (thumbs != null && thumbs.size() > 0) {
                mBinding.vpvVideoThumb.addAllThumbnail(thumbs);
            }
        } else {
            mBinding.vpvVideoThumb.setThumbnailData(ConvertUtils.dp2px(40));
            mBinding.vpvVideoThumb.addAllThumbnail(thumbPicList);
        }
        mVideoProgressController = new VideoProgressController(mViewModel.videoDuration);
        mVideoProgressController.setVideoProgressView(mBinding.vpvVideoThumb);
        if (thumbPicList != null) {
            mVideoProgressController.setThumbnailPicListDisplayWidth(mBinding.vpvVideoThumb.getThumbnailCount());
        } else if (mIsNeedProcessVideo) {
            mVideoProgressController.setThumbnailPicListDisplayWidth(mBinding.vpvVideoThumb.getThumbnailCount());
        } else {
            // Source type 1 opens the cut fragment and sizes the strip from getVideoOrMaxDuration
            // instead of the full video duration.
            boolean doCut = mViewModel.videoFrom == 1;
            if (doCut) {
                addCutFragment();
            }
            long duration = doCut ? mViewModel.getVideoOrMaxDuration() : mViewModel.videoDuration;
            // one thumbnail per two seconds, at least one
            int maxThumbnailCount = (int) (duration / 2000L);
            // E.g. 9500 ms gives 4 thumbnails, while 1500 ms gives 0 and is raised to 1.
            maxThumbnailCount = maxThumbnailCount == 0 ? 1 : maxThumbnailCount;
            mVideoProgressController.setThumbnailPicListDisplayWidth(maxThumbnailCount);
            if (mCutFragment != null) {
                mCutFragment.setVideoDuration(mViewModel.videoDuration);
                mCutFragment.setThumbnailCount(maxThumbnailCount);
            }
            // Each thumbnail is stored in the wrapper from the callback directly, while adding it
            // to the views is deferred through post, so the strip and the cut fragment fill in as
            // thumbnails arrive.
            mTXVideoEditer.getThumbnail(maxThumbnailCount, 100, 100, false,
                    (index, timeMS, bitmap) -> {
                        TCVideoEditerWrapper.getInstance().addThumbnailBitmap(timeMS, bitmap);
                        post(() -> {
                            mBinding.vpvVideoThumb.addThumbnail(bitmap);
                            if (mCutFragment != null) {
                                mCutFragment.addThumbnail(bitmap);
                            }
                        });
                    });
        }

        // Dragging and releasing the strip both show a single frame at that time, moving playback
        // into state 6.
        mVideoProgressController.setVideoProgressSeekListener(new VideoProgressController.VideoProgressSeekListener() {
            @Override
            public void onVideoProgressSeek(long currentTimeMS) {
                previewAtTime(currentTimeMS);
            }

            @Override
            public void onVideoProgressSeekFinish(long currentTimeMS) {
                previewAtTime(currentTimeMS);
            }
        });
        // The strip spans the full screen width measured above.
        mVideoProgressController.setVideoProgressDisplayWidth(videoProgressWidth);
    }

    /**
     * Creates the cut range slider from the wrapper's current range, limited to lengths between 3
     * and 15 seconds.
     */
    private void initRangeSliderContainer() {
        mRangeSliderViewContainer = new RangeSliderViewContainer(mActivity);
        long cutDuration = getCutterEndTime() - getCutterStartTime();
        int minCutDuration = 3000;
        int maxCutDuration = 15000;
        mRangeSliderViewContainer.init(mVideoProgressController, getCutterStartTime(), cutDuration, mViewModel.videoDuration, maxCutDuration, minCutDuration);
        // Dragging either edge updates both the editor's cut range and the wrapper, so later
        // playback and generation use the new range.
        mRangeSliderViewContainer.setDurationChangeListener((firstStartTime, endTime) -> {
            if (mTXVideoEditer != null) {
                mTXVideoEditer.setCutFromTime(firstStartTime, endTime);
            }
            TCVideoEditerWrapper.getInstance().setCutterStartTime(firstStartTime, endTime);
        });
        mVideoProgressController.addRangeSliderView(mRangeSliderViewContainer);
    }

    /**
     * Binds preview rendering to the player container; it needs mTXVideoEditer to exist, so it
     * runs after the editor is created and set up.
     */
    private void initPlayerLayout() {
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.videoView = mBinding.flPlayerContainer;
        param.renderMode = 2;
        mTXVideoEditer.initWithPreview(param);
    }

    private void startInitVideoProcess() {
        mTXVideoEditer.setVideoProcessListener(this);
        // One thumbnail per second of the wrapper's video duration, e.g. 12000 ms gives 12.
        int thumbCount = (int) TCVideoEditerWrapper.getInstance().getTXVideoInfo().duration / 1000;
        TXVideoEditConstants.TXThumbnail thumbnail = new TXVideoEditConstants.TXThumbnail();
        thumbnail.count = thumbCount;
        thumbnail.width = 100;
        thumbnail.height = 100;
        mTXVideoEditer.setThumbnail(thumbnail);
        // Thumbnails are only stored in the wrapper here; initVideoProgressAndController later
        // reads them from there.
        mTXVideoEditer.setThumbnailListener((index, timeMS, bitmap) -> TCVideoEditerWrapper.getInstance().addThumbnailBitmap(timeMS, bitmap));
        mTXVideoEditer.processVideo();
    }

    @Override
    public void onProcessProgress(float progress) {

    }

    @Override
    public void onProcessComplete(TXVideoEditConstants.TXGenerateResult result) {
        // A zero return code continues setup just like an unprocessed video; any other code hides
        // loading and shows the failure dialog.
        if (result.retCode == 0) {
            initVideoTimeAndLayout();
        } else {
            toggleLoadingVisible(false);
            showFailTipDialog();
        }
    }

    /**
     * Final setup step for video sources: reads the decoded duration, sets the initial cut range,
     * builds the timeline and player, marks init finished and starts playback.
     */
    private void initVideoTimeAndLayout() {
        if (mEditerWrapper.getTXVideoInfo() != null) {
            mViewModel.videoDuration = mEditerWrapper.getTXVideoInfo().duration;
            // For source type 1 the initial range ends at getVideoOrMaxDuration rather than the
            // full video, matching the cut fragment's limit.
            long endTime = mViewModel.videoFrom == 1 ? mViewModel.getVideoOrMaxDuration() : mViewModel.videoDuration;
            mEditerWrapper.setCutterStartTime(0, endTime);
            if (mViewModel.videoFrom == 1) {
                checkResetPlayerRatio(mEditerWrapper.getTXVideoInfo());
            }
        }
        initVideoProgressAndController(null);
        initPlayerLayout();
        mViewModel.editorInitFinish = true;
        // Recorded videos show the cover and spinning record of the music they were recorded with,
        // without setting it as background music here.
        if (mViewModel.videoFrom == 0 && mViewModel.musicModel != null) {
            changeMusicCover(mViewModel.musicModel);
        }
        toggleLoadingVisible(false);
        // Source type 1 opens the cut panel first; the sticker hint waits until the cut is
        // confirmed.
        if (mViewModel.videoFrom == 1) {
            toggleCutOptions(true);
        } else {
            checkShowPasterGuide();
        }
        // needSeek false from state 0 starts playback over the cut range.
        playVideo(false);
    }

    /**
     * Videos wider than a 10 by 16 ratio get their player and sticker layer resized to the video's
     * own ratio, with a padding background and a button to change it.
     */
    private void checkResetPlayerRatio(TXVideoEditConstants.TXVideoInfo videoInfo) {
        // E.g. 720 by 1280 gives 0.5625 and keeps the layout, while 1280 by 720 gives about 1.78
        // and applies the ratio 1280:720.
        boolean needReset = videoInfo.width > 0 && videoInfo.height > 0 && ((videoInfo.width * 1.0f / videoInfo.height) > 0.625f);
        if (needReset) {
            ConstraintSet set = new ConstraintSet();
            set.clone(mBinding.clRoot);
            String ratioPlayer = videoInfo.width + ":" + videoInfo.height;
            set.setDimensionRatio(R.id.fl_player_container, ratioPlayer);
            set.setDimensionRatio(R.id.paster_container, ratioPlayer);
            set.applyTo(mBinding.clRoot);
            mViewModel.getRandomPaddingVideoImg(3);
            mBinding.tvChangePadding.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPreviewProgressWrapper(int time) {
        // Progress moves the strip and the cut fragment only during playback, so a frame preview
        // in state 6 is not overwritten by stale progress.
        if (mCurrentState == 2 || mCurrentState == 1) {
            mVideoProgressController.setCurrentTimeMs(time);
            if (mCutFragment != null) {
                mCutFragment.setCurrentTimeMs(time);
            }
        }
    }

    /**
     * Loops the preview: at the end it stops and restarts over the cut range, except while a
     * single frame is being previewed or the effect panel is open, where it stays stopped.
     */
    @Override
    public void onPreviewFinishedWrapper() {
        mIsPreviewFinish = true;
        if (mCurrentState == 6) {
            return;
        }
        stopPlay();
        if (mBinding.groupEffect.getVisibility() == View.VISIBLE && mEffectFragment != null && mEffectFragment.isAdded() && !mEffectFragment.isHidden()) {
            return;
        }
        startPlay(getCutterStartTime(), getCutterEndTime());
    }

    private long getCutterStartTime() {
        return mEditerWrapper.getCutterStartTime();
    }

    private long getCutterEndTime() {
        return mEditerWrapper.getCutterEndTime();
    }

    /**
     * Pauses first so the frame shown is not replaced by ongoing playback, then records the time
     * and enters state 6.
     */
    private void previewAtTime(long time) {
        pausePlay();
        mIsPreviewFinish = false;
        mTXVideoEditer.previewAtTime(time);
        mPreviewAtTime = time;
        mCurrentState = 6;
    }

    /**
     * Stop then start is needed because startPlay acts only from states 0, 4 and 6, so a playing
     * or paused preview would otherwise ignore the new range.
     */
    private void restartPlay() {
        stopPlay();
        startPlay(getCutterStartTime(), getCutterEndTime());
    }

    /**
     * Calls from any other state are ignored, which keeps startPlayFromTime from running twice
     * over an active preview.
     */
    private void startPlay(long startTime, long endTime) {
        if (mCurrentState == 0 || mCurrentState == 4 || mCurrentState == 6) {
            mTXVideoEditer.startPlayFromTime(startTime, endTime);
            mCurrentState = 1;
            mIsPreviewFinish = false;
            mBinding.ibPlayState.setImageResource(R.drawable.exo_icon_pause);
        }
    }

    /**
     * Resumes only from pause; a stopped preview must go through startPlay instead.
     */
    private void resumePlay() {
        if (mCurrentState == 3) {
            mTXVideoEditer.resumePlay();
            mCurrentState = 2;
            mBinding.ibPlayState.setImageResource(R.drawable.exo_icon_pause);
        }
    }

    private void pausePlay() {
        if (mCurrentState == 2 || mCurrentState == 1) {
            mTXVideoEditer.pausePlay();
            mCurrentState = 3;
            mBinding.ibPlayState.setImageResource(R.drawable.exo_icon_play);
        }
    }

    /**
     * Stopping is allowed from playing, paused and frame-preview states and always ends in state
     * 4.
     */
    private void stopPlay() {
        if (mCurrentState == 2 || mCurrentState == 1 || mCurrentState == 6 || mCurrentState == 3) {
            mTXVideoEditer.stopPlay();
            mCurrentState = 4;
            mBinding.ibPlayState.setImageResource(R.drawable.exo_icon_play);
        }
    }

    /**
     * Toggle used by the play button: start when idle or stopped, pause when playing, resume when
     * paused, and continue from the previewed frame in state 6. needSeek true makes a playing
     * preview fall through without pausing and forces continuing from mPreviewAtTime.
     */
    private void playVideo(boolean needSeek) {
        if (mCurrentState == 0 || mCurrentState == 4) {
            startPlay(getCutterStartTime(), getCutterEndTime());
        } else if ((mCurrentState == 2 || mCurrentState == 1) && !needSeek) {
            pausePlay();
        } else if (mCurrentState == 3) {
            resumePlay();
        } else if (mCurrentState == 6) {
            // The preview time must lie strictly inside the cut range; e.g. with range 0 to 15000
            // and preview 5000 playback runs 5000 to 15000, or 0 to 5000 when the wrapper is in
            // reverse, while a preview at exactly 0 plays the whole range.
            if ((mPreviewAtTime < getCutterEndTime() && mPreviewAtTime > getCutterStartTime()) || needSeek) {
                if (!TCVideoEditerWrapper.getInstance().isReverse()) {
                    startPlay(mPreviewAtTime, getCutterEndTime());
                } else {
                    startPlay(getCutterStartTime(), mPreviewAtTime);
                }
            } else {
                startPlay(getCutterStartTime(), getCutterEndTime());
            }
        }
    }

    /**
     * First step of publishing; state 8 blocks a second generate while one runs, and every early
     * exit hides the overlay that the next button showed.
     */
    private void startGenerateVideo() {
        if (mTXVideoEditer == null || mCurrentState == 8 || mViewModel == null) {
            toggleLoadingVisible(false, false);
            return;
        }
        // Stickers are copied into the editor before playback stops, because they are read from
        // the on-screen sticker views.
        addPasterToVideo();
        stopPlay();
        // Cancelling clears any earlier editor task before generation starts.
        mTXVideoEditer.cancel();
        mCurrentState = 8;
        mViewModel.videoOutputPath = TCEditerUtil.generateVideoPath(DataKeeper.getCacheVideoPath());
        // The output uses the wrapper's current cut range, which may differ from the range set
        // when the editor was created.
        mTXVideoEditer.setCutFromTime(getCutterStartTime(), getCutterEndTime());
        mTXVideoEditer.setVideoGenerateListener(this);
        mTXVideoEditer.setVideoBitrate(9600);
        mTXVideoEditer.generateVideo(3, mViewModel.videoOutputPath);
    }

    @Override
    public void onGenerateProgress(float progress) {

    }

    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
        // Success starts cover creation, which feeds the videoCover observer; failure shows the
        // code and message and leaves state 10, so the next button can try again.
        if (result.retCode == 0) {
            mViewModel.generateVideoCover();
            mCurrentState = 11;
        } else {
            ToastUtils.showShort("生成视频失败：" + result.retCode + "，请重试：" + result.descMsg);
            toggleLoadingVisible(false);
            mCurrentState = 10;
        }
    }

    @Override
    public void onMusicSelect(MusicModel musicModel) {
        if (mViewModel != null) {
            mViewModel.musicModel = musicModel;
        }
        // With a null model setVideoBGM clears the background music instead.
        setVideoBGM();
    }

    @Override
    public void onMusicCancel() {
        // Picking was opened with a pause, so cancelling resumes from state 3.
        resumePlay();
    }

    /**
     * Entry point after init or a music change; clears music when none is selected, otherwise
     * applies it and updates the music cover.
     */
    private void setVideoBGM() {
        if (mTXVideoEditer == null || mViewModel == null) {
            return;
        }
        if (mViewModel.musicModel == null) {
            clearBGM();
            return;
        }
        setVideoBGM(mViewModel.musicModel);
        changeMusicCover(mViewModel.musicModel);
    }

    private void setVideoBGM(MusicModel musicModel) {
        // Music not yet on disk is downloaded first; the download observer calls setVideoBGM with
        // the path once it completes.
        if (DownloadMusicUtils.needDownloadMusic(musicModel)) {
            mViewModel.downloadMusic();
        } else {
            musicModel.path = DownloadMusicUtils.getMusicFilePath(musicModel);
            setVideoBGM(musicModel.path, musicModel.duration);
            LogUtils.d("music Model duration:" + musicModel.duration);
        }
    }

    /**
     * Applies a local music file: plays music at full volume and mutes the video's own sound, then
     * restarts playback so the change is heard at once. An empty path or a failed setBGM falls
     * back to the video's own sound.
     */
    private void setVideoBGM(String path, long duration) {
        if (mTXVideoEditer == null) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            clearBGM();
            return;
        }
        long musicDuration = mViewModel.getMusicDuration(path);
        int ret = mTXVideoEditer.setBGM(path);
        if (ret != 0) {
            clearBGM();
            return;
        }
        // The file's measured length wins; otherwise the model duration is multiplied by 1000.
        // E.g. a model duration of 30 gives 30000, and with a cut end of 15000 the music segment
        // used is 0 to 15000, looped.
        musicDuration = musicDuration > 0 ? musicDuration : duration * 1000;
        long endTime = getCutterEndTime();
        mTXVideoEditer.setBGMStartTime(0, musicDuration <= endTime ? musicDuration : endTime);
        mTXVideoEditer.setBGMLoop(true);
        mTXVideoEditer.setBGMFadeInOutDuration(0, 0);
        mTXVideoEditer.setBGMVolume(1.0f);
        mTXVideoEditer.setVideoVolume(0.0f);
        restartPlay();
    }

    /**
     * Undoes setVideoVolume(0) from music mode so the original sound is audible again.
     */
    private void clearBGM() {
        if (mTXVideoEditer == null) {
            return;
        }
        mTXVideoEditer.setBGM(null);
        mTXVideoEditer.setBGMVolume(0.0f);
        mTXVideoEditer.setVideoVolume(1.0f);
    }

    private void changeMusicCover(MusicModel musicModel) {
        mBinding.sdvMusic.setImageURI(musicModel.cover);
        mBinding.tvMusic.setText(musicModel.name);
        startRotateAnim();
    }

    /**
     * The animator is built once and reused; a running one is cancelled and started again, so the
     * record restarts from 0 degrees on each music change.
     */
    private void startRotateAnim() {
        if (mRotationAnimator == null) {
            mRotationAnimator = ObjectAnimator.ofFloat(mBinding.sdvMusic, "rotation", 0.0f, 360.0f);
            mRotationAnimator.setDuration(getResources().getInteger(R.integer.album_rotation_duration));
            mRotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mRotationAnimator.setRepeatMode(ValueAnimator.RESTART);
            mRotationAnimator.setInterpolator(new LinearInterpolator());
        }
        if (mRotationAnimator.isRunning()) {
            mRotationAnimator.cancel();
        }
        mRotationAnimator.start();
    }

    /**
     * Nulling the animator makes a later startRotateAnim build a fresh one.
     */
    private void cancelRotationAnim() {
        if (mRotationAnimator != null) {
            mRotationAnimator.cancel();
            mRotationAnimator = null;
        }
    }

    private void toggleLoadingVisible(boolean show) {
        toggleLoadingVisible(show, true);
    }

    /**
     * With needToggleOptions true, showing the overlay also hides the option and publish groups
     * and hiding it shows them again; false leaves those groups alone.
     */
    private void toggleLoadingVisible(boolean show, boolean needToggleOptions) {
        if (needToggleOptions) {
            toggleHideOptions(show);
        }
        mBinding.loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始控制区的显隐性
     */
    private void toggleOptionsVisible(boolean initVisible) {
        mBinding.groupOptions.setVisibility(initVisible ? View.VISIBLE : View.GONE);
        // The transition button is shown only for source type 3.
        if (mViewModel != null && mViewModel.videoFrom == 3) {
            mBinding.tvTrans.setVisibility(initVisible ? View.VISIBLE : View.GONE);
        }
    }

    private void togglePublishVisible(boolean initVisible) {
        mBinding.groupPublish.setVisibility(initVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Effect mode shows the effect container, play button and effect toolbar, darkens the status
     * bar background, and swaps out the normal toolbar only when it was allowed to show.
     */
    private void toggleEffectVisible(boolean show) {
        mBinding.flEffectsContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.groupEffect.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.ibPlayState.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.tbEffect.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.statusView.setBackgroundColor(show ? ContextCompat.getColor(mActivity, R.color.ht_black_18th) : ContextCompat.getColor(mActivity, R.color.transparent));
        if (mShowToolbar) {
            mBinding.tbNormal.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void toggleHideOptions(boolean hide) {
        toggleOptionsVisible(!hide);
        togglePublishVisible(!hide);
    }

    /**
     * Opening effect mode adds and shows the effect fragment before the panels switch; closing it
     * restarts playback over the cut range if this fragment is visible.
     */
    private void toggleEffectOptions(boolean show) {
        if (show) {
            addEffectFragment();
            showEffectFragment();
        }
        toggleEffectVisible(show);
        toggleOptionsVisible(!show);
        togglePublishVisible(!show);
        // The boolean is broadcast on LiveEventBus so listeners outside this fragment can react to
        // effect mode.
        LiveEventBus.get("VIDEO_EDITOR_FRAGMENT_NEED_SHOW_TITLEBAR").post(show);
        if (!show && isFragmentVisible()) {
            restartPlay();
        }
    }

    /**
     * The cut panel shares the effect container and the play button with effect mode, and hides
     * the option and publish groups while open.
     */
    private void toggleCutOptions(boolean show) {
        if (show) {
            addCutFragment();
            showCutFragment();
        }
        toggleHideOptions(show);
        mBinding.flEffectsContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.tvCutNext.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.ibPlayState.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTransitionChecked(int transition) {
        applyTransition(transition);
    }

    /**
     * Cancel passes the transition to restore, so the same method reverts a previewed choice.
     */
    @Override
    public void onTransitionCanceled(int transition) {
        applyTransition(transition);
    }

    @Override
    public void onTransitionDismiss() {
        toggleHideOptions(false);
    }

    /**
     * Changing a transition changes the slideshow length, so the duration, progress controller,
     * wrapper info and cut range are reset to the whole new length and playback restarts; existing
     * effect marks are then rescaled.
     */
    private void applyTransition(int transition) {
        // Re-applying the current transition does nothing, which also covers cancelling without a
        // change.
        if (mTXVideoEditer == null || mViewModel == null || mViewModel.currentTransition == transition) {
            return;
        }
        mViewModel.currentTransition = transition;
        long durationBefore = mViewModel.videoDuration;
        mViewModel.videoDuration = mTXVideoEditer.setPictureTransition(transition);
        long durationAfter = mViewModel.videoDuration;
        if (mVideoProgressController != null) {
            mVideoProgressController.setDuration(durationAfter);
        }
        mEditerWrapper.getTXVideoInfo().duration = durationAfter;
        // Any earlier cut is dropped and the whole new duration is used.
        mTXVideoEditer.setCutFromTime(0, durationAfter);
        mEditerWrapper.setCutterStartTime(0, durationAfter);
        restartPlay();
        if (mVideoProgressController != null) {
            ColorfulProgress colorfulProgress = mVideoProgressController.getColorfulProgress();
            if (colorfulProgress != null) {
                List<ColorfulProgress.MarkInfo> markInfoList = colorfulProgress.getMarkInfoList();
                // A zero new duration leaves the marks unscaled instead of dividing by zero.
                if (durationAfter == 0) {
                    return;
                }
                // E.g. going from 10000 ms to 8000 ms gives a ratio of 1.25, so a mark spanning
                // 100 to 200 becomes 125 to 250.
                float ratio = (float) durationBefore / durationAfter;
                for (ColorfulProgress.MarkInfo markInfo : markInfoList) {
                    markInfo.left *= ratio;
                    markInfo.right *= ratio;
                }
            }
        }
    }

    /**
     * Reuses a cut fragment restored by the child fragment manager before creating a new one, so
     * recreation does not add a duplicate.
     */
    private void addCutFragment() {
        if (mCutFragment != null) {
            return;
        }
        mCutFragment = (VideoEditorCutFragment) FragmentUtils.findFragment(getChildFragmentManager(),
                VideoEditorCutFragment.class);
        if (mCutFragment == null) {
            mCutFragment = VideoEditorCutFragment.newInstance();
            // The duration is passed before the fragment is added; initVideoProgressAndController
            // also sets it and the thumbnail count afterwards.
            mCutFragment.setVideoDuration(mViewModel.videoDuration);
            FragmentUtils.add(getChildFragmentManager(), mCutFragment,
                    R.id.fl_effects_container, true);
        }
    }

    /**
     * Like addCutFragment, finds an existing effect fragment first so only one is ever attached to
     * the container.
     */
    private void addEffectFragment() {
        if (mEffectFragment != null) {
            return;
        }
        mEffectFragment = (VideoEditorEffectFragment) FragmentUtils.findFragment(getChildFragmentManager(),
                VideoEditorEffectFragment.class);
        if (mEffectFragment == null) {
            mEffectFragment = VideoEditorEffectFragment.newInstance();
            FragmentUtils.add(getChildFragmentManager(), mEffectFragment,
                    R.id.fl_effects_container, true);
        }
    }

    /**
     * Both child fragments share one container, so showing one hides the other when it exists.
     */
    private void showEffectFragment() {
        if (mEffectFragment != null) {
            if (mCutFragment != null) {
                FragmentUtils.showHide(mEffectFragment, mCutFragment);
            } else {
                FragmentUtils.show(mEffectFragment);
            }
        }
    }

    private void showCutFragment() {
        if (mCutFragment != null) {
            if (mEffectFragment != null) {
                FragmentUtils.showHide(mCutFragment, mEffectFragment);
            } else {
                FragmentUtils.show(mCutFragment);
            }
        }
    }

    @Override
    public VideoProgressController getVideoProgressControllerFromParent() {
        return mVideoProgressController;
    }

    @Override
    public boolean isParentPreviewFinish() {
        return mIsPreviewFinish;
    }

    @Override
    public void playVideoWithMotion() {
        // needSeek true lets the effect fragment continue from the previewed time even while
        // playback is running.
        playVideo(true);
    }

    @Override
    public void pauseParentPlay() {
        pausePlay();
    }

    @Override
    public void changePreviewAtTime(long timeMs) {
        previewAtTime(timeMs);
    }

    @Override
    public void onFilterChecked(int filterId) {
        if (mViewModel != null) {
            // Only the id is stored, so the next filter dialog opens with it checked.
            mViewModel.currentFilterId = filterId;
        }
    }

    @Override
    public void onFilterDismiss() {
        toggleHideOptions(false);
    }

    @Override
    public void onPasterClick(TCPasterInfo pasterInfo) {
        // Only image stickers are handled; other sticker types are ignored.
        if (pasterInfo.getPasterType() == PasterOperationView.TYPE_CHILD_VIEW_PASTER) {
            if (mViewModel != null) {
                String path = mViewModel.getPasterPathByInfo(pasterInfo);
                // The sticker file path comes from the ViewModel; a file that cannot be decoded
                // shows a message and adds nothing.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap == null) {
                    ToastUtils.showShort("添加贴纸失败，请重试");
                    return;
                }
                PasterOperationView operationView = TCPasterOperationViewFactory.newOperationView(mActivity);
                operationView.setPasterPath(path);
                operationView.setChildType(pasterInfo.getPasterType());
                operationView.setImageBitamp(bitmap);
                // New stickers are centered in the sticker layer and last for the whole current
                // cut range.
                operationView.setCenterX(mBinding.pasterContainer.getWidth() / 2f);
                operationView.setCenterY(mBinding.pasterContainer.getHeight() / 2f);
                operationView.setStartTime(getCutterStartTime(), getCutterEndTime());
                operationView.setIOperationViewClickListener(this);
                operationView.setPasterName(pasterInfo.getName());
                mBinding.pasterContainer.addOperationView(operationView);
            }
        }
    }

    @Override
    public void onPasterDismiss() {
        toggleHideOptions(false);
    }

    @Override
    public void onDeleteClick() {
        // Removes the sticker currently selected in the layer; nothing happens when none is
        // selected.
        PasterOperationView selectedOperationView = (PasterOperationView) mBinding.pasterContainer.getSelectedLayerOperationView();
        if (selectedOperationView != null) {
            mBinding.pasterContainer.removeOperationView(selectedOperationView);
        }
    }

    @Override
    public void onEditClick() {

    }

    @Override
    public void onRotateClick() {

    }

    /**
     * Converts every on-screen image sticker into an editor sticker with its rotated bitmap,
     * position, width and time span, replacing the editor's previous sticker list.
     */
    private void addPasterToVideo() {
        if (mTXVideoEditer == null) {
            return;
        }
        List<TXVideoEditConstants.TXPaster> pasterList = new ArrayList<>();
        // Every child of the sticker layer is cast to PasterOperationView, so only such views may
        // be added to it.
        for (int i = 0; i < mBinding.pasterContainer.getChildCount(); i++) {
            PasterOperationView view = (PasterOperationView) mBinding.pasterContainer.getOperationView(i);
            TXVideoEditConstants.TXRect rect = new TXVideoEditConstants.TXRect();
            rect.x = view.getImageX();
            rect.y = view.getImageY();
            rect.width = view.getImageWidth();
            if (view.getChildType() == PasterOperationView.TYPE_CHILD_VIEW_PASTER) {
                TXVideoEditConstants.TXPaster paster = new TXVideoEditConstants.TXPaster();
                paster.pasterImage = view.getRotateBitmap();
                paster.startTime = view.getStartTime();
                paster.endTime = view.getEndTime();
                paster.frame = rect;
                pasterList.add(paster);
            }
        }
        mTXVideoEditer.setPasterList(pasterList);
    }

    @Override
    public void changeCutPreviewAtTime(long timeMs) {
        // The cut fragment previews frames through the same state machine as the timeline.
        previewAtTime(timeMs);
    }

    @Override
    public void onPositiveClick(ConfirmDialogFragment fragment, int action, View operator) {
        // Action 1 is the effect-reset confirmation: all marks are deleted before effect mode
        // closes and restarts playback.
        if (action == 1) {
            if (mEffectFragment != null) {
                mEffectFragment.deleteAllMark();
            }
            toggleEffectOptions(false);
            fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onNegativeClick(ConfirmDialogFragment fragment, int action, View operator) {
        if (action == 1) {
            fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onOkClick(TipsDialogFragment fragment, int action, View operator) {
        // Action 100 is the processing-failure dialog; closing it finishes the whole activity
        // because the editor could not be set up.
        if (action == 100) {
            fragment.dismissAllowingStateLoss();
            if (mActivity != null) {
                mActivity.finish();
            }
        }
    }

    @Override
    public boolean onBackClick() {
        // Back closes the effect panel when it is open and consumes the event; otherwise returning
        // false lets the default back handling run.
        if (mBinding != null && mBinding.groupEffect.getVisibility() == View.VISIBLE && mEffectFragment != null && mEffectFragment.isAdded() && !mEffectFragment.isHidden()) {
            toggleEffectOptions(false);
            return true;
        }
        return false;
    }

    private void showFailTipDialog() {
        showFailTipDialog("");
    }

    private void showFailTipDialog(String tipMsg) {
        // An empty message yields the bare failure text; otherwise the detail is appended after a
        // colon.
        TipsDialogFragment.newInstance("提示", "处理视频失败" + (TextUtils.isEmpty(tipMsg) ? "" : "：" + tipMsg), "关闭", 100).showAllowingStateLoss(getChildFragmentManager());
    }

    /**
     * Shows the sticker hint bubble once: the preference is set to false right away, so later
     * calls skip it even if the post never runs.
     */
    private void checkShowPasterGuide() {
        PreferenceStore.BooleanStore allowShowGuide = PreferenceStore.ofBoolean("INI_USE_PASTER", true);
        if (allowShowGuide.get()) {
            post(() -> {
                if (mPasterBubblePopup == null) {
                    mPasterBubblePopup = createPasterTipPopup();
                }
                mPasterBubblePopup.showArrowTo(mBinding.tvPaster, BubbleStyle.ArrowDirection.Right, ConvertUtils.dp2px(8));
            });
            allowShowGuide.set(false);
        }
    }

    /**
     * Created lazily by checkShowPasterGuide and kept for reuse.
     */
    private BubblePopupWindow mPasterBubblePopup;

    private BubblePopupWindow createPasterTipPopup() {
        View popupContentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_parseter_tip, null);
        BubbleFrameLayout bubbleFrameLayout = popupContentView.findViewById(R.id.bfl_bubble);
        BubblePopupWindow dropPopWindow = new BubblePopupWindow(popupContentView, bubbleFrameLayout);
        // Touching outside the bubble dismisses it.
        dropPopWindow.setCancelOnTouchOutside(true);
        return dropPopWindow;
    }
}

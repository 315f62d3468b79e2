/*
 * Hosts the video editing screen: it reads launch arguments into VideoEditViewModel, starts
 * editing and then wires the preview, music, stickers, effects, filters and transitions to the
 * view model's LiveData. The Next button runs a fixed chain: collect stickers, generate the video,
 * fetch a cloud signature, build a PublishModel, post it on EventBus and navigate home. A single
 * loading view serves both music downloads and video work, and it also blocks Back while shown.
 * Sticker views are rebuilt at start from the shared TCPasterViewInfoManager singleton. The view
 * model's videoFrom code chooses which controls appear and which video type is published.
 */
package com.zenritia.dianxin.ui.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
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
import com.zenritia.dianxin.databinding.FragmentVideoEditBinding;
import com.zenritia.dianxin.library.utils.GlobalContext;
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
import com.zenritia.dianxin.ui.dialogfragment.PickMusicDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.VideoEffectDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.VideoFilterDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.VideoPasterDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.VideoTransDialogFragment;
import com.zenritia.dianxin.ui.fragment.base.LazyBindingFragment;
import com.zenritia.dianxin.ui.listener.IMusicSelect;
import com.zenritia.dianxin.ui.listener.VideoEditClickListener;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.DownloadMusicUtils;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.util.filter.MaxTextLengthFilter;
import com.zenritia.dianxin.viewmodel.VideoEditViewModel;
import com.zenritia.txvideo.videoeditor.common.layer.TCLayerOperationView;
import com.zenritia.txvideo.videoeditor.common.layer.TCLayerViewGroup;
import com.zenritia.txvideo.videoeditor.paster.AnimatedPasterConfig;
import com.zenritia.txvideo.videoeditor.paster.TCPasterInfo;
import com.zenritia.txvideo.videoeditor.paster.TCPasterViewInfo;
import com.zenritia.txvideo.videoeditor.paster.TCPasterViewInfoManager;
import com.zenritia.txvideo.videoeditor.paster.view.PasterOperationView;
import com.zenritia.txvideo.videoeditor.paster.view.TCPasterOperationViewFactory;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.ugc.TXVideoEditConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens for music picks, sticker clicks, back presses and confirm-dialog buttons, and forwards
 * most work to mViewModel.
 */
public class VideoEditFragment extends LazyBindingFragment<FragmentVideoEditBinding>
        implements IMusicSelect, TCLayerViewGroup.OnItemClickListener, TCLayerOperationView.IOperationViewClickListener,
        FragmentUtils.OnBackClickListener, ConfirmDialogFragment.OnConfirmClickListener {

    /**
     * Argument key for showing the toolbar; when it is absent, initVariablesAndViews treats it as
     * true.
     */
    private static final String KEY_IS_SHOW_TOOL_BAR = "KEY_IS_SHOW_TOOL_BAR";

    public static final String TAG = "VideoEditFragment";

    /**
     * Created on first use by checkInitUsePaster and reused if the tip is shown again.
     */
    private BubblePopupWindow mPasterBubblePopup;

    /**
     * Spins the music cover; cancelRotationAnim nulls it so that the next start builds a new
     * animator.
     */
    private ObjectAnimator mRotationAnimator;

    private VideoEditViewModel mViewModel;

    /**
     * When false, showToolbar keeps the toolbar INVISIBLE whatever is requested.
     */
    private boolean mIsShowToolbar;

    /**
     * Kept so the effect Save and Cancel buttons can dismiss the dialog that onEffectClicked
     * opened.
     */
    private VideoEffectDialogFragment mEffectDialogFragment;

    /**
     * Builds the picture-slideshow entry (videoFrom 3): the image list, an optional music model,
     * the image count (0 for a null list) and a hidden toolbar.
     */
    public static VideoEditFragment newInstance(ArrayList<String> localImages, MusicModel randomMusic) {
        Bundle args = new Bundle();
        args.putSerializable("INTENT_EXTRA_PICTURE_PATH", localImages);
        args.putInt("VIDEO_FROM", 3);
        args.putSerializable("VIDEO_MUSIC", randomMusic);
        args.putInt("IMAGE_NUM", localImages == null ? 0 : localImages.size());
        args.putBoolean(KEY_IS_SHOW_TOOL_BAR, false);
        VideoEditFragment fragment = new VideoEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Playback resumes only when the lazy base class reports the fragment as visible, so a hidden
     * tab does not start playing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mViewModel != null && isFragmentVisible()) {
            mViewModel.onResume();
        }
    }

    /**
     * Pausing here needs no visibility check, since pausing a stopped player is what the matching
     * onFragmentInvisible does too.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mViewModel != null) {
            mViewModel.pausePlay();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelRotationAnim();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_edit;
    }

    @Override
    protected void onFragmentVisible() {
        if (mViewModel != null) {
            mViewModel.onResume();
        }
    }

    @Override
    protected void onFragmentInvisible() {
        if (mViewModel != null) {
            mViewModel.pausePlay();
        }
    }

    /**
     * Returning false makes the base class initialize at once instead of waiting until the
     * fragment is first visible.
     */
    @Override
    protected boolean useLazyInit() {
        return false;
    }

    @Override
    protected void initVariablesAndViews() {
        // Pads the status-bar placeholder view so content sits below the system status bar.
        ImmersionBar.setStatusBarView(mActivity, mBinding.statusView);
        mViewModel = ViewModelProviders.of(this).get(VideoEditViewModel.class);
        // Caps the title length at 50 through MaxTextLengthFilter; its SimpleOverLengthAction
        // decides what happens on longer input.
        mBinding.etTitle.setFilters(new InputFilter[]{new MaxTextLengthFilter(50, new MaxTextLengthFilter.SimpleOverLengthAction())});
        Bundle bundle = getArguments();
        // Without arguments, nothing else is set up, including the binding's click listener and
        // videoFrom.
        if (bundle == null) {
            return;
        }
        // Defaults to true, so only a caller that passes false, such as newInstance, hides the
        // toolbar.
        mIsShowToolbar = bundle.getBoolean(KEY_IS_SHOW_TOOL_BAR, true);
        if (!mIsShowToolbar) {
            showToolbar(false);
        }
        mViewModel.setVideoPath(bundle.getString("VIDEO_PATH"));
        mViewModel.setVideoFrom(bundle.getInt("VIDEO_FROM"));
        mViewModel.mRandomMusic = (MusicModel) bundle.getSerializable("VIDEO_MUSIC");
        mViewModel.mImgNum = bundle.getInt("IMAGE_NUM");
        mViewModel.mTopicId = bundle.getString("INTENT_EXTRA_TOPIC_ID", "");
        mViewModel.selectedPictures = bundle.getStringArrayList("INTENT_EXTRA_PICTURE_PATH");
        String musicUrl = bundle.getString("INTENT_EXTRA_MUSIC_URL");
        String musicName = bundle.getString("INTENT_EXTRA_MUSIC_NAME");
        mBinding.setVideoFrom(mViewModel.getVideoFrom());
        mBinding.setClickListener(mClickListener);
        // A random MusicModel wins over the URL and name pair; the pair is used only when both
        // parts are non-empty.
        if (mViewModel.mRandomMusic != null) {
            changeMusic(mViewModel.mRandomMusic);
        } else {
            if (!TextUtils.isEmpty(musicUrl) && !TextUtils.isEmpty(musicName)) {
                changeMusic(musicUrl, musicName);
            }
        }
    }

    @Override
    protected void initData() {
        // Runs before initEdit so the one-time sticker tip is posted regardless of whether editing
        // can start.
        checkInitUsePaster();
        // The picture source (3) cannot be edited without pictures, so editing is not started and
        // only a toast appears.
        if (mViewModel.getVideoFrom() == 3 && (mViewModel.selectedPictures == null || mViewModel.selectedPictures.size() == 0)) {
            ToastUtils.showShort("初始化失败");
        } else {
            // The loading view stays up until the video-info observer calls hideDownloadLoading.
            showDownloadLoading();
            mViewModel.initEdit();
        }
        // Rebuilds any stickers saved in TCPasterViewInfoManager onto the sticker layer.
        prepareToRecover();
    }

    @Override
    protected void observeListeners() {
        mBinding.pasterContainer.setOnItemClickListener(this);
        setKeyboardEvent();
        // Tapping the write label opens the keyboard on the title field.
        mBinding.tvWrite.setOnClickListener(v -> KeyboardUtils.showSoftInput(mBinding.etTitle));
        mBinding.ivNext.setOnClickListener(v -> {
            // Drops clicks that AntiShakeUtils rejects within its 1000 ms window, so one tap
            // cannot start generation twice.
            if (!AntiShakeUtils.isValid(v, 1000L)) {
                return;
            }
            if (!mViewModel.isInitVideoFinished) {
                ToastUtils.showShort("请等待视频初始化完成");
                return;
            }
            // On the first tap the video is generated; after a successful generation, later taps
            // skip straight to requesting the signature.
            if (!mViewModel.isGenerateSuccess) {
                // Sticker lists must reach the view model before startGenerateVideo so they are
                // included in the output.
                addPasterListVideo();
                try {
                    mViewModel.startGenerateVideo();
                } catch (Exception e) {
                    LogUtils.e(e);
                    ToastUtils.showShort("编辑视频出错，换个视频试试吧");
                    dismissVideoWorkingDialog();
                    return;
                }
                showVideoWorkingDialog();
            } else {
                showVideoWorkingDialog();
                mViewModel.getTCloudSign();
            }
        });
        mBinding.tvChangePadding.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 1000L)) {
                return;
            }
            // Asks for a new random background image; the result arrives through
            // getRandomPaddingImgLiveData.
            mViewModel.getRandomPaddingVideoImg(3);
        });
    }

    @Override
    protected void observeLiveData() {
        // Fires once the view model has read the video's metadata; a null value means
        // initialization failed and the player is not set up.
        mViewModel.getLiveVideoInfo().observe(this, videoInfo -> {
            LogUtils.d("VideoEditFragment getVideoInfo success。");
            hideDownloadLoading();
            if (videoInfo == null) {
                ToastUtils.showShort("初始化失败");
                return;
            }
            // 根据视频的宽和高动态调整RePlayer的比例
            boolean isShowPadding = videoInfo.width > 0
                    && videoInfo.height > 0
                    && videoInfo.width * 1f / videoInfo.height > 0.625f
                    && mViewModel.getVideoFrom() == 1;
            // Only uploaded videos (videoFrom 1) wider than 0.625 width/height get a background:
            // 1080x1920 gives 0.5625 and keeps the default, while 1080x1080 gives 1.0 and sets
            // both the player and sticker layer to ratio "1080:1080".
            if (isShowPadding) {
                ConstraintSet cs = new ConstraintSet();
                // Clones the current root constraints so only the two dimension ratios change when
                // applied.
                cs.clone(mBinding.clRoot);
                String ratio = videoInfo.width + ":" + videoInfo.height;
                cs.setDimensionRatio(R.id.fl_player_container, ratio);
                // The sticker layer shares the player's ratio so sticker coordinates match the
                // video frame.
                cs.setDimensionRatio(R.id.paster_container, ratio);
                cs.applyTo(mBinding.clRoot);
                mViewModel.getRandomPaddingVideoImg(3);
                mBinding.tvChangePadding.setVisibility(View.VISIBLE);
            }
            // The preview renders into the player container; the render mode value is passed to
            // the editor as is.
            TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
            param.videoView = mBinding.flPlayerContainer;
            param.renderMode = 2;
            mViewModel.initPlayer(param);
        });

        mViewModel.getLiveTransOptsDialogShowing()
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean show) {
                        if (show == null) {
                            return;
                        }

                        // Only the closing event matters here: it brings back the top bar, toolbar
                        // and option row, and for slideshows the transition button as well.
                        if (!show) {
                            mBinding.setHideTop(false);
                            showToolbar(true);
                            mBinding.setHideOpts(false);
                            if (mViewModel.getVideoFrom() == 3) {
                                mBinding.tvTrans.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

        mViewModel.getLiveEffectOptShowing()
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean show) {
                        if (show == null) {
                            return;
                        }

                        // Restores the layout that onEffectClicked hid, clears the Save and Cancel
                        // buttons, and restarts playback from the view model.
                        if (!show) {
                            mBinding.setHideTop(false);
                            showToolbar(true);
                            mBinding.setHideOpts(false);
                            if (mViewModel.getVideoFrom() == 3) {
                                mBinding.tvTrans.setVisibility(View.VISIBLE);
                            }
                            mBinding.setShowEffectCancel(false);
                            mBinding.setShowSave(false);
                            mViewModel.restartPlay();
                        }
                    }
                });

        mViewModel.getLiveFilterOptShowing()
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean show) {
                        if (show == null) {
                            return;
                        }

                        // Filter mode hid the bottom buttons one by one, so showBottomOptButtons
                        // is used here rather than setHideOpts.
                        if (!show) {
                            mBinding.setHideTop(false);
                            showToolbar(true);
                            showBottomOptButtons(true);
                        }
                    }
                });

        mViewModel.getLiveGenerateComplete()
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean success) {
                        if (success == null) {
                            return;
                        }
                        // Recording success lets a later Next tap skip generation; the signature
                        // request continues the publish chain.
                        if (success) {
                            mViewModel.isGenerateSuccess = true;
                            mViewModel.getTCloudSign();
                        } else {
                            // On failure the loading view is hidden and preview playback restarts
                            // so the user can try again.
                            ToastUtils.showLong(GlobalContext.getString(R.string.video_edit_generate_failed));
                            dismissVideoWorkingDialog();
                            mViewModel.restartPlay();
                        }
                    }
                });

        mViewModel.getDownloadMusicLiveData().observe(this, new DownloadLiveObserver() {
            @Override
            protected void onStarted() {
                super.onStarted();
                showDownloadLoading();
            }

            @Override
            protected void onComplete(String path) {
                hideDownloadLoading();
                // The rename runs on the disk IO executor, and playback begins on the UI thread
                // only after the renamed path is stored in mSelectedMusic.path.
                AppExecutors.runOnDiskIOPostUI(() -> mViewModel.mSelectedMusic.path = DownloadMusicUtils.renameCacheMusic(path),
                        () -> mViewModel.videoMusicPlay(mViewModel.mSelectedMusic.path));
            }

            @Override
            protected void onError(Exception e, String url) {
                super.onError(e, url);
                LogUtils.e("download music error:" + e.getMessage());
                hideDownloadLoading();
                ToastUtils.showShort("缓冲音乐失败...");
            }
        });

        mViewModel.getTCloudSignLiveData().observe(this, new ResourceLiveObserver<TCloudSignModel>() {
            @Override
            protected void onSuccess(TCloudSignModel data) {
                // A null signature ends publishing here and hides the loading view.
                if (data == null) {
                    ToastUtils.showShort("获取签名失败");
                    dismissVideoWorkingDialog();
                    return;
                }

                // The chosen music's id replaces the random music's id; with neither present,
                // musicId stays null.
                String mvId = mViewModel.mRandomMusic == null ? null : mViewModel.mRandomMusic.id;
                if (mViewModel.mSelectedMusic != null) {
                    mvId = mViewModel.mSelectedMusic.id;
                }

                PublishModel publishModel = new PublishModel();
                publishModel.sig = data.sign;
                publishModel.videoPath = mViewModel.getVideoOutputPath();
                publishModel.coverPath = mViewModel.getVideoCoverPath();
                publishModel.title = mBinding.etTitle.getText() == null ? "" : mBinding.etTitle.getText().toString().trim();
                publishModel.imgNum = mViewModel.mImgNum;
                publishModel.musicId = mvId;
                // Maps videoFrom to the published type: 0 is a recording and carries the topic id,
                // 1 is an upload, and 2 or 3 are picture videos; other codes leave the type unset.
                switch (mViewModel.getVideoFrom()) {
                    case 0:
                        publishModel.videoType = VideoTypeDes.VIDEO_RECORD;
                        publishModel.topicId = mViewModel.mTopicId;
                        break;
                    case 1:
                        publishModel.videoType = VideoTypeDes.VIDEO_UPLOAD;
                        break;
                    case 2:
                    case 3:
                        publishModel.videoType = VideoTypeDes.VIDEO_PIC;
                        break;
                    default:
                        break;
                }
                // Falls back to an empty string when no background image was loaded.
                publishModel.paddingImg = mViewModel.randomPaddingImgUrl == null ? "" : mViewModel.randomPaddingImgUrl;
                dismissVideoWorkingDialog();
                // The event is posted before navigation so subscribers receive the model while the
                // home screen opens with the same model.
                EventBus.getDefault().post(publishModel);
                RouterUtil.navToHomeActivity(mActivity, publishModel);
            }

            @Override
            protected void onError(int errorCode, String message) {
                ToastUtils.showShort(message);
                dismissVideoWorkingDialog();
            }
        });
        mViewModel.getRandomPaddingImgLiveData().observe(this, new ResourceLiveObserver<ImgUrlModel>() {
            @Override
            protected void onSuccess(ImgUrlModel data) {
                if (data == null) {
                    return;
                }
                // The same URL fills both background views above and below the video.
                BindingAdapters.loadImage(mBinding.sdvBackground, data.getUrl());
                BindingAdapters.loadImage(mBinding.sdvBackgroundBottom, data.getUrl());
                mViewModel.randomPaddingImgUrl = data.getUrl();
            }

            @Override
            protected void onError(int errorCode, String message) {
                ToastUtils.showShort("加载背景图失败");
            }
        });
    }

    @Override
    public void onMusicSelect(MusicModel music) {
        // The view model records the pick, and the cover and name change with the spinning
        // animation started.
        mViewModel.videoMusicSelected(music);
        changeMusic(music);
    }

    @Override
    public void onMusicStop() {
        mViewModel.videoMusicStop();
    }

    @Override
    public void onMusicCancel() {
        // Cancelling the picker goes back to the previously selected music if it has a local path,
        // and otherwise passes null to playback.
        if (mViewModel.mSelectedMusic != null && !TextUtils.isEmpty(mViewModel.mSelectedMusic.path)) {
            mViewModel.videoMusicPlay(mViewModel.mSelectedMusic.path);
        } else {
            mViewModel.videoMusicPlay(null);
        }
    }

    @Override
    public void onMusicPlay(MusicModel music, String path) {

    }

    /**
     * Both overloads update the cover and name, then start the cover spin; repeated calls do not
     * restart a running spin.
     */
    private void changeMusic(MusicModel music) {
        mBinding.sdvMusic.setImageURI(music.cover);
        mBinding.tvMusic.setText(music.name);
        startRotateAnim();
    }

    private void changeMusic(String coverUrl, String musicName) {
        mBinding.sdvMusic.setImageURI(coverUrl);
        mBinding.tvMusic.setText(musicName);
        startRotateAnim();
    }

    /**
     * Uses the same loading view as showDownloadLoading, so either hide call clears both states.
     */
    private void showVideoWorkingDialog() {
        mBinding.loading.setVisibility(View.VISIBLE);
    }

    private void dismissVideoWorkingDialog() {
        mBinding.loading.setVisibility(View.GONE);
    }

    /**
     * Bound to the layout through mBinding.setClickListener; several callbacks have empty bodies.
     */
    private VideoEditClickListener mClickListener = new VideoEditClickListener() {
        @Override
        public void onBackClicked(View view) {
            onBackPressed();
        }

        @Override
        public void onNextClicked(View view) {

        }

        @Override
        public void onChangeMusicClicked(View view) {
            PickMusicDialogFragment.newInstance()
                    .show(getChildFragmentManager());
        }

        @Override
        public void onPasterTipClicked(View view) {

        }

        @Override
        public void onEffectClicked(View view) {
            // Switches to effect mode: it hides the top area, toolbar and options and shows Save
            // and Cancel; the effect-showing observer undoes this once it gets false.
            mBinding.setHideTop(true);
            showToolbar(false);
            mBinding.setHideOpts(true);
            mBinding.setShowSave(true);
            mBinding.setShowEffectCancel(true);
            if (mViewModel.getVideoFrom() == 3) {
                mBinding.tvTrans.setVisibility(View.GONE);
            }

            mEffectDialogFragment = new VideoEffectDialogFragment();
            mEffectDialogFragment.show(getChildFragmentManager(), "VideoEffectDialogFragment");
        }

        @Override
        public void onFilterClicked(View view) {
            mBinding.setHideTop(true);
            showToolbar(false);
            showBottomOptButtons(false);
            VideoFilterDialogFragment fragment = new VideoFilterDialogFragment();
            Bundle args = new Bundle();
            // The CREATE_FROM value is passed to the filter dialog unchanged.
            args.putInt("CREATE_FROM", 1);
            fragment.setArguments(args);
            fragment.show(getChildFragmentManager(), "VideoFilterDialogFragment");
        }

        @Override
        public void onPasterClicked(View view) {
            // The sticker dialog delivers picks through onPasterItemClicked.
            mBinding.setHideTop(true);
            showToolbar(false);
            showBottomOptButtons(false);
            new VideoPasterDialogFragment().show(getChildFragmentManager(), "VideoPasterDialogFragment");
        }

        @Override
        public void onTransClicked(View view) {
            mBinding.setHideTop(true);
            showToolbar(false);
            mBinding.setHideOpts(true);

            // The transition button is a separate view shown only for slideshows (videoFrom 3), so
            // it is hidden here on its own.
            if (mViewModel.getVideoFrom() == 3) {
                mBinding.tvTrans.setVisibility(View.GONE);
            }

            new VideoTransDialogFragment().show(getChildFragmentManager(), "VideoTransDialogFragment");
        }

        @Override
        public void onEffectCancelClicked(View view) {
            // Cancel dismisses the dialog and also removes every effect applied in this session;
            // Save only dismisses it.
            mEffectDialogFragment.dismiss();
            mViewModel.deleteAllEffects();
        }

        @Override
        public void onEffectSaveClicked(View view) {
            mEffectDialogFragment.dismiss();
        }

        @Override
        public void onEffectPlayClicked(View view) {
            // Clears the paused flag before resuming so observers of getLiveVideoPaused see
            // playback as running.
            mViewModel.getLiveVideoPaused().setValue(false);
            mViewModel.resumePlay();
        }

        @Override
        public void onCoverClicked(View view) {

        }

        @Override
        public void onCoverFinishClicked(View view) {

        }

        @Override
        public void onCoverCancelClicked(View view) {

        }
    };

    private void showConfirmDialog() {
        // Request code 1 is what onPositiveClick checks before finishing the activity.
        ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance(getString(R.string.video_edit_giveup_title),
                getString(R.string.video_edit_giveup_content), "", ""
                , 1);
        // The user must choose a button; tapping outside does not dismiss the dialog.
        fragment.setCanceledOnTouchOutside(false);
        fragment.showAllowingStateLoss(getChildFragmentManager());
    }

    private void onBackPressed() {
        showConfirmDialog();
    }

    /**
     * Toggles each bottom control and the title field; the transition button is touched only for
     * slideshows.
     */
    private void showBottomOptButtons(boolean isShow) {
        mBinding.tvEffect.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.tvFilter.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.tvPaster.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (mViewModel.getVideoFrom() == 3) {
            mBinding.tvTrans.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        mBinding.ivNext.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.etTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void showToolbar(boolean isShow) {
        // GONE is used only when the toolbar is allowed; otherwise INVISIBLE keeps its space in
        // the layout.
        if (mIsShowToolbar) {
            mBinding.tbNormal.setVisibility(isShow ? View.VISIBLE : View.GONE);
        } else {
            mBinding.tbNormal.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLayerOperationViewItemClick(TCLayerOperationView view, int id, int resType) {

    }

    @Override
    public void onDeleteClick() {
        // 删除贴纸
        PasterOperationView view = (PasterOperationView) mBinding.pasterContainer
                .getSelectedLayerOperationView();
        if (view != null) {
            mBinding.pasterContainer.removeOperationView(view);
        }
    }

    @Override
    public void onEditClick() {

    }

    @Override
    public void onRotateClick() {
        // do nothing
    }

    private void prepareToRecover() {
        recoverFromManager();
    }

    /**
     * Recreates a view for each saved sticker, restoring type, centre, rotation, scale, path, name
     * and time range; entries whose image file fails to decode are skipped.
     */
    private void recoverFromManager() {
        TCPasterViewInfoManager manager = TCPasterViewInfoManager.getInstance();
        for (int i = 0; i < manager.getSize(); i++) {
            TCPasterViewInfo info = manager.get(i);
            Bitmap bitmap = BitmapFactory.decodeFile(info.getPasterPath());
            if (bitmap == null) {
                continue;
            }
            PasterOperationView v = TCPasterOperationViewFactory.newOperationView(getContext());
            v.setImageBitamp(bitmap);
            v.setChildType(info.getViewType());
            v.setCenterX(info.getViewCenterX());
            v.setCenterY(info.getViewCenterY());
            v.setImageRotate(info.getRotation());
            v.setImageScale(info.getImageScale());
            v.setPasterPath(info.getPasterPath());
            v.setPasterName(info.getName());
            // Attaching this fragment lets the recovered sticker's delete button reach
            // onDeleteClick.
            v.setIOperationViewClickListener(this);
            v.setStartTime(info.getStartTime(), info.getEndTime());

            mBinding.pasterContainer.addOperationView(v);
        }
    }

    /**
     * Splits the sticker views into two editor lists, gives them to the view model, and replaces
     * whatever it held before.
     */
    private void addPasterListVideo() {
        List<TXVideoEditConstants.TXAnimatedPaster> animatedPasterList = new ArrayList<>();
        List<TXVideoEditConstants.TXPaster> pasterList = new ArrayList<>();
        for (int i = 0; i < mBinding.pasterContainer.getChildCount(); i++) {
            PasterOperationView view = (PasterOperationView) mBinding.pasterContainer.getOperationView(i);
            // The frame takes the image's x, y and width from the view, in the view's coordinates.
            TXVideoEditConstants.TXRect rect = new TXVideoEditConstants.TXRect();
            rect.x = view.getImageX();
            rect.y = view.getImageY();
            rect.width = view.getImageWidth();
            int type = view.getChildType();
            if (type == PasterOperationView.TYPE_CHILD_VIEW_ANIMATED_PASTER) {
                TXVideoEditConstants.TXAnimatedPaster p = new TXVideoEditConstants.TXAnimatedPaster();
                // Animated stickers are passed as a folder path, the animated sticker root plus
                // the name and a separator, so the editor reads the frames itself.
                p.animatedPasterPathFolder = mViewModel.getAnimatedPasterFolder() + view.getPasterName() + File.separator;
                p.startTime = view.getStartTime();
                p.endTime = view.getEndTime();
                p.frame = rect;
                p.rotation = view.getImageRotate();
                animatedPasterList.add(p);
            } else if (type == PasterOperationView.TYPE_CHILD_VIEW_PASTER) {
                TXVideoEditConstants.TXPaster p = new TXVideoEditConstants.TXPaster();
                // Static stickers are drawn from their rotated bitmap; a view without one is left
                // out of the list.
                if (view.getRotateBitmap() == null) {
                    continue;
                }
                p.pasterImage = view.getRotateBitmap();
                p.startTime = view.getStartTime();
                p.endTime = view.getEndTime();
                p.frame = rect;
                pasterList.add(p);
            }

        }
        mViewModel.setPasterList(animatedPasterList, pasterList);
    }

    /**
     * Writes the current sticker layer back to the shared manager after clearing it, storing the
     * same fields that recoverFromManager reads.
     */
    private void saveIntoManager() {
        TXCLog.i("VideoEditFragment", "saveIntoManager");
        TCPasterViewInfoManager manager = TCPasterViewInfoManager.getInstance();
        manager.clear();
        for (int i = 0; i < mBinding.pasterContainer.getChildCount(); i++) {
            PasterOperationView v = (PasterOperationView) mBinding.pasterContainer.getOperationView(i);
            TXCLog.i("VideoEditFragment", "saveIntoManager, view centerX and centerY = " + v.getCenterX() + ", " + v.getCenterY() + ", start end time = " + v.getStartTime() + ", " + v.getEndTime());
            TCPasterViewInfo info = new TCPasterViewInfo();
            info.setViewCenterX(v.getCenterX());
            info.setViewCenterY(v.getCenterY());
            info.setRotation(v.getImageRotate());
            info.setImageScale(v.getImageScale());
            info.setPasterPath(v.getPasterPath());
            info.setStartTime(v.getStartTime());
            info.setEndTime(v.getEndTime());
            info.setName(v.getPasterName());
            info.setViewType(v.getChildType());
            manager.add(info);
        }
    }

    /**
     * Adds a sticker from the dialog at the centre of the sticker layer, lasting from 0 to the
     * full video duration; a 1080x1920 layer gives a centre of (540, 960).
     */
    public void onPasterItemClicked(TCPasterInfo pasterInfo) {
        Bitmap bitmap = null;
        int type = pasterInfo.getPasterType();
        String path = null;
        if (type == PasterOperationView.TYPE_CHILD_VIEW_ANIMATED_PASTER) {
            // An animated sticker's config is read from its folder; without a config, nothing is
            // added.
            AnimatedPasterConfig config = mViewModel.getAnimatedPasterParamFromPath(mViewModel.getAnimatedPasterFolder() + pasterInfo.getName() + File.separator);
            if (config == null) {
                return;
            }
            // keyframe is 1-based, so a keyframe of 3 selects frameArray index 2, and that frame's
            // PNG becomes the preview image.
            int keyframe = config.keyframe;
            String pasterName = config.frameArray.get(keyframe - 1).pictureName;
            path = mViewModel.getAnimatedPasterFolder() + pasterInfo.getName() + File.separator + pasterName + ".png";
            bitmap = BitmapFactory.decodeFile(path);
        } else if (type == PasterOperationView.TYPE_CHILD_VIEW_PASTER) {
            // Static stickers live as name.png directly under the sticker folder.
            path = mViewModel.getPasterFolder() + File.separator + pasterInfo.getName() + ".png";
            bitmap = BitmapFactory.decodeFile(path);
        }

        PasterOperationView v = TCPasterOperationViewFactory.newOperationView(getContext());
        v.setPasterPath(path);
        v.setChildType(pasterInfo.getPasterType());
        v.setImageBitamp(bitmap);
        v.setCenterX(mBinding.pasterContainer.getWidth() * 1.0f / 2);
        v.setCenterY(mBinding.pasterContainer.getHeight() * 1.0f / 2);
        v.setStartTime(0L, mViewModel.getVideoDuration());
        v.setIOperationViewClickListener(this);
        v.setPasterName(pasterInfo.getName());
        mBinding.pasterContainer.addOperationView(v);
    }

    private void checkInitUsePaster() {
        // The tip is shown on the first run only: the stored flag defaults to true and is set to
        // false as soon as the tip is scheduled.
        PreferenceStore.BooleanStore isShowTip = PreferenceStore.ofBoolean(
                "INI_USE_PASTER", true);

        if (isShowTip.get()) {
            // Posted so the sticker button has been laid out before the bubble anchors its arrow
            // to it with an 8dp offset.
            post(() -> {
                if (mPasterBubblePopup == null) {
                    mPasterBubblePopup = createPasterTipPopup();
                }
                mPasterBubblePopup.showArrowTo(mBinding.tvPaster, BubbleStyle.ArrowDirection.Right, ConvertUtils.dp2px(8));
            });
            isShowTip.set(false);
        }
    }

    private void startRotateAnim() {
        // Builds a linear 0 to 360 degree rotation that repeats forever, with its period from the
        // album_rotation_duration resource.
        if (mRotationAnimator == null) {
            mRotationAnimator = ObjectAnimator.ofFloat(mBinding.sdvMusic, "rotation", 0f, 360f);
            mRotationAnimator.setDuration(getResources().getInteger(R.integer.album_rotation_duration));
            mRotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            mRotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
            mRotationAnimator.setInterpolator(new LinearInterpolator());
        }
        // Skips the start while the animation runs so a new song does not jump the cover back to 0
        // degrees.
        if (!mRotationAnimator.isRunning()) {
            mRotationAnimator.start();
        }
    }

    private void cancelRotationAnim() {
        if (mRotationAnimator != null) {
            // Cancelled in onDestroyView so the animator does not keep a reference to the
            // destroyed cover view.
            mRotationAnimator.cancel();
            mRotationAnimator = null;
        }
    }

    private void showDownloadLoading() {
        mBinding.loading.setVisibility(View.VISIBLE);
    }

    private void hideDownloadLoading() {
        mBinding.loading.setVisibility(View.GONE);
    }

    @Override
    public boolean onBackClick() {
        // While the loading view is up, Back is consumed and ignored so generation or a download
        // is not abandoned halfway.
        if (mBinding.loading.getVisibility() == View.VISIBLE) {
            return true;
        }
        // Otherwise Back opens the give-up confirmation and is always reported as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onPositiveClick(ConfirmDialogFragment fragment, int requestCode, View view) {
        fragment.dismissAllowingStateLoss();
        // Only the give-up dialog uses request code 1; confirming it closes the hosting activity.
        if (requestCode == 1) {
            if (mActivity != null) {
                mActivity.finish();
            }
        }
    }

    @Override
    public void onNegativeClick(ConfirmDialogFragment fragment, int requestCode, View view) {
        fragment.dismissAllowingStateLoss();
    }

    private void setKeyboardEvent() {
        // Clears focus from the title field whenever the soft keyboard closes.
        KeyboardVisibilityEvent.setEventListener(mActivity, isOpen -> {
            if (!isOpen) {
                mBinding.etTitle.clearFocus();
            }
        });
    }

    /**
     * Inflates the sticker tip layout, wraps it with its bubble frame, and lets an outside touch
     * close it.
     */
    private BubblePopupWindow createPasterTipPopup() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_parseter_tip, null);

        BubbleFrameLayout layout = view.findViewById(R.id.bfl_bubble);
        BubblePopupWindow popupWindow = new BubblePopupWindow(view, layout);
        popupWindow.setCancelOnTouchOutside(true);
        return popupWindow;
    }
}

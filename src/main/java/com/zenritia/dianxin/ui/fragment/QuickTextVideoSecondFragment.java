/*
 * Screen where the user types text over a background picture with looping background music, then
 * publishes it. The picture path from the arguments, or from a later pick, goes to the view model
 * for stitching. The result comes back through the stitch LiveData and is loaded into the
 * background view by loadImage. A random track is requested in initData and passed on to
 * setMusicModel. The music observer then plays the track and spins the album art. Publishing sends
 * the text and an avatar update, and both view model success flags must be true before the user is
 * sent to the main activity.
 */
package com.zenritia.dianxin.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.exo.ExoPlayerController;
import com.zenritia.dianxin.common.exo.ExoPlayerUtils;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.common.picker.ImagePicker;
import com.zenritia.dianxin.common.picker.model.ImagePickerModel;
import com.zenritia.dianxin.databinding.FragmentQuickTextVideoSecondBinding;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.VideoModel;
import com.zenritia.dianxin.repository.BitmapStitchHelper;
import com.zenritia.dianxin.repository.DataRepository;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.dialogfragment.LoadingDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.PickMusicDialogFragment;
import com.zenritia.dianxin.ui.fragment.base.BaseBindingFragment;
import com.zenritia.dianxin.ui.listener.IMusicSelect;
import com.zenritia.dianxin.ui.listener.QuickTextVideoEditListener;
import com.zenritia.dianxin.util.CacheUtils;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.QuickTextVideoViewModel;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * @Description: 纯文字背景闪念
 */
public class QuickTextVideoSecondFragment extends BaseBindingFragment<FragmentQuickTextVideoSecondBinding> implements IMusicSelect {

    /**
     * Passed to ImagePicker.pickLocalSingle and compared in onImagePickEvent, so only picks
     * started by this screen replace the background.
     */
    private static final int REQUEST_CODE = 1106;
    /**
     * Built lazily by startRotateAnim and nulled in cancelRotationAnim, so a recreated view gets a
     * new animator targeting its own album view.
     */
    private ObjectAnimator mRotationAnimator;
    /**
     * Audio-only player in loop mode; created in initVariablesAndViews, released and nulled in
     * onDestroyView.
     */
    private ExoPlayerController mPlayerController;
    private QuickTextVideoViewModel mViewModel;
    /**
     * One shared dialog, created lazily; image loading and publishing both show and dismiss this
     * same instance.
     */
    private LoadingDialogFragment mLoadingDialogFragment;

    private static final String KEY_PICTURE_URI = "KEY_PICTURE_URI";
    private static final String KEY_PICTURE_PATH = "KEY_PICTURE_PATH";

    /**
     * Both values go into the fragment arguments, so they are restored when the system recreates
     * the fragment; initArguments reads back only the path.
     */
    public static QuickTextVideoSecondFragment newInstance(Uri pictureUri, String pictureAbsolutePath) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_PICTURE_URI, pictureUri);
        args.putString(KEY_PICTURE_PATH, pictureAbsolutePath);
        QuickTextVideoSecondFragment fragment = new QuickTextVideoSecondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Must run after mViewModel is assigned, which initVariablesAndViews ensures. With no
     * arguments, picPath keeps whatever the view model already holds. The stitched result is
     * delivered later through getStitchLiveData rather than returned here.
     */
    private void initArguments() {
        if (getArguments() == null) {
            return;
        }
        mViewModel.picPath = getArguments().getString(KEY_PICTURE_PATH);
        mViewModel.stitchVerticalIfNeed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the already prepared track only when a music model is set; before the first
        // track arrives, nothing is started.
        resumeIfHasData();
    }

    @Override
    public void onPause() {
        super.onPause();
        ExoPlayerUtils.pause(mPlayerController);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The animator holds the album view, and the player holds audio resources, so both are
        // released together with the view.
        cancelRotationAnim();
        ExoPlayerUtils.stopAndRelease(mPlayerController);
        mPlayerController = null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quick_text_video_second;
    }

    @Override
    protected boolean useRxBus() {
        return true;
    }

    @Override
    protected void initVariablesAndViews() {
        // Scoped to this fragment, so picPath and the publish/avatar success flags live in the
        // view model rather than in the fragment.
        mViewModel = ViewModelProviders.of(this).get(QuickTextVideoViewModel.class);
        mPlayerController = ExoPlayerController.newAudioPlayController(getActivity());
        mPlayerController.setLoopPlayMode();
        ImmersionBar.setStatusBarView(mActivity, mBinding.statusView);
        initArguments();
        // 限制最多输入520个字
        mBinding.etQuickTextVideo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(520)});
    }

    @Override
    protected void initData() {
        // The result is not returned here; it arrives through the getRandomLiveData observer,
        // which forwards non-null tracks to setMusicModel.
        mViewModel.getRandomMusic();
    }

    @Override
    protected void observeListeners() {
        mBinding.setClickListener(new QuickTextVideoEditListener() {
            @Override
            public void onChangeBgClick(View v) {
                hideSoftInput();
                checkWriteStoragePermission();
            }

            @Override
            public void onChangeMusicClick(View v) {
                hideSoftInput();
                PickMusicDialogFragment.newInstance()
                        .show(getChildFragmentManager());
            }

            @Override
            public void onPublishClick(View v) {
                // Publishing is refused with a toast until a track is selected and a background
                // path exists; music is checked first.
                if (mViewModel.getMusicModelLiveData().getValue() == null) {
                    ToastUtils.showShort("选择音乐");
                    return;
                }
                if (TextUtils.isEmpty(mViewModel.picPath)) {
                    ToastUtils.showShort("选择背景");
                    return;
                }
                // Each request is skipped once its flag is true, so after a partial failure
                // another tap re-sends only the failed one. A null Editable is published as an
                // empty string; otherwise the text is trimmed.
                if (!mViewModel.isPublishSuccess) {
                    String text = mBinding.etQuickTextVideo.getText() == null ? "" : mBinding.etQuickTextVideo.getText().toString().trim();
                    mViewModel.publishQuickTextVideo(text);
                }
                if (!mViewModel.isUpdateAvatarSuccess) {
                    mViewModel.updateAvatar();
                }
            }

        });

        mBinding.sdvBackground.setOnClickListener(v -> {
            // Tapping the background only dismisses the keyboard; when the keyboard is already
            // hidden, the tap does nothing.
            boolean keyboardVisible = KeyboardVisibilityEvent.isKeyboardVisible(mActivity);
            if (keyboardVisible) {
                hideSoftInput();
            }
        });

        mBinding.etQuickTextVideo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Adds after to the current length, so typing one character into 519 gives 519 + 1
                // = 520 and shows the toast even though LengthFilter(520) still accepts that
                // character.
                if (s != null && s.length() + after >= 520) {
                    ToastUtils.showShort("最多不能超过 520 字");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 手动输入文字
        mBinding.tvWrite.setOnClickListener(v -> KeyboardUtils.showSoftInput(mBinding.etQuickTextVideo));
    }

    @Override
    protected void observeLiveData() {
        // 监听是否随机到了音乐
        mViewModel.getMusicModelLiveData()
                .observe(this, musicModel -> {
                    // The binding receives even a null model. Only a non-null model starts
                    // playback, while the rotation is started either way and is a no-op if already
                    // running.
                    mBinding.setMusicModel(musicModel);
                    if (musicModel != null) {
                        ExoPlayerUtils.prepareAndStart(mPlayerController, musicModel.uri);
                    }
                    startRotateAnim();
                });
        // 监听获取到的随机音乐
        mViewModel.getRandomLiveData()
                .observe(this, randomMusic -> {
                    // Null results are ignored, so a failed random fetch leaves the current
                    // selection unchanged.
                    if (randomMusic == null) {
                        return;
                    }
                    // Routed through setMusicModel, so the music observer above handles playback
                    // and animation in one place.
                    mViewModel.setMusicModel(randomMusic);
                });
        // 监听是否发表成功
        mViewModel.getQuickLiveData()
                .observe(this, new ResourceLiveObserver<VideoModel>() {
                    @Override
                    protected void onLoading() {
                        super.onLoading();
                        showLoadingDialog();
                    }

                    @Override
                    protected void onSuccess(VideoModel data) {
                        // A null success payload is treated as a failure: the dialog is closed and
                        // tvBeginDx is enabled again so the user can retry.
                        if (data == null) {
                            ToastUtils.showShort("发布出错");
                            dismissLoadingDialog();
                            mBinding.tvBeginDx.setEnabled(true);
                            return;
                        }
                        dismissLoadingDialog();
                        // Records locally that a text quick video exists and sets
                        // CacheUtils.setOnQuickTextVideo(false) before marking publish success.
                        DataRepository.ins()
                                .getHadTextQuick()
                                .set(true);
                        CacheUtils.setOnQuickTextVideo(false);
                        mViewModel.isPublishSuccess = true;
                        // Navigation waits for the avatar update too; if that has not finished
                        // yet, the avatar observer navigates instead. The stitch folder is cleared
                        // only on this path.
                        if (mViewModel.isUpdateAvatarSuccess) {
                            goMainActivity();
                            BitmapStitchHelper.clearStitchFolder();
                        }
                    }

                    @Override
                    protected void onError(int errCode, String msg) {
                        // isPublishSuccess stays false, so the next publish tap re-sends the text.
                        dismissLoadingDialog();
                        mBinding.tvBeginDx.setEnabled(true);

                        ToastUtils.showShort(msg);
                    }
                });
        // 监听是否更新头像成功
        mViewModel.getAvatarLiveData()
                .observe(this, new ResourceLiveObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // 头像更新成功，修改本地缓存
                        UserManager.ins()
                                .updateAvatar(data);
                        mViewModel.isUpdateAvatarSuccess = true;
                        // Mirror of the publish observer's check: whichever request finishes
                        // second triggers navigation.
                        if (mViewModel.isPublishSuccess) {
                            goMainActivity();
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        // isUpdateAvatarSuccess stays false, so the next publish tap retries only
                        // the avatar when publishing already succeeded.
                        ToastUtils.showShort(msg);
                        mBinding.tvBeginDx.setEnabled(true);
                    }
                });
        // 监听是否拼接完成
        mViewModel.getStitchLiveData()
                .observe(this, new ResourceLiveObserver<String>() {
                    @Override
                    protected void onLoading() {
                        super.onLoading();
                        // Stitching uses the inline loading view, separate from the shared dialog
                        // used while the image decodes and during publishing.
                        mBinding.loading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mBinding.loading.setVisibility(View.GONE);
                        // The success payload is a local file path, passed straight to loadImage.
                        loadImage(data);
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        mBinding.loading.setVisibility(View.GONE);
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onImagePickEvent(ImagePickerModel imagePickerModel) {
        // Picker results for other request codes reach this subscriber too and are ignored here.
        if (imagePickerModel.getRequestCode() != REQUEST_CODE) {
            return;
        }

        // Only the first selected path is used; a failed or empty pick keeps the old background.
        // The keyboard is reopened in both cases.
        if (imagePickerModel.isSuccess() && imagePickerModel.getSelectedPaths().size() > 0) {
            mViewModel.picPath = imagePickerModel.getSelectedPaths().get(0);
            mViewModel.stitchVerticalIfNeed();
        }
        showSoftInput();
    }

    private void loadImage(String filePath) {
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        controller.setUri("file://" + filePath);
        controller.setAutoPlayAnimations(true);
        controller.setOldController(mBinding.sdvBackground.getController());
        controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onSubmit(String id, Object callerContext) {
                super.onSubmit(id, callerContext);
                // The dialog shown on submit is dismissed in onFailure, or in onFinalImageSet when
                // image info is present.
                showLoadingDialog();
                LogUtils.d("onSubmit");
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                showSoftInput(200);
                dismissLoadingDialog();
                ToastUtils.showShort("图片加载失败，请稍后重试");
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                LogUtils.d("onFinalImageSet ...");
                showSoftInput(200);
                // With null image info, the keyboard is still reopened but the loading dialog
                // stays up.
                if (imageInfo != null && mBinding.sdvBackground != null) {
                    LogUtils.d("onFinalImageSet");
                    dismissLoadingDialog();
                }
            }
        });
        mBinding.sdvBackground.setController(controller.build());
    }

    private void showLoadingDialog() {
        // Reuses a single instance and returns early if it is already showing, so overlapping
        // loads never stack dialogs. The state-loss variants let it show or dismiss after state is
        // saved.
        if (mLoadingDialogFragment == null) {
            mLoadingDialogFragment = new LoadingDialogFragment();
        }

        if (mLoadingDialogFragment.isShowing()) {
            return;
        }

        mLoadingDialogFragment.showAllowingStateLoss(
                getChildFragmentManager(),
                "LoadingDialogFragment");
    }

    private void dismissLoadingDialog() {
        if (mLoadingDialogFragment != null) {
            mLoadingDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onMusicPlay(MusicModel musicModel, String musicAuthor) {

    }

    /**
     * Setting the model is enough: the music observer prepares and starts the new track, then the
     * keyboard is reopened.
     */
    @Override
    public void onMusicSelect(MusicModel selectMusicModel) {
        // 选择音乐
        mViewModel.setMusicModel(selectMusicModel);

        showSoftInput();
    }

    @Override
    public void onMusicStop() {
        // Stops playback of the current track; onMusicCancel restarts it from its uri.
        ExoPlayerUtils.stop(mPlayerController);
    }

    @Override
    public void onMusicCancel() {
        // Cancelling restarts the currently set track from its uri; with no track set, only the
        // keyboard is reopened.
        if (mViewModel.getMusicModelLiveData()
                .getValue() != null) {
            ExoPlayerUtils.prepareAndStart(mPlayerController,
                    mViewModel.getMusicModelLiveData()
                            .getValue().uri);
        }

        showSoftInput();
    }

    private void resumeIfHasData() {
        if (mViewModel.getMusicModelLiveData()
                .getValue() != null) {
            ExoPlayerUtils.start(mPlayerController);
        }
    }

    private void showSoftInput() {
        showSoftInput(250);
    }

    private void showSoftInput(long delayMillis) {
        // Posted on the EditText's handler so the keyboard opens after delayMillis; the
        // no-argument overload uses 250 ms, and the image-load callbacks use 200 ms.
        mBinding.etQuickTextVideo.postDelayed(() -> KeyboardUtils.showSoftInput(mBinding.etQuickTextVideo), delayMillis);
    }

    private void hideSoftInput() {
        KeyboardUtils.hideSoftInput(mBinding.etQuickTextVideo);
    }

    private void startRotateAnim() {
        if (mRotationAnimator == null) {
            // One full 0–360° turn per cycle, repeated forever with a linear interpolator so the
            // speed stays constant; the duration comes from an integer resource. The isRunning
            // check stops a music change from restarting a turn mid-spin.
            mRotationAnimator = ObjectAnimator.ofFloat(
                    mBinding.sdvTextVideoEditAlbum,
                    "rotation",
                    0f, 360f);
            mRotationAnimator.setDuration(getResources().getInteger(R.integer.album_rotation_duration));
            mRotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mRotationAnimator.setRepeatMode(ValueAnimator.RESTART);
            mRotationAnimator.setInterpolator(new LinearInterpolator());
        }

        if (mRotationAnimator.isRunning()) {
            return;
        }
        mRotationAnimator.start();
    }

    private void cancelRotationAnim() {
        if (mRotationAnimator != null) {
            mRotationAnimator.cancel();
            mRotationAnimator = null;
        }
    }

    /**
     * Shows the text cursor only while the keyboard is visible; does nothing when the binding's
     * EditText is null.
     */
    public void onKeyboardVisibleChanged(boolean visible) {
        if (mBinding.etQuickTextVideo != null) {
            mBinding.etQuickTextVideo.setCursorVisible(visible);
        }
    }

    /**
     * Opens the main activity, then finishes the host with a fade-out exit animation; the null
     * check skips finishing when no activity is attached.
     */
    private void goMainActivity() {
        RouterUtil.navToMainActivity(getContext());
        if (mActivity != null) {
            mActivity.finish();
            mActivity.overridePendingTransition(0, R.anim.alpha_out);
        }
    }

    /**
     * The picker is launched from PermissionHelper's callback with REQUEST_CODE; its result comes
     * back on the RxBus to onImagePickEvent, not through onActivityResult.
     */
    private void checkWriteStoragePermission() {
        PermissionHelper.runtimeStorage(mActivity, deniedPermissions ->
                ImagePicker.pickLocalSingle(QuickTextVideoSecondFragment.this, REQUEST_CODE, true));
    }

}

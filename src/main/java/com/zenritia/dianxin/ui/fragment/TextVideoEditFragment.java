/*
 * Runs a two-step editor for a text video. The editor shows looping text over a picked image,
 * plays looping music and spins an album view. newInstance arguments seed the view model, and
 * LiveData observers push its values into the binding, the player and the rotation. The next-step
 * flag decides what back and the picker button do. Publish posts a PublishModel and goes home.
 * Back from the first step posts a TextVideoEvent with the current state and finishes the
 * activity. Picked images arrive through an RxBus subscription filtered by REQUEST_CODE.
 */
package com.zenritia.dianxin.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.FragmentUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.annotation.VideoTypeDes;
import com.zenritia.dianxin.common.exo.ExoPlayerController;
import com.zenritia.dianxin.common.exo.ExoPlayerUtils;
import com.zenritia.dianxin.common.picker.ImagePicker;
import com.zenritia.dianxin.common.picker.model.ImagePickerModel;
import com.zenritia.dianxin.databinding.FragmentTextVideoEditBinding;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.model.PublishModel;
import com.zenritia.dianxin.model.TextVideoEvent;
import com.zenritia.dianxin.ui.dialogfragment.LoadingDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.PickMusicDialogFragment;
import com.zenritia.dianxin.ui.fragment.base.BaseBindingFragment;
import com.zenritia.dianxin.ui.listener.IMusicSelect;
import com.zenritia.dianxin.ui.listener.TextVideoEditListener;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.TextVideoEditViewModel;
import com.zenritia.dianxin.viewmodel.ViewModelFactory;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

import org.greenrobot.eventbus.EventBus;

public class TextVideoEditFragment extends BaseBindingFragment<FragmentTextVideoEditBinding> implements IMusicSelect, FragmentUtils.OnBackClickListener {

    /**
     * Bundle keys written by newInstance and read back in initArguments, so both sides must use
     * these same constants.
     */
    private static final String KEY_MUSIC_MODEL = "KEY_MUSIC_MODEL";
    private static final String KEY_PICTURE_URI = "KEY_PICTURE_URI";
    private static final String KEY_PICTURE_PATH = "KEY_PICTURE_PATH";
    private static final String KEY_EDIT_TEXT = "KEY_EDIT_TEXT";

    public static final String TAG = "TextVideoEditFragment";

    // 唱片机旋转的属性
    private ObjectAnimator mRotationAnimator;

    private TextVideoEditViewModel mViewModel;

    /**
     * Created in initVariablesAndViews and released and nulled in onDestroyView; callers that read
     * from it directly check for null first.
     */
    private ExoPlayerController mPlayerController;

    /**
     * Created on first use and reused for every later image load.
     */
    private LoadingDialogFragment mLoadingDialogFragment;

    /**
     * Tags the picker request and the TextVideoEvent; onImagePickEvent drops picker results that
     * carry any other code.
     */
    public static final int REQUEST_CODE = 1102;

    /**
     * Any argument may be null: initArguments skips a null Uri, and a null music model leaves no
     * track playing.
     */
    public static TextVideoEditFragment newInstance(MusicModel musicModel, Uri picUrl, String picPath, String text) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MUSIC_MODEL, musicModel);
        bundle.putParcelable(KEY_PICTURE_URI, picUrl);
        bundle.putString(KEY_PICTURE_PATH, picPath);
        bundle.putString(KEY_EDIT_TEXT, text);

        TextVideoEditFragment textVideoEditFragment = new TextVideoEditFragment();
        textVideoEditFragment.setArguments(bundle);
        return textVideoEditFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_text_video_edit;
    }

    @Override
    protected boolean useRxBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only when a music model is set; the text loop is restarted here and
        // stopped again in onPause.
        resumeIfHasData();
        mBinding.tvTextVideoEdit.startLoop();
    }

    @Override
    public void onPause() {
        super.onPause();
        ExoPlayerUtils.pause(mPlayerController);
        mBinding.tvTextVideoEdit.stopLoop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is released before the field is nulled, and the rotation is cancelled with
        // it, so nothing keeps running against a destroyed view.
        ExoPlayerUtils.stopAndRelease(mPlayerController);
        mPlayerController = null;

        cancelRotationAnim();
    }

    @Override
    protected void initVariablesAndViews() {
        mPlayerController = ExoPlayerController.newAudioPlayController(getActivity());
        // The track repeats for as long as the user stays on the editor.
        mPlayerController.setLoopPlayMode();

        PNotchUtils.fitStatusBar(mBinding.tbTextVideo);
        PNotchUtils.fitStatusBar(mBinding.llChangeMusic);

        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance()).get(TextVideoEditViewModel.class);
    }

    @Override
    protected void initData() {
        // Each new fragment starts on the edit step before its arguments are applied.
        mViewModel.setIsNextStep(false);
        initArguments();
    }

    @Override
    protected void observeListeners() {
        mBinding.setClickListener(new TextVideoEditListener() {
            @Override
            public void onBackClick(View v) {
                TextVideoEditFragment.this.onBackPressed();
            }

            /**
             * 更换背景图
             */
            @Override
            public void onChangeBgClick(View v) {
                // While the publish button is visible (the next step), the empty branch ignores
                // the click and no picker opens.
                if (mBinding.tvTextVideoEditPublish.getVisibility() == View.VISIBLE) {
                    // 不能更换背景，完成按钮没隐藏
                } else {
                    ImagePicker.pickLocalNetworkForText(TextVideoEditFragment.this, REQUEST_CODE);
                }
            }

            @Override
            public void onChangeMusicClick(View v) {
                PickMusicDialogFragment.newInstance().show(getChildFragmentManager());
            }

            /**
             * 下一步
             */
            @Override
            public void onNextStepClick(View v) {
                // Both values must be present before advancing: with music set but a null or empty
                // path, the toast shows and the step is unchanged.
                final MusicModel musicModel = mViewModel.getMusicModel().getValue();
                final String picPath = mViewModel.getPicPath().getValue();

                if (musicModel == null) {
                    ToastUtils.showShort("选择音乐");
                    return;
                }
                if (TextUtils.isEmpty(picPath)) {
                    ToastUtils.showShort("选择背景");
                    return;
                }

                // The isNextStep observer carries this into the binding, which reveals the publish
                // button.
                mViewModel.setIsNextStep(true);
            }

            @Override
            public void onPublishClick(View v) {
                // 点击间隔大于1s 才算有效点击
                if (!AntiShakeUtils.isValid(v, 1000)) {
                    return;
                }

                // 完成按钮：生成发表模型
                PublishModel publishModel = new PublishModel();
                // 图文视频
                publishModel.from = 4;
                // Builds the model from the view model's current values and the text shown on
                // screen.
                publishModel.videoType = VideoTypeDes.VIDEO_CHARACTER;
                // 文字
                publishModel.desc = mBinding.tvTextVideoEdit.getText().toString();
                // 图片
                publishModel.videoCover = mViewModel.getPicPath().getValue();
                // The cover and cover path both take the same picked image path.
                publishModel.coverPath = mViewModel.getPicPath().getValue();
                // 音乐
                if (mViewModel.getMusicModel().getValue() != null) {
                    // The duration is multiplied as a long, so 30 becomes 30000L without int
                    // overflow; with no music, the duration and music id keep their PublishModel
                    // defaults.
                    publishModel.videoDuration = mViewModel.getMusicModel().getValue().duration * 1000L;
                    publishModel.musicId = mViewModel.getMusicModel().getValue().id;
                }

                // 发送发表模型并跳转首页
                EventBus.getDefault().post(publishModel);
                // The model is posted before navigating, and the same instance is also handed to
                // the router.
                RouterUtil.navToHomeActivity(mActivity, publishModel);
            }
        });
    }

    @Override
    protected void observeLiveData() {
        mViewModel.getIsNextStep().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNextStep) {
                // A null flag counts as false.
                mBinding.setIsNextStep(isNextStep != null && isNextStep);
            }
        });

        mViewModel.getMusicModel().observe(this, new Observer<MusicModel>() {
            @Override
            public void onChanged(MusicModel musicModel) {
                // The binding always takes the new value, but playback starts only for a non-null
                // model; each new model calls prepareAndStart, which switches tracks.
                mBinding.setMusicModel(musicModel);

                if (musicModel != null) {
                    ExoPlayerUtils.prepareAndStart(mPlayerController, musicModel.uri);
                }
                // The rotation starts even when the model is null.
                startRotateAnim();
            }
        });
    }

    /**
     * 处理参数
     */
    private void initArguments() {
        // Without arguments, nothing is loaded and only the reset step flag applies.
        if (getArguments() == null) return;

        MusicModel musicModel = (MusicModel) getArguments().getSerializable(KEY_MUSIC_MODEL);
        // This is set even when null, so the music observer still fires once.
        mViewModel.setMusicModel(musicModel);

        Uri picUri = getArguments().getParcelable(KEY_PICTURE_URI);
        // The view model stores the Uri only when it is non-null, and loading it shows the loading
        // dialog.
        if (picUri != null) {
            loadImage(picUri);
            mViewModel.picUri = picUri;
        }

        String picPath = getArguments().getString(KEY_PICTURE_PATH);
        // This may be null, in which case onNextStepClick later refuses to advance.
        mViewModel.setPicPath(picPath);

        String text = getArguments().getString(KEY_EDIT_TEXT);
        mViewModel.text = text;

        // The text is kept in the view model so it can be returned in the TextVideoEvent.
        mBinding.tvTextVideoEdit.setText(mViewModel.text);
        mBinding.tvTextVideoEdit.startLoop();

    }

    private void onBackPressed() {
        // Back from the next step only returns to the edit step. From the edit step, the music,
        // path, Uri, text and playback position are packed into an event, posted, and the activity
        // is finished.
        if (mViewModel.getIsNextStep().getValue() != null && mViewModel.getIsNextStep().getValue()) {
            mViewModel.setIsNextStep(false);
        } else {
            if (getActivity() != null) {
                TextVideoEvent textVideoEvent = new TextVideoEvent();
                textVideoEvent.musicModel = mViewModel.getMusicModel().getValue();
                textVideoEvent.picPath = mViewModel.getPicPath().getValue();
                textVideoEvent.picUri = mViewModel.picUri;
                textVideoEvent.text = mViewModel.text;
                if (mPlayerController != null) {
                    // The position is read only while the player exists; otherwise progress keeps
                    // its default.
                    textVideoEvent.progress = mPlayerController.getCurrentPosition();
                }

                // REQUEST_CODE goes into the event.
                textVideoEvent.requestCode = REQUEST_CODE;
                EventBus.getDefault().post(textVideoEvent);

                getActivity().finish();
            }
        }
    }

    @Override
    public void onMusicSelect(MusicModel musicModel) {
        // Setting the model triggers the observer, which restarts playback with the new track's
        // uri.
        mViewModel.setMusicModel(musicModel);
    }

    @Override
    public void onMusicStop() {
        // The current track stops.
        ExoPlayerUtils.stop(mPlayerController);
    }

    @Override
    public void onMusicCancel() {
        // Cancelling the music picker restarts the current track from prepareAndStart, since a
        // preview may have stopped it.
        if (mViewModel.getMusicModel().getValue() != null) {
            ExoPlayerUtils.prepareAndStart(mPlayerController, mViewModel.getMusicModel().getValue().uri);
        }
    }

    @Override
    public boolean onBackClick() {
        // Reports the back press as not handled by this fragment.
        return false;
    }

    @Override
    public void onMusicPlay(MusicModel musicModel, String url) {

    }

    /**
     * 判断有无音乐，有则继续播放
     */
    private void resumeIfHasData() {
        // start, not prepareAndStart, because the player is already prepared and was only paused
        // in onPause.
        if (mViewModel.getMusicModel().getValue() != null) {
            ExoPlayerUtils.start(mPlayerController);
        }
    }

    /**
     * 加载图片
     */
    private void loadImage(Uri uri) {
        // Reusing the old controller keeps the drawee view's state, and animated images play
        // automatically.
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .setOldController(mBinding.sdvTextVideoBg.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onSubmit(String id, Object callerContext) {
                        super.onSubmit(id, callerContext);
                        // The dialog opens when the request is submitted, closes on failure with a
                        // toast, and closes on a final image.
                        showLoadingDialog();
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        super.onFailure(id, throwable);
                        dismissLoadingDialog();
                        ToastUtils.showShort(R.string.error_load_image);
                    }

                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                        super.onFinalImageSet(id, imageInfo, animatable);
                        // The dialog is dismissed only when image info arrives; a null imageInfo
                        // leaves it open.
                        if (imageInfo != null && mBinding.sdvTextVideoBg != null) {
                            dismissLoadingDialog();
                        }
                    }
                })
                .build();

        mBinding.sdvTextVideoBg.setController(draweeController);
    }

    private void showLoadingDialog() {
        // The isShowing check stops a second copy from being added when loadImage runs again
        // before the first load ends.
        if (mLoadingDialogFragment == null) {
            mLoadingDialogFragment = new LoadingDialogFragment();
        }

        if (!mLoadingDialogFragment.isShowing()) {
            mLoadingDialogFragment.show(getChildFragmentManager(), "LoadingDialogFragment");
        }
    }

    private void dismissLoadingDialog() {
        if (mLoadingDialogFragment != null) {
            // dismissAllowingStateLoss avoids the exception that dismiss throws after the
            // fragment's state is saved.
            mLoadingDialogFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * 选择文件的回调
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onImagePickEvent(ImagePickerModel imagePickerModel) {
        // Only results for this screen's request are handled, and failed picks are ignored.
        if (imagePickerModel.getRequestCode() == TextVideoEditFragment.REQUEST_CODE) {
            if (!imagePickerModel.isSuccess()) {
                return;
            }

            // 选择背景图回调
            if (imagePickerModel.getSelectedUris().size() > 0) {
                // Only the first Uri and the first path are used. They are checked separately, so
                // one can update without the other.
                Uri uri = imagePickerModel.getSelectedUris().get(0);
                loadImage(uri);
                mViewModel.picUri = uri;
            }

            if (imagePickerModel.getSelectedPaths().size() > 0) {
                // The path set here is the value onNextStepClick checks and that publishing and
                // the back event send.
                mViewModel.setPicPath(imagePickerModel.getSelectedPaths().get(0));
            }
        }
    }

    /**
     * 更换音乐时开始转动唱片机
     */
    private void startRotateAnim() {
        if (mRotationAnimator == null) {
            // The album view turns from 0 to 360 degrees with a linear interpolator and infinite
            // restarts, giving a steady spin whose period comes from album_rotation_duration.
            mRotationAnimator = ObjectAnimator.ofFloat(mBinding.sdvTextVideoEditAlbum, "rotation", 0f, 360f);
            mRotationAnimator.setDuration(getResources().getInteger(R.integer.album_rotation_duration));
            mRotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mRotationAnimator.setRepeatMode(ValueAnimator.RESTART);
            mRotationAnimator.setInterpolator(new LinearInterpolator());
        }


        // A running animator is left alone, so changing music does not jump the rotation back to
        // zero.
        if (!mRotationAnimator.isRunning()) {
            mRotationAnimator.start();
        }
    }

    /**
     * 停止唱片机旋转
     */
    private void cancelRotationAnim() {
        if (mRotationAnimator != null) {
            mRotationAnimator.cancel();
            // Nulling after cancel makes the next startRotateAnim build a new animator for the
            // current view.
            mRotationAnimator = null;
        }
    }
}

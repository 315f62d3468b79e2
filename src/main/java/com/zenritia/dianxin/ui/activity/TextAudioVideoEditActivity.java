/*
 * Lets the user add a title, a background picture and background music over an earlier voice
 * recording, then hands the result on as an RxBus event. Intent extras seed the view model in
 * initVariablesAndViews. The recording loops through RxAudioPlayer from the first onResume, and
 * chosen music loops through an ExoPlayer controller at the user's volume. The visualizer view is
 * fed the audio session ids of both players. Music arrives through the IMusicSelect callbacks or
 * the view model's random live data, and pictures arrive as ImagePickerModel events. The next-step
 * button posts an AudioVideoEvent, while the back dialog posts a TextVideoEvent and finishes.
 */
package com.zenritia.dianxin.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Animatable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.github.piasy.rxandroidaudio.PlayConfig;
import com.github.piasy.rxandroidaudio.RxAudioPlayer;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.exo.ExoPlayerController;
import com.zenritia.dianxin.common.exo.ExoPlayerUtils;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.common.picker.ImagePicker;
import com.zenritia.dianxin.common.picker.model.ImagePickerModel;
import com.zenritia.dianxin.databinding.ActivityTextAudioVideoEditBinding;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.AudioVideoEvent;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.model.TextVideoEvent;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.dialogfragment.OptionsDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.PickMusicDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.VolumeChangeDialogFragment;
import com.zenritia.dianxin.ui.listener.IMusicSelect;
import com.zenritia.dianxin.ui.listener.TextAudioVideoEditListener;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.util.VisualizerUtils;
import com.zenritia.dianxin.util.filter.MaxTextLengthFilter;
import com.zenritia.dianxin.viewmodel.TextAudioVideoEditViewModel;
import com.zenritia.dianxin.viewmodel.ViewModelFactory;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * 图文音录制编辑界面
 */
public class TextAudioVideoEditActivity extends DxBindingActivity<ActivityTextAudioVideoEditBinding> implements
    IMusicSelect {

    /**
     * Volume as a percentage from 0 to 100; 20 matches the 0.2f the music player starts with (20 /
     * 100).
     */
    private static final int DEFAULT_VOLUME = 20;

    /**
     * Shared RxAudioPlayer instance that plays the voice recording; it is assigned only after
     * initArguments, so callbacks must check it for null.
     */
    private RxAudioPlayer mRxAudioPlayer;
    /**
     * Subscription to the recording playback; disposed in onDestroy.
     */
    private Disposable mAudioPlayerDisposable;

    /**
     * Created lazily by startRotateAnim and set back to null by cancelRotationAnim, so it is null
     * before the first music selection and after destroy.
     */
    private ObjectAnimator mRotationAnimator;
    /**
     * Plays the background music; it is set to null in onDestroy after release, which is why the
     * volume listener checks it.
     */
    private ExoPlayerController mPlayerController;
    private TextAudioVideoEditViewModel mViewModel;

    /**
     * 请求码
     */
    public static final int REQUEST_CODE = 1104;
    /**
     * Music volume percentage chosen in the volume dialog; it is sent unchanged as musicVolume and
     * divided by 100 for the player.
     */
    private int mCurrentVolume = DEFAULT_VOLUME;
    /**
     * Tells the first onResume, which must start the recording, apart from later ones, which only
     * resume it.
     */
    private boolean mIsFirstInit = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_text_audio_video_edit;
    }

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {
    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        // Audio-only controller that loops the chosen music; its volume starts at DEFAULT_VOLUME /
        // 100.
        mPlayerController = ExoPlayerController.newAudioPlayController(this);
        mPlayerController.setLoopPlayMode();
        mPlayerController.setVolume(0.2f);
        mPlayerController.setExoPlayerEventListener(new ExoPlayerController.ExoPlayerEventListener() {
            @Override
            public void onAudioSessionId(int audioSessionId) {
                // The visualizer needs both session ids, but the recording's MediaPlayer exists
                // only once playRecord has started it, so the update is skipped until then.
                if (mRxAudioPlayer == null || mRxAudioPlayer.getMediaPlayer() == null) {
                    return;
                }
                mBinding.bvMusic
                    .setAudioSessionId(mPlayerController.getAudioSessionId(),
                        mRxAudioPlayer.getMediaPlayer().getAudioSessionId());
            }
        });

        // Both the toolbar and the change-music bar are shifted below the status bar.
        PNotchUtils.fitStatusBar(mBinding.tbTextAudioVideo);
        PNotchUtils.fitStatusBar(mBinding.llChangeMusic);

        // Get view model
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance())
            .get(TextAudioVideoEditViewModel.class);
        // Init arguments
        initArguments();
        // Init rx audio player
        mRxAudioPlayer = RxAudioPlayer.getInstance();

        // Set title filter
        mBinding.etTitle.setFilters(
            new InputFilter[] {new MaxTextLengthFilter(50, new MaxTextLengthFilter.SimpleOverLengthAction())});

        // Update UI
        observeUI();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //No Op
    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {

    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {
        // The data-binding listener serves the volume, change-background, change-music and back
        // buttons.
        mBinding.setClickListener(new TextAudioVideoEditListener() {

            /**
             * Volume click
             */
            @Override
            public void onVolumeClick(View view) {
                showVolumeChangeDialog();
            }

            /**
             * Next step click
             */
            @Override
            public void onNextStepClick(View view) {
               // No Op
            }

            /**
             * Change background click
             */
            @Override
            public void onChangeBgClick(View view) {
                // While the keyboard is open, a tap only closes it; the picker opens on the next
                // tap.
                if (KeyboardVisibilityEvent.isKeyboardVisible(TextAudioVideoEditActivity.this)) {
                    KeyboardUtils.hideSoftInput(mBinding.etTitle);
                } else {
                    // REQUEST_CODE lets onImagePickEvent accept only results from this picker.
                    ImagePicker.pickLocalNetworkForAudio(TextAudioVideoEditActivity.this, REQUEST_CODE);
                }
            }

            /**
             * Change music
             */
            @Override
            public void onChangeMusicClick(View view) {
                KeyboardUtils.hideSoftInput(mBinding.etTitle);
                PickMusicDialogFragment.newInstance().show(getSupportFragmentManager());
            }

            /**
             * Back click
             */
            @Override
            public void onBackClick(View view) {
                onBackPressed();
            }
        });

        // Write title
        mBinding.tvWrite.setOnClickListener(view -> {
            KeyboardUtils.showSoftInput(mBinding.etTitle);
        });

        // Next step
        mBinding.ivNextStep.setOnClickListener(view -> {
            // Taps within 1000 ms of the last accepted tap are ignored, so the event is not posted
            // twice.
            if (!AntiShakeUtils.isValid(view, 1 * 1000)) {
                return;
            }

            // "0" is sent as the music id when no music has been chosen.
            String musicId = "0";
            // Check music
            if (mViewModel.getMusicModel().getValue() != null) {
                musicId = mViewModel.getMusicModel().getValue().id;
            }

            // Post the audio video event
            AudioVideoEvent audioVideoEvent = new AudioVideoEvent();
            Editable title = mBinding.etTitle.getText();
            // A null title becomes an empty string; otherwise surrounding whitespace is trimmed.
            audioVideoEvent.title = title == null ? "" : title.toString().trim();
            audioVideoEvent.musicId = musicId;
            audioVideoEvent.audioPath = mViewModel.audioPath;
            audioVideoEvent.audioCoverPath = mViewModel.picPath;
            audioVideoEvent.audioDuration = mViewModel.audioDuration;
            // Sends the raw percentage (for example 35), not the 0.35 given to the player.
            audioVideoEvent.musicVolume = mCurrentVolume;
            audioVideoEvent.topicId = mViewModel.topicId;

            // The event is posted before navigating home; this handler does not call finish
            // itself.
            RxBus.get().post(audioVideoEvent);

            RouterUtil.navToHomeActivity(TextAudioVideoEditActivity.this, null);
        });

        // This second change-background control always hides the keyboard and opens the picker in
        // one tap, with a 500 ms debounce.
        mBinding.tvTextAudioVideoEditChangeBg.setOnClickListener(view -> {
            if (!AntiShakeUtils.isValid(view, 500)) {
                return;
            }

            KeyboardUtils.hideSoftInput(mBinding.etTitle);
            ImagePicker.pickLocalNetworkForAudio(TextAudioVideoEditActivity.this, REQUEST_CODE);
        });
    }

    /**
     * Back pressed
     */
    @Override
    public void onBackPressed() {
        // Back never finishes directly; the options dialog decides between re-shooting and
        // exiting.
        showOptionsDialog();
    }

    /**
     * Init arguments
     */
    private void initArguments() {
        // Without an intent the view model keeps its current picture, audio, duration and topic
        // values.
        if (getIntent() == null) {
            return;
        }

        // Picture uri
        Uri picUri = getIntent().getParcelableExtra("INTENT_EXTRA_PICTURE_URI");
        // Picture path
        String picPath = getIntent().getStringExtra("INTENT_EXTRA_PICTURE_PATH");
        // Audio path
        String audioPath = getIntent().getStringExtra("INTENT_EXTRA_AUDIO_PATH");
        // Topic id
        String topicId = getIntent().getStringExtra("INTENT_EXTRA_TOPIC_ID");
        // Audio duration
        int audioDuration = getIntent().getIntExtra("INTENT_EXTRA_AUDIO_DURATION", 0);


        // Display picture
        if (picUri != null) {
            // The view model keeps the picture URI only when one was passed, but the path, audio
            // path, duration and topic are overwritten even when the extras are missing.
            loadImage(picUri);
            mViewModel.picUri = picUri;
        }

        mViewModel.picPath = picPath;
        mViewModel.audioPath = audioPath;
        mViewModel.audioDuration = audioDuration;
        mViewModel.topicId = topicId;
    }

    /**
     * Show options dialog
     */
    private void showOptionsDialog() {
        // Position 0 (re-shoot) and position 1 (exit) each post a TextVideoEvent whose optionIndex
        // equals the position, then finish; other positions do nothing.
        OptionsDialogFragment fragment = OptionsDialogFragment.newInstance("重新拍摄", "退出");
        fragment.setOnOptionsClickListener((adapter, view, position) -> {
            TextVideoEvent event = new TextVideoEvent();
            event.musicModel = mViewModel.getMusicModel().getValue();
            event.picPath = mViewModel.picPath;
            event.picUri = mViewModel.picUri;
            event.requestCode = REQUEST_CODE;

            switch (position) {
                case 0:
                    event.optionIndex = 0;
                    RxBus.get().post(event);
                    finish();
                    break;
                case 1:
                    event.optionIndex = 1;
                    RxBus.get().post(event);
                    finish();
                    break;
                default:
                    break;
            }
        });
        // Allowing state loss lets the dialog show even if the activity state was already saved.
        fragment.showAllowingStateLoss(getSupportFragmentManager());
    }

    /**
     * Observe UI
     */
    private void observeUI() {
        // Set music model
        mViewModel.getMusicModel().observe(this, musicModel -> {
            // A null model clears the bound music views, but playback is not stopped here.
            mBinding.setMusicModel(musicModel);
            // Play music
            if (musicModel != null) {
                // Each new music model restarts the looping player on its URI.
                ExoPlayerUtils.prepareAndStart(mPlayerController, musicModel.uri);
            }
        });

        // A non-null random pick goes through setMusicModel, so the observer above starts it, and
        // the album cover begins to spin.
        mViewModel.getRandomLiveData().observe(this, musicModel -> {
            if (musicModel == null) {
                return;
            }

            mViewModel.setMusicModel(musicModel);

            startRotateAnim();
        });
    }

    /**
     * Load image
     */
    private void loadImage(Uri uri) {
        // Passing the old controller lets Fresco reuse the existing controller when the background
        // picture changes.
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setUri(uri);
        builder.setAutoPlayAnimations(true);
        builder.setOldController(mBinding.sdvTextAudioVideoBg.getController());
        builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onSubmit(String id, Object callerContext) {
                super.onSubmit(id, callerContext);
                // The loading overlay shows when the request is submitted and hides on failure or
                // when a final image with info arrives.
                showLoadingDialog();
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                dismissLoadingDialog();
                ToastUtils.showShort("图片加载失败，请稍后重试");
            }

            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                if (imageInfo != null && mBinding.sdvTextAudioVideoBg != null) {
                    dismissLoadingDialog();
                }
            }
        });

        mBinding.sdvTextAudioVideoBg.setController(builder.build());
    }

    /**
     * On image select events
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onImagePickEvent(ImagePickerModel event) {
        // Results for other request codes belong to other screens and are ignored.
        if (event.getRequestCode() != REQUEST_CODE) {
            return;
        }

        if (event.isSuccess()) {
            // Only the first selected URI and the first selected path are kept, and each is
            // updated on its own.
            if (event.getSelectedUris().size() > 0) {
                Uri uri = event.getSelectedUris().get(0);
                loadImage(uri);
                mViewModel.picUri = uri;
            }

            if (event.getSelectedPaths().size() > 0) {
                mViewModel.picPath = event.getSelectedPaths().get(0);
            }
        }
    }

    /**
     * Show loading dialog
     */
    private void showLoadingDialog() {
        // The loading indicator is a view in the layout, not a dialog window.
        mBinding.loading.setVisibility(View.VISIBLE);
    }

    /**
     * Dismiss loading dialog
     */
    private void dismissLoadingDialog() {
        mBinding.loading.setVisibility(View.GONE);
    }

    /**
     * Music selected
     */
    @Override
    public void onMusicSelect(MusicModel musicModel) {
        // A selection from the music dialog follows the same path as a random pick: store the
        // model, let the observer play it, and spin the cover.
        mViewModel.setMusicModel(musicModel);

        startRotateAnim();
    }

    @Override
    public void onMusicPlay(MusicModel musicModel, String musicUri) {
        // No Op
    }

    /**
     * Music stop
     */
    @Override
    public void onMusicStop() {
        // Stops only the background music; the recording keeps playing.
        ExoPlayerUtils.stop(mPlayerController);
    }

    /**
     * Music cancel
     */
    @Override
    public void onMusicCancel() {
        // Cancelling the dialog restarts the previously chosen music from its start; with no
        // earlier choice, nothing plays.
        if (mViewModel.getMusicModel().getValue() != null) {
            ExoPlayerUtils
                .prepareAndStart(mPlayerController, mViewModel.getMusicModel().getValue().uri);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the music when one is chosen, and starts or resumes the recording.
        resumeIfHasData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The recording is paused only if its MediaPlayer exists, which requires a non-empty audio
        // path.
        ExoPlayerUtils.pause(mPlayerController);
        if (mRxAudioPlayer.getMediaPlayer() != null) {
            mRxAudioPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The visualizer belongs to a bound view, so it is released before super.onDestroy.
        if (mBinding != null) {
            mBinding.bvMusic.release();
        }
        super.onDestroy();

        if (mRxAudioPlayer != null) {
            // Stops the shared player so the recording does not keep looping after the screen is
            // gone.
            mRxAudioPlayer.stopPlay();
        }

        if (mAudioPlayerDisposable != null) {
            mAudioPlayerDisposable.dispose();
        }
        // The controller is released and set to null; the volume listener checks for null.
        ExoPlayerUtils.stopAndRelease(mPlayerController);
        mPlayerController = null;
        // Cancelling also sets the animator to null, so the infinite rotation does not keep
        // running.
        cancelRotationAnim();
    }

    @Override
    protected boolean useRxBus() {
        // Returning true is needed for onImagePickEvent to receive picker results over RxBus.
        return true;
    }

    /**
     * Play music if had data
     */
    private void resumeIfHasData() {
        // The music player is started only when music is chosen; before that it has nothing
        // prepared.
        if (mViewModel.getMusicModel().getValue() != null) {
            ExoPlayerUtils.start(mPlayerController);
        }

        // The first resume builds the looping playback, and later resumes continue it from where
        // onPause left it.
        if (mIsFirstInit) {
            playRecord();
            mIsFirstInit = false;
        } else {
            if (mRxAudioPlayer.getMediaPlayer() != null) {
                mRxAudioPlayer.resume();
            }
        }
    }

    /**
     * Play the recorded audio
     */
    private void playRecord() {
        // With no recording path, nothing plays, no MediaPlayer exists and the visualizer is never
        // set up.
        if (TextUtils.isEmpty(mViewModel.audioPath)) {
            return;
        }

        File audioFile = new File(mViewModel.audioPath);
        // The recording loops at full volume on both channels. Playback is subscribed on the IO
        // scheduler, and its results are handled on the main thread. Each onNext sets up the
        // visualizer again, and errors are ignored.
        mAudioPlayerDisposable = mRxAudioPlayer
            .play(PlayConfig.file(audioFile).streamType(AudioManager.STREAM_MUSIC).looping(true)
                .leftVolume(1.0f).rightVolume(1.0f).build())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new ResourceObserver<Boolean>() {
                @Override
                public void onNext(Boolean playing) {
                    initVisualizer();
                }

                @Override
                public void onError(Throwable e) {
                    // No Op
                }

                @Override
                public void onComplete() {
                    // No Op
                }
            });
    }

    /**
     * Show volume change dialog
     */
    private void showVolumeChangeDialog() {
        // The dialog opens at the current percentage, so it keeps the last chosen value.
        VolumeChangeDialogFragment fragment = VolumeChangeDialogFragment.newInstance(mCurrentVolume);
        fragment.setOnVolumeChangeListener(new VolumeChangeDialogFragment.OnVolumeChangeListener() {
            @Override
            public void onProgressChanged(int volume) {
                mCurrentVolume = volume;
                if (mPlayerController != null) {
                    // 0.0 to 1.0
                    float media = (float) mCurrentVolume / 100;
                    mPlayerController.setVolume(media);
                }
            }
        });

        fragment.show(getSupportFragmentManager());
    }

    /**
     * Init visualizer
     */
    private void initVisualizer() {
        // Check permission
        PermissionHelper.runtimeMicrophone(this, permissions -> {
            // Android's Visualizer needs the record-audio permission, so the setup runs only after
            // the microphone permission is granted.
            mBinding.bvMusic.setColor(ContextCompat.getColor(this, R.color.ht_white_8th),
                ContextCompat.getColor(this, R.color.ht_white_1st));
            mBinding.bvMusic.setDensity(90);
            // Release visualizer instance
            VisualizerUtils.release(mBinding.bvMusic.getVisualizer());
            // Unlike the session-id callback, this assumes the recording's MediaPlayer exists,
            // which holds because onNext came from its playback.
            mBinding.bvMusic.setAudioSessionId(mPlayerController.getAudioSessionId(), mRxAudioPlayer.getMediaPlayer().getAudioSessionId());
        });
    }

    /**
     * Start rotation anim
     */
    private void startRotateAnim() {
        // The animator is built once. It spins the album cover from 0 to 360 degrees at a constant
        // rate, repeating forever with the duration from resources.
        if (mRotationAnimator == null) {
            mRotationAnimator = ObjectAnimator
                .ofFloat(mBinding.sdvTextAudioVideoEditAlbum, "rotation", 0, 360);
            mRotationAnimator.setDuration(getResources().getInteger(R.integer.album_rotation_duration));
            mRotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mRotationAnimator.setRepeatMode(ValueAnimator.RESTART);
            mRotationAnimator.setInterpolator(new LinearInterpolator());
        }

        // The isRunning check keeps later selections from restarting the spin partway through a
        // turn.
        if (!mRotationAnimator.isRunning()) {
            mRotationAnimator.start();
        }
    }

    /**
     * Cancel rotation anim
     */
    private void cancelRotationAnim() {
        // Setting the field to null makes the next startRotateAnim build a fresh animator.
        if (mRotationAnimator != null) {
            mRotationAnimator.cancel();
            mRotationAnimator = null;
        }
    }
}

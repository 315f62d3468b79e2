/*
 * Lets the user record a voice clip over a background image while a topic card is shown, and hands
 * the finished clip to the edit screen. Arguments from newInstance set the topic and a category,
 * and category 2 switches the icon, the animation and the topic source. A permission grant starts
 * an RxJava chain that prepares the shared DxAudioRecorder on an IO thread, starts it, and then
 * polls its progress on every amplitude tick. stopRecord either discards a clip under 10 seconds
 * or opens the edit screen. Results come back as RxBus events that can swap the background, reset
 * the recording or exit.
 */
package com.zenritia.dianxin.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.FileUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.github.piasy.rxandroidaudio.AudioRecorder;
import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.common.picker.ImagePicker;
import com.zenritia.dianxin.common.picker.model.ImagePickerModel;
import com.zenritia.dianxin.common.record.DxAudioRecorder;
import com.zenritia.dianxin.common.record.RxAmplitudeForDx;
import com.zenritia.dianxin.databinding.FragmentTextAudioVideoBinding;
import com.zenritia.dianxin.library.log.Logger;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.model.TextVideoEvent;
import com.zenritia.dianxin.model.TopicModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.activity.TextAudioVideoEditActivity;
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.LoadingDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.OptionsDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.TopicListDialogFragment;
import com.zenritia.dianxin.ui.fragment.base.LazyBindingFragment;
import com.zenritia.dianxin.ui.listener.OnVideoRecordStateChangedListener;
import com.zenritia.dianxin.ui.listener.TextAudioVideoListener;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.TextAudioVideoViewModel;
import com.zenritia.dianxin.viewmodel.VideoCreateViewModel;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * 文字、音频视频拍摄 Fragment
 */
public class TextAudioVideoFragment extends LazyBindingFragment<FragmentTextAudioVideoBinding>
        implements AudioRecorder.OnErrorListener, TopicListDialogFragment.OnTopicSelectedListener,
        ConfirmDialogFragment.OnConfirmClickListener {

    /**
     * Tags the image-picker request, so onImagePickEvent only reacts to ImagePickerModel events
     * carrying 1103.
     */
    private static final int REQUEST_CODE = 1103;
    private static final String KEY_CATEGORY = "KEY_CATEGORY";
    private static final String KEY_TOPIC_ID = "KEY_TOPIC_ID";
    private static final String KEY_TOPIC_NAME = "KEY_TOPIC_NAME";
    private static final String KEY_TOPIC_DESC = "KEY_TOPIC_DESC";
    /**
     * Durations are in milliseconds for the progress view; the recorder's progress() is compared
     * in seconds (90 and 10) elsewhere, and updateProgress multiplies by 1000 to match.
     */
    private static final int MAX_RECORD_DURATION = 90 * 1000;
    private static final int MIN_RECORD_DURATION = 10 * 1000;
    private TextAudioVideoViewModel mViewModel;
    private VideoCreateViewModel mParentViewModel;
    private boolean mIsRecording = false;
    private DxAudioRecorder mAudioRecorder;
    private Disposable mAudioDisposable;
    private File mAudioFile;
    /**
     * Set only when the host activity implements the interface; it is told true when recording
     * starts and false whenever the audio file is deleted.
     */
    private OnVideoRecordStateChangedListener mOnVideoRecordStateChangedListener;
    private String mTopicId;
    private String mTopicName;
    private String mTopicDesc;
    /**
     * Defaults to 1 when the argument is missing; only the value 2 changes behaviour, in the icon,
     * the animation and which random or list topic endpoint is used.
     */
    private int mCategory;
    private LoadingDialogFragment mLoadingDialogFragment;

    /**
     * Packs the topic fields and category into arguments so they are read back in onCreate.
     */
    public static TextAudioVideoFragment newInstance(String topicId, String topicName, String topicDesc,
                                                     int category) {
        Bundle args = new Bundle();
        args.putString(KEY_TOPIC_ID, topicId);
        args.putString(KEY_TOPIC_NAME, topicName);
        args.putString(KEY_TOPIC_DESC, topicDesc);
        args.putInt(KEY_CATEGORY, category);
        TextAudioVideoFragment fragment = new TextAudioVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_text_audio_video;
    }

    @Override
    protected boolean useRxBus() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTopicId = getArguments().getString(KEY_TOPIC_ID, "");
            mTopicName = getArguments().getString(KEY_TOPIC_NAME, "");
            mTopicDesc = getArguments().getString(KEY_TOPIC_DESC, "");
            // Missing string arguments become empty strings, so initData treats an absent topic id
            // the same as "".
            mCategory = getArguments().getInt(KEY_CATEGORY, 1);
        }
    }

    /**
     * The listener is taken from the host context only if it implements the interface, otherwise
     * record-state callbacks are skipped.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnVideoRecordStateChangedListener) {
            mOnVideoRecordStateChangedListener = (OnVideoRecordStateChangedListener) context;
        }
    }

    /**
     * Creates both view models; the parent one is scoped to the activity, so it is shared with
     * whatever else in that activity observes back presses.
     */
    @Override
    protected void initVariablesAndViews() {
        ImmersionBar.setStatusBarView(mActivity, mBinding.statusView);
        mViewModel = ViewModelProviders.of(this).get(TextAudioVideoViewModel.class);
        mParentViewModel = ViewModelProviders.of(mActivity).get(VideoCreateViewModel.class);
        mBinding.rpvRecordProgress.setMaxDuration(MAX_RECORD_DURATION);
        mBinding.rpvRecordProgress.setMinDuration(MIN_RECORD_DURATION);
        mAudioRecorder = DxAudioRecorder.getInstance();

        // Only category 2 gets the white icon and animation; every other value gets the yellow
        // pair.
        if (mCategory == 2) {
            mBinding.ivAudioRecord.setImageResource(R.drawable.icon_record_white);
            mBinding.lavAudioRecording.setAnimation("recording_white.json");
        } else {
            mBinding.ivAudioRecord.setImageResource(R.drawable.icon_record_yellow);
            mBinding.lavAudioRecording.setAnimation("recording_yellow.json");
        }
    }

    /**
     * Relies on mViewModel having been created in initVariablesAndViews, since both the background
     * and topic requests go through it.
     */
    @Override
    protected void initData() {
        loadRandomBackground();

        // An empty id means a random topic is fetched and applied later by the topic LiveData
        // observer in observeLiveData; otherwise a TopicModel is built locally from the arguments.
        if (TextUtils.isEmpty(mTopicId)) {
            // 如果没有传入话题 Id，则随机生成一个
            if (mCategory == 2) {
                mViewModel.getRandomTopicDaily();
            } else {
                mViewModel.getRandomTopic();
            }
        } else {
            // 使用外部传入的话题
            TopicModel topic = new TopicModel();
            topic.setTopicId(mTopicId);
            topic.setTopicName(mTopicName);
            topic.setTopicDesc(mTopicDesc);
            mBinding.topicView.setTopic(topic);
        }
    }

    /**
     * Wires the data-binding click callbacks and the topic card's close and change buttons.
     */
    @Override
    protected void observeListeners() {
        mBinding.setClickListener(new TextAudioVideoListener() {
            @Override
            public void onBackClick(View view) {
                onBackPressed();
            }

            @Override
            public void onChangeBgClick(View view) {
                // The result does not come back through onActivityResult here; it arrives as an
                // ImagePickerModel on RxBus, matched by REQUEST_CODE.
                ImagePicker.pickLocalNetworkForAudio(TextAudioVideoFragment.this, REQUEST_CODE);
            }

            @Override
            public void onStartRecordClick(View view) {
                requestAudioPermission();
            }

            @Override
            public void onTopicClicked(View view) {
                if (mCategory == 2) {
                    TopicListDialogFragment.newInstanceForAudioDaily().showAllowingStateLoss(getChildFragmentManager
                            ());
                } else {
                    TopicListDialogFragment.newInstanceForAudio().showAllowingStateLoss(getChildFragmentManager());
                }
            }

            @Override
            public void onPauseRecordClick(View view) {
                stopRecord();
            }

            // Opens the edit screen directly with whatever duration the view model currently
            // holds, the same route stopRecord takes after a long enough recording.
            @Override
            public void onSaveRecordClick(View view) {
                RouterUtil.navToTextAudioEditActivity(getActivity(), mViewModel.picUri, mViewModel.picPath,
                        getAudioPath(),
                        (mViewModel.audioDuration), mTopicId);
            }

            @Override
            public void onDeleteRecordClick(View view) {
                showDeleteConfirmDialog();
            }
        });

        // AntiShakeUtils drops repeat taps inside 500 ms; closing only hides the card and keeps
        // mTopicId.
        mBinding.topicView.setOnCloseClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500L)) {
                return;
            }
            mBinding.topicView.setVisibility(View.GONE);
        });

        mBinding.topicView.setOnChangeClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500L)) {
                return;
            }
            if (mCategory == 2) {
                mViewModel.getRandomTopicDaily();
            } else {
                mViewModel.getRandomTopic();
            }
        });
    }

    /**
     * Observes back presses forwarded by the activity's shared view model, plus topic results from
     * this fragment's own view model.
     */
    @Override
    protected void observeLiveData() {
        // Only the value 2 triggers this fragment's back handling; null and other values are
        // ignored.
        mParentViewModel.getBackPressLiveData().observe(this, integer -> {
            if (integer == null) {
                return;
            }
            if (integer == 2) {
                onBackPressed();
            }
        });

        //观察音频话题
        mViewModel.getTopicLiveData().observe(this, new ResourceLiveObserver<TopicModel>() {
            // A fetched topic replaces mTopicId, which is the id passed on to the edit screen.
            @Override
            protected void onSuccess(TopicModel data) {
                if (data == null) {
                    return;
                }
                mTopicId = data.getTopicId();
                mBinding.topicView.setTopic(data);
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void onFragmentVisible() {

    }

    @Override
    protected void onFragmentInvisible() {

    }

    /**
     * Stops an in-progress recording when the view goes away so the recorder and the
     * keep-screen-on flag are not left active; the progress view is released first while mBinding
     * still exists.
     */
    @Override
    public void onDestroyView() {
        if (mBinding != null) {
            mBinding.rpvRecordProgress.release();
        }
        if (mIsRecording) {
            if (mAudioDisposable != null) {
                mAudioDisposable.dispose();
            }
            if (mAudioRecorder != null) {
                mAudioRecorder.stopRecord();
            }
            if (mActivity != null) {
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            mIsRecording = false;
        }
        super.onDestroyView();
    }

    /**
     * A recorded file means there is something to lose, so the user chooses retake or exit; with
     * no file the activity just finishes.
     */
    public void onBackPressed() {
        if (mAudioFile != null) {
            showOptionsDialog();
        } else {
            finish();
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onTextAudioEditBack(TextVideoEvent event) {
        // The edit screen's REQUEST_CODE marks its return. Other TextVideoEvent posts are
        // ignored.
        if (event.requestCode != TextAudioVideoEditActivity.REQUEST_CODE) {
            return;
        }

        // Compares references, not Uri contents, so a new but equal Uri instance still reloads the
        // image.
        if (mViewModel.picUri != event.picUri) {
            mViewModel.picUri = event.picUri;
            loadImage(event.picUri);
        }

        // The path is copied even when the Uri is unchanged, since the edit screen may return a
        // different path for the same picture.
        mViewModel.picPath = event.picPath;

        // Index 0 discards the clip and stays; index 1 discards it and finishes the activity;
        // other values only keep the picture update.
        if (event.optionIndex == 0) {
            // 重新拍摄
            resetRecordState();
        } else if (event.optionIndex == 1) {
            // 退出
            exit();
        }
    }

    /**
     * Handles picker results posted on RxBus; results for other request codes belong to other
     * screens.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onImagePickEvent(ImagePickerModel pickerModel) {
        if (pickerModel.getRequestCode() != REQUEST_CODE) {
            return;
        }

        if (pickerModel.isSuccess()) {
            // Only the first selection is used; uri and path are read from separate lists, so
            // either can update without the other.
            if (pickerModel.getSelectedUris().size() > 0) {
                Uri uri = pickerModel.getSelectedUris().get(0);
                loadImage(uri);
                mViewModel.picUri = uri;
            }

            if (pickerModel.getSelectedPaths().size() > 0) {
                mViewModel.picPath = pickerModel.getSelectedPaths().get(0);
            }
        }
    }

    /**
     * 加载随机背景图片
     */
    private void loadRandomBackground() {
        // The LiveData emits LOADING, then SUCCESS or an error state; the loading dialog opened
        // here is closed by loadImage's listener on success.
        mViewModel.getRandomBackCover().observe(this, listResource -> {
            if (listResource == null) {
                return;
            }

            if (listResource.status == Resource.Status.LOADING) {
                showLoadingDialog();
            } else if (listResource.status == Resource.Status.SUCCESS) {
                // With data, the dialog stays up until Fresco reports the final image; with null
                // data there is no image to wait for, so it is closed now.
                if (listResource.data != null) {
                    Uri uri = Uri.parse(listResource.data.uri);
                    loadImage(uri);
                    mViewModel.picUri = uri;
                    // The same uri string is stored as picPath, so a network background is passed
                    // on as a path string.
                    mViewModel.picPath = listResource.data.uri;
                } else {
                    dismissLoadingDialog();
                }
            } else {
                dismissLoadingDialog();
                ToastUtils.showShort(Resource.getNoNullMsg(listResource));
            }
        });
    }

    /**
     * 加载指定图片
     */
    private void loadImage(Uri uri) {
        // Builds a Fresco controller whose listener drives the shared loading dialog: shown on
        // submit, closed on failure or when a final image arrives.
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setUri(uri);
        builder.setAutoPlayAnimations(true);
        // Passing the old controller lets Fresco reuse it instead of creating a new one for each
        // background change.
        builder.setOldController(mBinding.sdvAudioVideoBg.getController());
        builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onSubmit(String id, Object callerContext) {
                super.onSubmit(id, callerContext);
                showLoadingDialog();
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                dismissLoadingDialog();
                ToastUtils.showShort("图片加载失败，请稍后重试");
            }

            // The dialog is only closed when image info is present; a null ImageInfo leaves it
            // open.
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                if (imageInfo != null && mBinding.sdvAudioVideoBg != null) {
                    dismissLoadingDialog();
                }
            }
        });
        mBinding.sdvAudioVideoBg.setController(builder.build());
    }

    /**
     * Called only from the permission callback; marks recording state before the async chain runs
     * so onDestroyView and resetRecordState know to stop it.
     */
    private void startRecord() {
        mIsRecording = true;
        if (mOnVideoRecordStateChangedListener != null) {
            mOnVideoRecordStateChangedListener.onRecordStateChanged(true);
        }
        mViewModel.audioDuration = 0;
        // The callable and doOnComplete run on an IO thread because of subscribeOn, which is why
        // UI work in doOnComplete goes through post(); amplitude ticks are observed on the main
        // thread.
        mAudioDisposable = Observable
                .fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        // The output path is fixed, so each new recording overwrites the previous
                        // file.
                        mAudioFile = new File(getAudioPath());
                        return mAudioRecorder
                                .prepareRecord(MediaRecorder.AudioSource.MIC,
                                        MediaRecorder.OutputFormat.MPEG_4,
                                        MediaRecorder.AudioEncoder.AAC, 192000, 192000, mAudioFile);
                    }
                })
                .doOnComplete(() -> {
                    // fromCallable emits its value before completing, so flatMap has already
                    // subscribed to the amplitude stream when startRecord runs here.
                    mAudioRecorder.startRecord();
                    post(() -> {
                        showViewsForStartRecord();
                        if (mActivity != null) {
                            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        }
                    });
                })
                .flatMap(o -> RxAmplitudeForDx.from(mAudioRecorder))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceObserver<Integer>() {
                    @Override
                    public void onNext(Integer level) {
                        // Progress is read from the recorder on every amplitude tick rather than
                        // from the level value, which is only logged.
                        int progress = mAudioRecorder.progress();
                        post(() -> updateProgress(progress));
                        // 3 * 30 = 90 seconds equals MAX_RECORD_DURATION / 1000; for example, a
                        // tick reporting 90 ends the recording, while 89 keeps it going.
                        if (progress >= 3 * 30) {
                            stopRecord();
                        }
                        Logger.d("LOGGER", "录音更新 progress=" + progress + "," +
                                "level=" + level);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("LOGGER", "录音出错了" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requires mActivity to be non-null; the file sits in the app's private files directory under
     * a constant name.
     */
    private String getAudioPath() {
        return mActivity.getFilesDir() + File.separator + "audioVideoCreate.mp4";
    }

    /**
     * Disposing first stops amplitude ticks, so onNext cannot call stopRecord again while the
     * recorder is being stopped.
     */
    private void stopRecord() {
        if (mAudioDisposable != null) {
            mAudioDisposable.dispose();
        }
        if (mActivity != null) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        mIsRecording = false;
        if (mAudioRecorder != null) {
            int progress = mAudioRecorder.progress();
            mAudioRecorder.stopRecord();
            // The 10-second floor matches MIN_RECORD_DURATION; for example, progress 7 shows the
            // too-short toast and deletes the file, while 12 opens the edit screen.
            if (progress < 10) {
                ToastUtils.showShort("时间太短了，再录制一段吧");
                resetRecordState();
            } else {
                // The 200 ms delay and the lambda reading mViewModel.audioDuration when it runs
                // mean it picks up the duration assigned a few lines below.
                postDelayed(() -> RouterUtil.navToTextAudioEditActivity(getActivity(), mViewModel.picUri,
                        mViewModel.picPath, getAudioPath(),
                        (mViewModel.audioDuration), mTopicId), 200);
            }
            // Stored even for a discarded short recording; the next startRecord resets it to 0.
            mViewModel.audioDuration = progress;
            mBinding.lavAudioRecording.setVisibility(View.GONE);
            mBinding.lavAudioRecording.cancelAnimation();
            mBinding.topicView.setRecording(false);
        }
    }

    private void showViewsForStartRecord() {
        mBinding.lavAudioRecording.setVisibility(View.VISIBLE);
        mBinding.lavAudioRecording.playAnimation();
        mBinding.ivAudioRecord.setVisibility(View.INVISIBLE);

        mBinding.tvTopic.setVisibility(View.GONE);
        mBinding.tbAudioVideo.setVisibility(View.GONE);

        mBinding.topicView.setRecording(true);
    }

    /**
     * Converts seconds to the progress view's milliseconds; for example, 15 sets 15000 of the
     * 90000 maximum and shows "15 s".
     */
    private void updateProgress(int progress) {
        mBinding.rpvRecordProgress.setProgress(progress * 1000);
        // At 0 the duration text is left as it was, so a fresh recording keeps the empty text set
        // by resetRecordState until the first second.
        if (progress > 0) {
            mBinding.tvAudioDuration.setText(String.format(Locale.getDefault(), "%d s", progress));
        }
    }

    @Override
    public void onError(int i) {

    }

    /**
     * A single dialog instance is reused for every load, and it is only shown when it is not
     * already showing, so repeated calls from LiveData and Fresco do not stack dialogs.
     */
    private void showLoadingDialog() {
        if (mLoadingDialogFragment == null) {
            mLoadingDialogFragment = new LoadingDialogFragment();
        }

        if (!mLoadingDialogFragment.isShowing()) {
            mLoadingDialogFragment.show(getChildFragmentManager(), "LoadingDialogFragment");
        }
    }

    private void dismissLoadingDialog() {
        if (mLoadingDialogFragment != null) {
            mLoadingDialogFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Recording starts only from the permission callback, so a denied request never reaches
     * startRecord.
     */
    private void requestAudioPermission() {
        PermissionHelper.runtimeMicrophoneAndStorage(mActivity, permissions -> startRecord());
    }

    private void showDeleteConfirmDialog() {
        ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance(
                getString(R.string.text_audio_video_delete_confirm_tip), 1);
        fragment.setCanceledOnTouchOutside(false);
        fragment.showAllowingStateLoss(getChildFragmentManager());
    }

    /**
     * Position 0 only discards the clip; position 1 discards it and closes the activity, like
     * exit().
     */
    private void showOptionsDialog() {
        OptionsDialogFragment fragment = OptionsDialogFragment.newInstance("重新拍摄", "退出");
        fragment.setOnOptionsClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:
                    //重新拍摄
                    resetRecordState();
                    break;
                case 1:
                    //退出
                    resetRecordState();
                    finish();
                    break;
                default:
                    break;
            }
        });
        fragment.showAllowingStateLoss(getChildFragmentManager());
    }

    private void exit() {
        resetRecordState();
        finish();
    }

    /**
     * 重置录制状态
     */
    private void resetRecordState() {
        // The recorder is stopped only while a recording is active; in every case the file is
        // deleted and the UI returns to its pre-recording state.
        if (mIsRecording) {
            if (mAudioDisposable != null) {
                mAudioDisposable.dispose();
            }
            if (mAudioRecorder != null) {
                mAudioRecorder.stopRecord();
            }
        }
        deleteAudio();
        mBinding.rpvRecordProgress.setProgress(0);
        mBinding.ivAudioRecord.setVisibility(View.VISIBLE);
        mBinding.lavAudioRecording.setVisibility(View.GONE);
        mBinding.lavAudioRecording.cancelAnimation();
        mBinding.ivAudioSubmit.setVisibility(View.GONE);
        mBinding.ivAudioDelete.setVisibility(View.GONE);
        mBinding.tvAudioDuration.setText("");

        mBinding.tvTopic.setVisibility(View.VISIBLE);
        mBinding.tbAudioVideo.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing mAudioFile is what makes onBackPressed finish directly next time; the listener is
     * told recording is no longer in progress.
     */
    private void deleteAudio() {
        FileUtils.delete(mAudioFile);
        mAudioFile = null;
        if (mOnVideoRecordStateChangedListener != null) {
            mOnVideoRecordStateChangedListener.onRecordStateChanged(false);
        }
    }

    /**
     * Deletes any recorded file before closing the host activity, so no clip is left behind on
     * exit.
     */
    private void finish() {
        deleteAudio();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Called by the child TopicListDialogFragment; only the id is kept in a field, while the name
     * and description go straight to the topic view.
     */
    @Override
    public void onTopicSelected(TopicModel topicModel) {
        mTopicId = topicModel.getTopicId();
        mBinding.topicView.setTopic(topicModel);
    }

    /**
     * Code 1 is the tag given by showDeleteConfirmDialog, so confirming that dialog discards the
     * recording; the dialog is closed for any code.
     */
    @Override
    public void onPositiveClick(ConfirmDialogFragment dialog, int code, View view) {
        if (code == 1) {
            resetRecordState();
        }
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onNegativeClick(ConfirmDialogFragment dialog, int code, View view) {
        dialog.dismissAllowingStateLoss();
    }
}

/*
 * Runs the camera recording screen: it reads topic arguments, starts the camera preview once
 * permissions are held, sends button taps to a fragment-scoped VideoRecordViewModel and reacts to
 * its LiveData for progress, clip boundaries, finished recordings, music downloads and random
 * topics. An activity-scoped VideoCreateViewModel is shared with the host: this fragment writes
 * the recording flag and reads back-press and tab-selection events from it. Both view models are
 * created in subscribeUI. Lifecycle callbacks null-check mViewModel, but click handlers and dialog
 * callbacks do not, so they assume subscribeUI has already run. Image and video picks come back as
 * RxBus events and lead to other screens through RouterUtil.
 */
package com.zenritia.dianxin.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.common.picker.ImagePicker;
import com.zenritia.dianxin.common.picker.model.ImagePickerModel;
import com.zenritia.dianxin.databinding.FragmentVideoRecordBinding;
import com.zenritia.dianxin.library.utils.PreferenceStore;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.model.TopicModel;
import com.zenritia.dianxin.repository.executor.AppExecutors;
import com.zenritia.dianxin.repository.lifecyle.DownloadLiveObserver;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.LoadingDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.PickMusicDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.TopicListDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.VideoFilterDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.VideoPropertyDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.WatermarkHintDialogFragment;
import com.zenritia.dianxin.ui.fragment.base.LazyBindingFragment;
import com.zenritia.dianxin.ui.listener.IMusicSelect;
import com.zenritia.dianxin.ui.listener.OnVideoRecordStateChangedListener;
import com.zenritia.dianxin.ui.listener.VideoRecordClickListener;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.DownloadMusicUtils;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.VideoCreateViewModel;
import com.zenritia.dianxin.viewmodel.VideoRecordViewModel;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;
import com.tencent.ugc.TXRecordCommon;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.MimeType;

/**
 * Also receives callbacks from its child dialogs: music choices from PickMusicDialogFragment,
 * picked topics, and confirm-dialog clicks whose type is 1 for deleting the last part or 2 for
 * closing the screen.
 */
public class VideoRecordFragment extends LazyBindingFragment<FragmentVideoRecordBinding>
        implements IMusicSelect, TopicListDialogFragment.OnTopicSelectedListener, ConfirmDialogFragment.OnConfirmClickListener {

    public static final String TAG = "VideoRecordFragment";
    /**
     * The two request codes let onImagePickEvent tell an image pick from a video pick, since both
     * results arrive through the same RxBus subscriber.
     */
    private static final int REQUEST_CODE = 11101;
    private static final int REQUEST_CODE_VIDEO = 11102;
    private static final String KEY_TOPIC_ID = "KEY_TOPIC_ID";
    private static final String KEY_TOPIC_NAME = "KEY_TOPIC_NAME";
    private static final String KEY_TOPIC_DESC = "KEY_TOPIC_DESC";
    private static final String KEY_CATEGORY = "KEY_CATEGORY";
    private LoadingDialogFragment mLoadingDialogFragment;
    private VideoRecordViewModel mViewModel;
    /**
     * Set only when the host context implements the interface, so it may stay null and every use
     * checks for that.
     */
    private OnVideoRecordStateChangedListener mOnVideoRecordStateChangedListener;
    private VideoCreateViewModel mCreateViewModel;

    /**
     * Starts as the argument value and is replaced by random-topic results and onTopicSelected.
     * Whatever it holds when a recording completes is passed to the editor.
     */
    private String mTopicId;
    private String mTopicName;
    private String mTopicDesc;
    /**
     * Value 2 selects daily topic requests and the white record icon and animation. Any other
     * value selects the regular topics and yellow assets.
     */
    private int mCategory;
    /**
     * Stops startCameraPreview from scheduling a second delayed start. checkPermission clears it
     * before each permission request.
     */
    private boolean mIsCameraStarted = false;


    public static VideoRecordFragment newInstance(String topicId, String topicName, String topicDesc, int category) {
        Bundle args = new Bundle();
        args.putString(KEY_TOPIC_ID, topicId);
        args.putString(KEY_TOPIC_NAME, topicName);
        args.putString(KEY_TOPIC_DESC, topicDesc);
        args.putInt(KEY_CATEGORY, category);

        VideoRecordFragment fragment = new VideoRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the topic fields stay null and mCategory stays 0, not 1. A null topic
        // id still counts as empty in initData, so a random topic is requested.
        if (getArguments() != null) {
            mTopicId = getArguments().getString(KEY_TOPIC_ID, "");
            mTopicName = getArguments().getString(KEY_TOPIC_NAME, "");
            mTopicDesc = getArguments().getString(KEY_TOPIC_DESC, "");
            mCategory = getArguments().getInt(KEY_CATEGORY, 1);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnVideoRecordStateChangedListener) {
            mOnVideoRecordStateChangedListener = (OnVideoRecordStateChangedListener) context;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_record;
    }

    @Override
    protected void onFragmentVisible() {
        LogUtils.d("VideoRecordFragment onFragmentVisible");
    }

    @Override
    protected void onFragmentInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // mViewModel is null until subscribeUI runs. A resume before that skips all camera work
        // but still posts the bus event below.
        if (mViewModel != null) {
            // All three of camera, storage write and audio recording must be granted. If any is
            // missing, checkPermission requests them and starts the preview from the grant
            // callback.
            if (AndPermission.hasPermissions(mActivity, new String[]{"android.permission.CAMERA",
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"})) {
                // Both branches resume the view model. Only when no preview is running yet is the
                // preview also bound to videoView.
                if (mViewModel.isPreviewStarted) {
                    mViewModel.onResume();
                } else {
                    mViewModel.onResume();
                    mViewModel.startCameraPreview(mBinding.videoView);
                }
            } else {
                checkPermission();
            }
        }
        // Posts the value 1 under this tag on every resume, whether or not the camera was started.
        RxBus.get().post("VIDEO_RECORD_FRAGMENT_ON_RESUME", 1);
    }

    @Override
    protected boolean callFragmentVisibilityOnResume() {
        return false;
    }

    /**
     * Bound to the layout in initVariablesAndViews. These handlers call mViewModel directly, so
     * they depend on subscribeUI having created it.
     */
    private VideoRecordClickListener mClickListener = new VideoRecordClickListener() {

        @Override
        public void onCloseClicked(View v) {
            back();
        }

        @Override
        public void onMusicClicked(View v) {
            PickMusicDialogFragment.newInstance().show(getChildFragmentManager());
        }

        @Override
        public void onVelocityClicked(View v) {
        }

        @Override
        public void onRotateClicked(View v) {
            mViewModel.switchCamera();
        }

        @Override
        public void onBeautyClicked(View v) {
            // CREATE_FROM 0 is passed to the filter dialog. Setting the filter flag to true makes
            // the observer in subscribeUI hide clOperations while the dialog is up.
            VideoFilterDialogFragment dialogFragment = new VideoFilterDialogFragment();
            Bundle args = new Bundle();
            args.putInt("CREATE_FROM", 0);
            dialogFragment.setArguments(args);
            dialogFragment.show(getChildFragmentManager(), "VideoFilterDialogFragment");
            mViewModel.getLiveFilterOptShowing().setValue(true);
        }

        @Override
        public void onPropertyClicked(View v) {
            mViewModel.getLiveFilterOptShowing().setValue(true);
            new VideoPropertyDialogFragment().show(getChildFragmentManager(), "VideoEffectDialogFragment");
        }

        @Override
        public void onTopicClicked(View v) {
            // The topic list has one factory for category 2 and another for all other categories.
            // Both are shown with state loss allowed.
            if (mCategory == 2) {
                TopicListDialogFragment.newInstanceForRecordDaily().showAllowingStateLoss(getChildFragmentManager());
            } else {
                TopicListDialogFragment.newInstanceForRecord().showAllowingStateLoss(getChildFragmentManager());
            }
        }

        @Override
        public void onUploadClicked(View v) {
            // The chosen video returns through onImagePickEvent with REQUEST_CODE_VIDEO. The
            // watermark hint is shown while the INI_USE_UPLOAD preference is true, which is also
            // its value when unset.
            ImagePicker.pickLocalVideoSingle(VideoRecordFragment.this, REQUEST_CODE_VIDEO);
            if (PreferenceStore.ofBoolean("INI_USE_UPLOAD", true).get()) {
                WatermarkHintDialogFragment.newInstance().show(getChildFragmentManager(), WatermarkHintDialogFragment.class.getSimpleName());
            }
        }

        @Override
        public void onStartRecordClicked(View v) {
            // A recording cannot start before the preview is running, so a toast is shown and
            // nothing else changes.
            if (!mViewModel.isPreviewStarted) {
                ToastUtils.showShort("请等待初始化完成");
                return;
            }
            mViewModel.startRecord();
            // The view model is bound again so that data-bound views refresh for the new record
            // state.
            mBinding.setRecordViewModel(mViewModel);
            mCreateViewModel.getRecording().setValue(true);
            if (mOnVideoRecordStateChangedListener != null) {
                mOnVideoRecordStateChangedListener.onRecordStateChanged(true);
            }
            mBinding.topicView.setRecording(true);
            mBinding.lavRecording.playAnimation();
        }

        @Override
        public void onPauseRecordClicked(View v) {
            // Reverses the start steps on the shared flag, the topic view and the animation, but
            // does not notify mOnVideoRecordStateChangedListener.
            mViewModel.pauseRecord();
            mBinding.setRecordViewModel(mViewModel);
            mCreateViewModel.getRecording().setValue(false);
            mBinding.topicView.setRecording(false);
            mBinding.lavRecording.cancelAnimation();
        }

        @Override
        public void onDeleteRecordClicked(View v) {
            showDeleteConfirmDialog();
        }

        @Override
        public void onSaveRecordClicked(View view) {
            // Save is ignored until the view model allows finishing. After stopRecord the flag is
            // checked again, and the listener hears false only if finishing is still allowed. The
            // file itself arrives later through getLiveRecordComplete.
            if (!mViewModel.isCanFinish()) {
                return;
            }
            mViewModel.stopRecord();
            mBinding.lavRecording.cancelAnimation();
            if (mOnVideoRecordStateChangedListener != null && mViewModel.isCanFinish()) {
                mOnVideoRecordStateChangedListener.onRecordStateChanged(false);
            }
        }

        @Override
        public void onImagePickClicked(View view) {
            // Restricts the picker to PNG, JPEG and BMP. The result comes back through
            // onImagePickEvent with REQUEST_CODE.
            ImagePicker.pickLocal(VideoRecordFragment.this, REQUEST_CODE, MimeType.of(MimeType.PNG, MimeType.JPEG, MimeType.BMP), 12, 3, true);
        }

        @Override
        public void onNextClicked(View view) {

        }
    };

    @Override
    protected void initVariablesAndViews() {
        ImmersionBar.setStatusBarView(mActivity, mBinding.statusView);
        mBinding.setClickListener(mClickListener);
        // The progress bar bounds use the same units as the Long values from
        // getLiveRecordProgress: 16000 maximum and 3000 minimum.
        mBinding.rpvRecordProgress.setMaxDuration(16000);
        mBinding.rpvRecordProgress.setMinDuration(3000);
        if (mCategory == 2) {//日常
            mBinding.ivRecord.setImageResource(R.drawable.icon_record_white);
            mBinding.lavRecording.setAnimation("recording_white.json");
        } else {
            mBinding.ivRecord.setImageResource(R.drawable.icon_record_yellow);
            mBinding.lavRecording.setAnimation("recording_yellow.json");
        }

        // Creates both view models and every LiveData observer. The calls that follow, and all
        // click handlers, rely on this having run.
        subscribeUI();
        LogUtils.d("VideoRecordFragment initVariablesAndViews");
    }



    @Override
    protected void initData() {
        // With no topic id, a random topic is requested and shown by the getTopicLiveData
        // observer. Otherwise a TopicModel is built from the arguments and shown at once, without
        // a request.
        if (TextUtils.isEmpty(mTopicId)) {
            if (mCategory == 2) {
                mViewModel.getRandomTopicForDaily();
            } else {
                mViewModel.getRandomTopic();
            }
        } else {
            TopicModel topicModel = new TopicModel();
            topicModel.setTopicId(mTopicId);
            topicModel.setTopicName(mTopicName);
            topicModel.setTopicDesc(mTopicDesc);
            mBinding.topicView.setTopic(topicModel);
        }
    }

    @Override
    protected void observeListeners() {
        mBinding.topicView.setOnCloseClickListener(v -> {
            // Taps that AntiShakeUtils rejects within the 500 window are dropped, so quick repeats
            // do nothing.
            if (!AntiShakeUtils.isValid(v, 500)) {
                return;
            }
            mBinding.topicView.setVisibility(View.GONE);
        });

        mBinding.topicView.setOnChangeClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500)) {
                return;
            }
            // Picks a new random topic from the same category source used in initData.
            if (mCategory == 2) {
                mViewModel.getRandomTopicForDaily();
            } else {
                mViewModel.getRandomTopic();
            }
        });
    }

    @Override
    protected void observeLiveData() {
        // The host signals a back press by posting 1. Null and any other value are ignored.
        mCreateViewModel.getBackPressLiveData().observe(this, v -> {
            if (v == null) return;
            if (v == 1) {
                onBackPressed();
            }
        });

        mViewModel.getTopicLiveData().observe(this, new ResourceLiveObserver<TopicModel>() {

            @Override
            protected void onSuccess(TopicModel model) {
                if (model == null) return;
                // The id is stored as well as shown, so a later recording or editor call uses the
                // new topic.
                mTopicId = model.getTopicId();
                mBinding.topicView.setTopic(model);
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mViewModel != null) {
            mViewModel.onPause();
        }
        LogUtils.d("VideoRecord pause.....");
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mViewModel != null) {
            mViewModel.onStop();
        }
        LogUtils.d("VideoRecord stop.....");
    }

    private void subscribeUI() {
        // The record view model is scoped to this fragment. The create view model is scoped to the
        // activity, so the host and sibling fragments see the same instance.
        mViewModel = ViewModelProviders.of(this).get(VideoRecordViewModel.class);
        mCreateViewModel = ViewModelProviders.of(mActivity).get(VideoCreateViewModel.class);
        mViewModel.buildFURender();
        mViewModel.getLiveRecordStartResult().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer ret) {
            }
        });
        mViewModel.getLiveRecordProgress().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long progress) {
                if (progress == null) {
                    return;
                }
                mBinding.rpvRecordProgress.setProgress(progress.intValue());
            }
        });
        mViewModel.getLiveRecordEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer event) {
                if(event == null) {
                    return;
                }
                // Event 1 marks a clip boundary on the progress bar. Other events are ignored.
                if (event == 1) {
                    mBinding.rpvRecordProgress.clipComplete();
                }
            }
        });
        mViewModel.getLiveRecordComplete().observe(this, new Observer<TXRecordCommon.TXRecordResult>() {
            @Override
            public void onChanged(TXRecordCommon.TXRecordResult result) {
                if (result == null) {
                    return;
                }
                // A non-negative retCode counts as success, and the editor opens in mode 0 with
                // the topic id, plus the selected music if there is one. After 300 the progress
                // bar is cleared and canFinish is reset, so returning to this screen starts with
                // no parts.
                if (result.retCode >= 0) {
                    LogUtils.d("VideoRecordFragment record video path=" + result.videoPath);
                    if (mViewModel.mSelectedMusic == null) {
                        RouterUtil.navToVideoEditorActivity(getContext(), result.videoPath, 0, mTopicId);
                    } else {
                        RouterUtil.navToVideoEditorActivity(getContext(), result.videoPath, 0, mViewModel.mSelectedMusic, mTopicId);
                    }
                    postDelayed(() -> {
                        mBinding.rpvRecordProgress.deleteAll();
                        mViewModel.setCanFinish(false);
                        mBinding.setRecordViewModel(mViewModel);
                    }, 300);
                } else {
                    ToastUtils.showShort("录制出错:" + result.descMsg);
                }
            }
        });
        mViewModel.getDownloadLiveData().observe(this, new DownloadLiveObserver() {
            @Override
            protected void onStarted() {
                super.onStarted();
                showLoadingDialog();
            }

            // The downloaded file is renamed on the disk IO executor, and only then is selectMusic
            // called on the UI thread with the new path. Both steps dereference mSelectedMusic.
            @Override
            protected void onComplete(String path) {
                dismissLoadingDialog();
                AppExecutors.runOnDiskIOPostUI(() -> {
                    mViewModel.mSelectedMusic.path = DownloadMusicUtils.renameCacheMusic(path);
                }, () -> mViewModel.selectMusic(mViewModel.mSelectedMusic.path));
            }

            @Override
            protected void onError(Exception e, String errorMsg) {
                super.onError(e, errorMsg);
                dismissLoadingDialog();
                LogUtils.e("download music error:" + e.getMessage());
                ToastUtils.showShort("缓冲音乐失败...");
            }
        });
        mViewModel.getLiveFilterOptShowing().observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean filterOptShowing) {
                if (filterOptShowing == null) {
                    return;
                }
                // The flag is true while a filter or property dialog is showing, and hides the
                // operation buttons. False shows them again.
                if (!filterOptShowing) {
                    mBinding.clOperations.setVisibility(View.VISIBLE);
                } else {
                    mBinding.clOperations.setVisibility(View.GONE);
                }
            }
        });
        mBinding.setRecordViewModel(mViewModel);
        mCreateViewModel.getTabSelected().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer tabIndex) {
                if (tabIndex == null) {
                    return;
                }
                // Tab 1 shows videoView, resumes the view model and starts the preview. Tabs 0 and
                // 2 hide videoView and pause. For example, switching from tab 1 to tab 0 stops
                // camera work without leaving the fragment.
                switch (tabIndex) {
                    case 1:
                        mBinding.videoView.setVisibility(View.VISIBLE);
                        mViewModel.onResume();
                        mViewModel.startCameraPreview(mBinding.videoView);
                        break;
                    case 0:
                    case 2:
                        mBinding.videoView.setVisibility(View.GONE);
                        mViewModel.onPause();
                        break;
                    default:
                        break;
                }
            }
        });
        mViewModel.getRandomMusicLiveData().observe(this, new Observer<MusicModel>() {
            @Override
            public void onChanged(MusicModel musicModel) {
                // Random music is fetched only after an image pick. The loading dialog from
                // onImagePickEvent is closed, and the photo-video screen opens with the stored
                // pictures. The picker is closed 200 later, once the navigation has started.
                if (musicModel == null) {
                    return;
                }
                dismissLoadingDialog();
                RouterUtil.navToPhotoVideosActivity(mActivity, mViewModel.selectedPictures, musicModel);
                mBinding.ivRecord.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ImagePicker.dismissLocalPicker(getChildFragmentManager());
                    }
                }, 200);
            }
        });
    }

    private void showDeleteConfirmDialog() {
        // Type 1 is handled in onPositiveClick by deleting the last recorded part.
        ConfirmDialogFragment.newInstance(getString(R.string.video_record_remove_parts_confirm), 1)
                .showAllowingStateLoss(getChildFragmentManager());
    }

    private void showCloseConfirmDialog() {
        // Type 2 is handled in onPositiveClick by finishing the activity.
        ConfirmDialogFragment.newInstance(getString(R.string.video_record_close_confirm_tip), 2)
                .showAllowingStateLoss(getChildFragmentManager());
    }

    @Override
    public void onMusicSelect(MusicModel model) {
        // The chosen music is stored in the view model and its name is shown as the toolbar title.
        mViewModel.videoMusicSelected(model);
        mBinding.tbVideoRecord.getTitleTextView().setText(model.name);
    }

    @Override
    public void onMusicPlay(MusicModel musicModel, String audioFilepath) {

    }

    @Override
    public void onMusicStop() {

    }

    @Override
    public void onMusicCancel() {

    }

    private void back() {
        // Back is ignored while recording. If recorded parts exist, the user must confirm. With no
        // parts, the activity finishes at once.
        if (mViewModel != null && mViewModel.isRecording()) {
            return;
        }
        if (mViewModel != null && mViewModel.getRecordParts() > 0) {
            showCloseConfirmDialog();
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    public void onBackPressed() {
        back();
    }

    /**
     * Runs on the main thread because useRxBus returns true. Failed picks and empty selections do
     * nothing.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onImagePickEvent(ImagePickerModel model) {
        if (!model.isSuccess()) return;
        if (model.getRequestCode() == REQUEST_CODE) {
            if (model.getSelectedPaths().size() > 0) {
                // The loading dialog stays up until getRandomMusicLiveData delivers music. The
                // pictures are stored before the request so that the observer can read them.
                showLoadingDialog();

                mViewModel.selectedPictures = model.getSelectedPaths();
                mViewModel.getRandomMusic();
                mViewModel.selectedPicCount = model.getSelectedPaths().size();
            }
        } else if (model.getRequestCode() == REQUEST_CODE_VIDEO) {
            if (model.getSelectedPaths().size() > 0) {
                // Only the first selected path is used, and it opens in editor mode 1, where
                // recorded videos use mode 0.
                RouterUtil.navToVideoEditorActivity(getActivity(), model.getSelectedPaths().get(0), 1);
            }

        }
    }

    private void showLoadingDialog() {
        // A single dialog instance is reused and shown only when it is not already showing, so
        // repeated calls don't stack dialogs.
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

    private void checkPermission() {
        // The flag is cleared so that the grant callback can start the preview again after an
        // earlier start.
        mIsCameraStarted = false;
        PermissionHelper.runtimeRecord(mActivity, permissions -> startCameraPreview());
    }

    private void startCameraPreview() {
        if (mIsCameraStarted) return;
        // The preview starts after a 300 delay, but the flag is set at once, so a second call
        // during the delay schedules nothing.
        postDelayed(() -> {
            mViewModel.onResume();
            mViewModel.startCameraPreview(mBinding.videoView);
        }, 300);
        mIsCameraStarted = true;
    }

    @Override
    protected boolean useRxBus() {
        return true;
    }

    @Override
    public void onTopicSelected(TopicModel model) {
        mTopicId = model.getTopicId();
        mBinding.topicView.setTopic(model);
    }

    @Override
    public void onPositiveClick(ConfirmDialogFragment dialog, int type, View v) {
        dialog.dismissAllowingStateLoss();
        if (type == 1) {
            // The progress bar and the view model each drop their last part, keeping their counts
            // in step. If no recording is left, the listener is told that recording stopped.
            mBinding.rpvRecordProgress.deleteLast();
            mViewModel.deleteLastPart();
            mBinding.setRecordViewModel(mViewModel);
            if (mOnVideoRecordStateChangedListener != null && !mViewModel.isRecordStarted()) {
                mOnVideoRecordStateChangedListener.onRecordStateChanged(false);
            }
        } else if (type == 2) {
            if (mActivity != null) {
                mActivity.finish();
            }
        }
    }

    @Override
    public void onNegativeClick(ConfirmDialogFragment dialog, int type, View v) {
        dialog.dismissAllowingStateLoss();
    }
}

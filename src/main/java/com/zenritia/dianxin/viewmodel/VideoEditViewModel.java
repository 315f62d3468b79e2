/*
 * Drives a video editing screen. It prepares a TXVideoEditer for one of several sources, runs
 * preview playback through a small integer state machine, applies music, filters, transitions,
 * effects and stickers, and generates the output file with a cover image. initEdit picks the setup
 * path from mVideoFrom, and initPlayer starts preview once the view supplies preview parameters.
 * Cut ranges, video info and thumbnails are shared through the process-wide TCVideoEditerWrapper
 * singleton. Results reach the UI only through LiveData fields, and sticker assets are copied and
 * indexed on a private HandlerThread. onCleared releases the editor, the thread and the shared
 * singletons.
 */
package com.zenritia.dianxin.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.zenritia.dianxin.library.base.util.DataKeeper;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.PreferenceStore;
import com.zenritia.dianxin.library.utils.ScreenUtils;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.EffectOptModel;
import com.zenritia.dianxin.model.FilterOptModel;
import com.zenritia.dianxin.model.ImgUrlModel;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.model.TCloudSignModel;
import com.zenritia.dianxin.model.TransOptModel;
import com.zenritia.dianxin.repository.BitmapStitchHelper;
import com.zenritia.dianxin.repository.executor.AppExecutors;
import com.zenritia.dianxin.repository.lifecyle.DownloadLiveData;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;
import com.zenritia.dianxin.util.BusinessUtil;
import com.zenritia.dianxin.util.DownloadMusicUtils;
import com.zenritia.txvideo.videoeditor.TCVideoEditerWrapper;
import com.zenritia.txvideo.videoeditor.common.FileUtils;
import com.zenritia.txvideo.videoeditor.common.widget.videotimeline.ColorfulProgress;
import com.zenritia.txvideo.videoeditor.common.widget.videotimeline.VideoProgressController;
import com.zenritia.txvideo.videoeditor.common.widget.videotimeline.VideoProgressView;
import com.zenritia.txvideo.videoeditor.filter.TCStaticFilterViewInfoManager;
import com.zenritia.txvideo.videoeditor.motion.TCMotionViewInfoManager;
import com.zenritia.txvideo.videoeditor.paster.AnimatedPasterConfig;
import com.zenritia.txvideo.videoeditor.paster.TCPasterInfo;
import com.zenritia.txvideo.videoeditor.paster.view.PasterOperationView;
import com.zenritia.txvideo.videoeditor.utils.TCEditerUtil;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.ResourceSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as preview listener in initPlayer, as generate listener in startGenerateVideo and as
 * process listener in startProcess. The process callbacks are empty; thumbnails arrive through
 * mThumbnailListener instead.
 */
public class VideoEditViewModel extends DataViewModel implements TCVideoEditerWrapper.TXVideoPreviewListenerWrapper, TXVideoEditer.TXVideoGenerateListener, TXVideoEditer.TXVideoProcessListener {

    public static final int OPTS_PLAYER_TOP_MARGIN = 64;

    public static final int TRANS_OPTS_DIALOG_HEIGHT_DP = 160;
    public static final int EFFECT_OPTS_DIALOG_HEIGHT_DP = 188;

    public static final String MUSIC_FILE_SUFFIX = "dx";
    public static final String MUSIC_FILE_CACHE_SUFFIX = ".cache";

    public String mTopicId;
    /**
     * Image paths for sources 2 and 3. BitmapStitchHelper may stitch them before decoding, and an
     * empty list makes setup publish a null video info.
     */
    public ArrayList<String> selectedPictures;
    public FilterOptModel selectedFilter;
    /**
     * When set before initEdit, it is selected as music at the end of initEdit and applied again
     * in initPlayer through initPicBGM.
     */
    public MusicModel mRandomMusic;
    public String randomPaddingImgUrl;
    //是否已经初始化播放器
    public boolean isInitVideoFinished = false;

    private String mVideoPath;
    /**
     * Chooses the setup path in initEdit: 0 runs initFromRecordEdit, 1 runs initFromCutEdit, and 2
     * or 3 run initFromPicturesEdit. Any other value sets up no editor.
     */
    private int mVideoFrom;
    private String mVideoOutputPath;
    private String mVideoCoverPath;
    /**
     * Length of the editable range in milliseconds. It is taken from the cut range, the file info,
     * the picture list or the last transition, and it is used as the range whenever no wrapper is
     * available.
     */
    private long mVideoDuration;
    //是否在播放结束之后 预览一下
    public boolean mPreviewFinish;
    //预览视频所在的时间
    private long mPreviewAtTime;
    //是否点击预览按钮
    private boolean mTouch;
    // 0 初始, 1 开始播放, 2 恢复播放, 3 暂停, 4 停止, 6 预览, 8 生成中
    private int mCurrentState = 0;
    private int mVideoResolution = -1;
    /**
     * Music length after setBGMSuccess has multiplied it by 1000; reset to 0 by setBGMFail.
     */
    private long mBGMDuration;

    private TXVideoInfoReader mVideoInfoReader;
    private TCVideoEditerWrapper mEditorWraper;
    private TXVideoEditer mVideoEditor;

    /**
     * Bound to mWorkHandlerThread's looper, so sticker copying and JSON parsing stay off the main
     * thread. It is created in initHandler and only handles MSG_COPY_PASTER_FILES.
     */
    private Handler mWorkHandler;
    private HandlerThread mWorkHandlerThread;
    private final int MSG_COPY_PASTER_FILES = 1;
    private final String PASTER_FOLDER_NAME = "paster";
    private final String ANIMATED_PASTER_FOLDER_NAME = "AnimatedPaster";
    private final String PASTER_LIST_JSON_FILE_NAME = "pasterList.json";
    private String mPasterSDcardFolder;
    private String mAnimatedPasterSDcardFolder;
    /**
     * Filled on the worker thread by preparePasterInfoToShow. They stay null until that message
     * has run, so the getters can return null right after initEdit.
     */
    private List<TCPasterInfo> mPasterInfoList;
    private List<TCPasterInfo> mAnimatedPasterInfoList;

    /**
     * Picture setup posts null here when it fails, so a null value signals a failed setup rather
     * than a missing update.
     */
    private MutableLiveData<TXVideoEditConstants.TXVideoInfo> mLiveVideoInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> mLiveTransOptShowing = new MutableLiveData<>();
    private MutableLiveData<Boolean> mLiveEffectOptShowing = new MutableLiveData<>();
    private MutableLiveData<Boolean> mLiveFilterOptShowing = new MutableLiveData<>();
    private MutableLiveData<Boolean> mLiveGenerateComplete = new MutableLiveData<>();
    private MutableLiveData<Boolean> mLiveVideoPaused = new MutableLiveData<>();
    /**
     * Receives the progress and result of music downloads started by videoMusicSelected.
     */
    private DownloadLiveData mDownloadMusicLiveData = new DownloadLiveData();

    private ResourceLiveData<ImgUrlModel> mRandomPaddingImgLiveData;
    private ResourceLiveData<TCloudSignModel> mTCloudSignLiveData;

    //最终选择的音乐
    public MusicModel mSelectedMusic;
    public boolean isGenerateSuccess = false;
    /**
     * Path last accepted by setBGM, or empty after setBGMFail.
     */
    private String mBGMPath;

    /**
     * Created by initVideoProgressController. getThumbnailDisplayWidth, addColorfulProgress,
     * deleteLastEffect, pressMotion and upMotion use it without a null check, so that call must
     * come first.
     */
    private VideoProgressController mProgressController;

    public int playContainerHeight;
    //选择的图片数量
    public int mImgNum;

    public VideoEditViewModel() {

    }

    /**
     * Call after setVideoPath, setVideoFrom and, for picture sources, selectedPictures have been
     * set, because each setup path reads them.
     */
    public void initEdit() {
        switch (mVideoFrom) {
            case 0:
                initFromRecordEdit();
                break;
            case 1:
                initFromCutEdit();
                break;
            case 2:
            case 3:
                initFromPicturesEdit();
                break;
            default:
                break;
        }
        // Both folder paths must be set before initHandler and the message below, because the
        // worker reads them when it handles MSG_COPY_PASTER_FILES.
        mPasterSDcardFolder = GlobalContext.getAppContext().getExternalFilesDir(null) + File.separator + PASTER_FOLDER_NAME + File.separator;
        mAnimatedPasterSDcardFolder = GlobalContext.getAppContext().getExternalFilesDir(null) + File.separator + ANIMATED_PASTER_FOLDER_NAME + File.separator;
        initHandler();
        mWorkHandler.sendEmptyMessage(MSG_COPY_PASTER_FILES);

        // For sources 2 and 3 the editor is built asynchronously, so mVideoEditor may still be
        // unset here. videoMusicPlay then skips setBGM, and initPlayer applies mRandomMusic again
        // through initPicBGM.
        if (mRandomMusic != null) {
            videoMusicSelected(mRandomMusic);
        }
    }

    /**
     * Reuses the editor the wrapper already holds instead of creating one, so the cut range stored
     * in the wrapper still applies.
     */
    private void initFromCutEdit() {
        mEditorWraper = TCVideoEditerWrapper.getInstance();
        mVideoEditor = mEditorWraper.getEditer();
        LogUtils.d("VideoEditViewModel " + "setVideoPath code=" + mVideoEditor.setVideoPath(mVideoPath));
        mVideoInfoReader = TXVideoInfoReader.getInstance();

        long cutterStartTime = mEditorWraper.getCutterStartTime();
        long cutterEndTime = mEditorWraper.getCutterEndTime();

        // Example: a cut from 2000 to 12000 gives 10000. A range whose start equals its end gives
        // 0, so the full duration from the wrapper's stored info is used instead.
        long duration = cutterEndTime - cutterStartTime;
        if (duration != 0) {
            mVideoDuration = duration;
        } else {
            mVideoDuration = mEditorWraper.getTXVideoInfo().duration;
        }
        mVideoEditor.setCutFromTime(cutterStartTime, cutterEndTime);
        // If the reader returns null, an empty info object is published so observers still receive
        // a value.
        TXVideoEditConstants.TXVideoInfo videoInfo = mVideoInfoReader.getVideoFileInfo(mVideoPath);
        if (videoInfo == null) {
            videoInfo = new TXVideoEditConstants.TXVideoInfo();
        }
        mLiveVideoInfo.setValue(videoInfo);
    }

    /**
     * Starts from a cleared wrapper and a new editor, releasing the editor the wrapper still held
     * before replacing it.
     */
    private void initFromRecordEdit() {
        //每次进入VideoEditActivity，清空数据
        TCVideoEditerWrapper.getInstance().clear();
        mEditorWraper = TCVideoEditerWrapper.getInstance();
        mVideoEditor = mEditorWraper.getEditer();
        if (null != mVideoEditor) {
            mVideoEditor.release();
            mVideoEditor = null;
        }
        mVideoEditor = new TXVideoEditer(GlobalContext.getAppContext());
        mEditorWraper.setEditer(mVideoEditor);
        LogUtils.d("VideoEditViewModel " + "setVideoPath code=" + mVideoEditor.setVideoPath(mVideoPath));
        mVideoInfoReader = TXVideoInfoReader.getInstance();
        startLoadVideoInfo();
    }

    /**
     * Stitching and initPicParams run on the io scheduler. Only the Boolean result comes back on
     * the main thread, where initFromPicEdit can call setValue.
     */
    private void initFromPicturesEdit() {
        VideoEditViewModel that = this;
        //合成图片后再进行初始化
        addDisposable(BitmapStitchHelper.stitchPhotoIfNeed(selectedPictures).map(list ->
                that.initPicParams(list)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ResourceSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // true means the wrapper now holds a fresh editor loaded with the pictures and a
                // TXVideoInfo carrying the computed duration. false and any error both publish
                // null video info.
                if (aBoolean) {
                    initFromPicEdit();
                } else {
                    mLiveVideoInfo.postValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                mLiveVideoInfo.postValue(null);
            }
        }));
    }

    /**
     * Runs on the main thread after initPicParams. It reads the duration stored in the wrapper and
     * sets the cut range to the whole slideshow, 0 to mVideoDuration, in both the editor and the
     * wrapper.
     */
    private void initFromPicEdit() {
        mEditorWraper = TCVideoEditerWrapper.getInstance();
        if (mEditorWraper.getTXVideoInfo() != null) {
            mVideoDuration = mEditorWraper.getTXVideoInfo().duration;
        }
        LogUtils.d("VideoEditViewModel " + "videoDuration initPicEdit duration:" + mVideoDuration);
        mVideoEditor = mEditorWraper.getEditer();
        mVideoInfoReader = TXVideoInfoReader.getInstance();
        mVideoEditor.setCutFromTime(0, mVideoDuration);
        mEditorWraper.setCutterStartTime(0, mVideoDuration);

        // Width and height are the fixed 720 by 1280 that initPicParams also stores; they are not
        // measured from the images.
        TXVideoEditConstants.TXVideoInfo videoInfo = new TXVideoEditConstants.TXVideoInfo();
        videoInfo.width = 720;
        videoInfo.height = 1280;
        mLiveVideoInfo.setValue(videoInfo);
    }

    /**
     * Returns false for an empty list, for any image that fails to decode, or when setPictureList
     * returns -1. Otherwise the wrapper holds a new editor and a TXVideoInfo whose duration comes
     * from setPictureTransition.
     */
    private boolean initPicParams(List<String> selectedPictures) {
        if (CollectionUtils.isEmpty(selectedPictures)) {
            return false;
        }

        //每次进入VideoEditActivity，清空数据
        TCVideoEditerWrapper.getInstance().clear();
        mEditorWraper = TCVideoEditerWrapper.getInstance();
        TXVideoEditer videoEditer = new TXVideoEditer(GlobalContext.getAppContext());
        mEditorWraper.setEditer(videoEditer);

        ArrayList<Bitmap> bmps = decodeFileToBitmapList(selectedPictures);

        // decodeFileToBitmapList drops images that fail to decode, so a shorter list means some
        // path was unreadable. Example: 5 paths with one bad file give 4 bitmaps, and setup fails.
        if (bmps.size() != selectedPictures.size()) {
            return false;
        }

        int ret = videoEditer.setPictureList(bmps, 20);

        if (ret == -1) {
            return false;
        }

        // The returned duration becomes the video length. applyTransition replaces it when another
        // transition id is chosen.
        long duration = videoEditer.setPictureTransition(1);
        TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
        info.duration = duration;
        info.width = 720;
        info.height = 1280;
        mEditorWraper.setTXVideoInfo(info);
        return true;
    }

    /**
     * Decodes each image at a sampled size for a 720 by 1280 target and rotates it when
     * BusinessUtil reports a non-zero degree. Each kept bitmap is added both to the result and to
     * the wrapper as a thumbnail with time 0.
     */
    private ArrayList<Bitmap> decodeFileToBitmapList(List<String> paths) {
        ArrayList<Bitmap> result = new ArrayList<>();
        Bitmap bitmap;
        String path;
        int degree;
        for (int i = 0, len = paths.size(); i < len; i++) {
            path = paths.get(i);
            bitmap = TCEditerUtil.decodeSampledBitmapFromFile(path, 720, 1280);
            if (bitmap != null && !bitmap.isRecycled()) {
                degree = BusinessUtil.getBitmapDegree(path);
                //旋转图片
                if (degree != 0) {
                    Bitmap rotationBitmap = BusinessUtil.rotateBitmapByDegree(bitmap, degree);
                    // Only the rotated bitmap is kept; the unrotated decode is not added.
                    if (!rotationBitmap.isRecycled()) {
                        result.add(rotationBitmap);
                        TCVideoEditerWrapper.getInstance().addThumbnailBitmap(0, rotationBitmap);
                    }
                } else if (!bitmap.isRecycled()) {
                    result.add(bitmap);
                    TCVideoEditerWrapper.getInstance().addThumbnailBitmap(0, bitmap);
                }
            }
        }
        return result;
    }

    /**
     * Reads the file info on the disk IO executor, so results are published with postValue. If the
     * reader returns null, nothing is posted and mVideoDuration keeps its old value.
     */
    private void startLoadVideoInfo() {
        LogUtils.i("startLoadVideoInfo");
        AppExecutors.runOnDiskIO(() -> {
            TXVideoEditConstants.TXVideoInfo videoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(mVideoPath);
            if (videoInfo != null) {
                LogUtils.i("info.duration=" + videoInfo.duration);
                mVideoDuration = videoInfo.duration;
                TCVideoEditerWrapper.getInstance().setTXVideoInfo(videoInfo);
                // The cut range starts as the whole file in both the wrapper and the editor, so
                // the first playback and any generation cover all of it.
                mEditorWraper.setCutterStartTime(0, videoInfo.duration);
                mVideoEditor.setCutFromTime(0, videoInfo.duration);
                // Only source 0 extracts thumbnails here.
                if (mVideoFrom == 0) {
                    startProcess();
                }
                mLiveVideoInfo.postValue(videoInfo);
            }
        });
    }

    /**
     * The duration is cast to int before dividing, so 15500 ms gives 15 thumbnails of 100 by 100.
     * Each one is delivered to mThumbnailListener.
     */
    private void startProcess() {
        mVideoEditor.setVideoProcessListener(this);
        // 每秒一张缩略图
        int thumbnailCount = (int) TCVideoEditerWrapper.getInstance().getTXVideoInfo().duration / 1000;
        TXVideoEditConstants.TXThumbnail thumbnail = new TXVideoEditConstants.TXThumbnail();
        thumbnail.count = thumbnailCount;
        thumbnail.width = 100;
        thumbnail.height = 100;
        mVideoEditor.setThumbnail(thumbnail);
        mVideoEditor.setThumbnailListener(mThumbnailListener);
        mVideoEditor.processVideo();
    }

    /**
     * Uses mVideoDuration as it is at call time, so call this after the video info has been
     * published. Seeks made on the view come back through mVideoProgressSeekListener.
     */
    public void initVideoProgressController(VideoProgressView videoProgressView) {
        mProgressController = new VideoProgressController(mVideoDuration);
        mProgressController.setVideoProgressView(videoProgressView);
        mProgressController.setVideoProgressSeekListener(mVideoProgressSeekListener);
        mProgressController.setVideoProgressDisplayWidth(ScreenUtils.getScreenWidth());
    }

    public float getThumbnailDisplayWidth() {
        return mProgressController.mThumbnailPicListDisplayWidth;
    }

    public void addColorfulProgress(ColorfulProgress progress) {
        mProgressController.addColorfulProgress(progress);
    }

    /**
     * Moves the progress cursor and the preview frame to effectiveDuration before removing the
     * effect, which also pauses playback and sets state 6 through previewAtTime.
     */
    public void deleteLastEffect(long effectiveDuration) {
        mProgressController.setCurrentTimeMs(effectiveDuration);
        previewAtTime(effectiveDuration);
        mVideoEditor.deleteLastEffect();
    }

    public void deleteAllEffects() {
        mVideoEditor.deleteAllEffect();
    }

    /**
     * Stops preview and cancels any running editor work before switching to state 8. In that state
     * stopPlay does nothing and progress callbacks are ignored until onResume restarts playback.
     */
    public void startGenerateVideo() {
        stopPlay();
        mVideoEditor.cancel();
        mCurrentState = 8;
        mVideoOutputPath = TCEditerUtil.generateVideoPath(DataKeeper.getCacheVideoPath());
        // The wrapper's cut range wins whenever the wrapper exists; 0 to mVideoDuration is only
        // the fallback.
        long startTime = 0, endTime = mVideoDuration;
        if (mEditorWraper != null) {
            startTime = mEditorWraper.getCutterStartTime();
            endTime = mEditorWraper.getCutterEndTime();
        }
        LogUtils.d("VideoEditViewModel " + "videoDuration startTime:" + startTime + ",endTime:" + endTime);
        mVideoEditor.setCutFromTime(startTime, endTime);
        mVideoEditor.setVideoGenerateListener(this);
        mVideoEditor.setVideoBitrate(9600);
        // The result arrives in onGenerateComplete because this object was registered as the
        // generate listener just above.
        mVideoEditor.generateVideo(3, mVideoOutputPath);
    }

    public void onResume() {
        // After being stopped (4) or returning from generation (8), playback restarts from the
        // start of the cut range. A paused state (3) resumes where it left off instead.
        if ((mCurrentState == 4) || (mCurrentState == 8)) {
            restartPlay();
        } else if (mCurrentState == 3) {
            resumePlay();
        }
    }

    /**
     * Music that needDownloadMusic flags is downloaded into the music cache, and the outcome is
     * reported through mDownloadMusicLiveData. Any other music gets its local path resolved and is
     * applied at once.
     */
    public void videoMusicSelected(MusicModel music) {
        mSelectedMusic = music;
        if (DownloadMusicUtils.needDownloadMusic(music)) {
            mApiRepository.downloadFile(mDownloadMusicLiveData, music.uri, DownloadMusicUtils.getCacheMusicDir(), DownloadMusicUtils.getCacheMusicFileName(music));
        } else {
            mSelectedMusic.path = DownloadMusicUtils.getMusicFilePath(mSelectedMusic);
            videoMusicPlay(mSelectedMusic.path);
        }
    }

    public DownloadLiveData getDownloadMusicLiveData() {
        return mDownloadMusicLiveData;
    }

    /**
     * An empty path clears music silently, and a non-zero setBGM result clears it with a toast.
     * Success switches the audio over to the music. Playback restarts from the cut range in every
     * case.
     */
    public void videoMusicPlay(String bgmPath) {
        if (TextUtils.isEmpty(bgmPath)) {
            setBGMFail(false);
        } else {
            if (null != mVideoEditor) {
                int result = mVideoEditor.setBGM(bgmPath);
                if (0 != result) {
                    setBGMFail(true);
                } else {
                    mBGMPath = bgmPath;
                    // Takes the duration from mSelectedMusic, so bgmPath is expected to belong to
                    // mSelectedMusic, as videoMusicSelected arranges.
                    setBGMSuccess(mSelectedMusic.duration);
                }
            }
        }
        restartPlay();
    }

    /**
     * Restores the original audio: no music, music volume 0 and video volume 1.0. The toast
     * appears only when showError is true.
     */
    public void setBGMFail(boolean showError) {
        if (showError) {
            ToastUtils.showShort("设置背景音乐失败");
        }
        if (null != mVideoEditor) {
            mVideoEditor.setBGM(null);
            mVideoEditor.setBGMVolume(0f);
            mVideoEditor.setVideoVolume(1.0f);
        }
        mBGMPath = "";
        mBGMDuration = 0;
    }

    /**
     * time is multiplied by 1000 before use, so 30 becomes 30000 as the music end time. The
     * original video sound is muted and the music loops.
     */
    public void setBGMSuccess(long time) {
        mBGMDuration = time * 1000;
        LogUtils.d("VideoEditViewModel " + "videoDuration bgmDuration:" + mBGMDuration);
        if (null != mVideoEditor) {
            mVideoEditor.setBGMStartTime(0, mBGMDuration);
            mVideoEditor.setBGMVolume(1);
            mVideoEditor.setVideoVolume(0);
            mVideoEditor.setBGMLoop(true);
        }
    }

    /**
     * With no selection, music is cleared. Otherwise the selected track's path is set again when
     * it is known. Playback stops afterwards in both cases.
     */
    public void videoMusicStop() {
        if (mSelectedMusic == null) {
            if (null != mVideoEditor) {
                mVideoEditor.setBGM(null);
            }
            mSelectedMusic = null;
        } else {
            if (null != mVideoEditor && !TextUtils.isEmpty(mSelectedMusic.path)) {
                mVideoEditor.setBGM(mSelectedMusic.path);
            }
        }
        stopPlay();
    }

    /**
     * Moves the cursor only while playing (states 1 and 2), so late progress events do not
     * overwrite a preview seek or a pause.
     */
    @Override
    public void onPreviewProgressWrapper(int time) {
        if (mCurrentState == 2 || mCurrentState == 1) {
            if (null != mProgressController) {
                mProgressController.setCurrentTimeMs(time);
            }
        }
    }

    /**
     * Starts again from the cut start when preview reaches the end, which makes playback loop.
     * startPlay also sets the state back to 1.
     */
    @Override
    public void onPreviewFinishedWrapper() {
        if (mEditorWraper != null) {
            startPlay(mEditorWraper.getCutterStartTime(), mEditorWraper.getCutterEndTime());
        }
    }

    @Override
    public void onGenerateProgress(float progress) {

    }

    /**
     * A null result posts nothing. A negative retCode posts false at once.
     */
    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
        if (result != null) {
            if (result.retCode >= 0) {
                // File checks, frame extraction and cover writing run on the disk IO executor.
                // Each failed check posts false and returns before any cover is written.
                AppExecutors.runOnDiskIO(() -> {
                    File file = new File(mVideoOutputPath);
                    if (!file.exists()) {
                        mLiveGenerateComplete.postValue(false);
                        return;
                    }
                    LogUtils.d("VideoEditViewModel " + "output File length=" + com.blankj.utilcode.util.FileUtils.getSize(file));
                    if (com.blankj.utilcode.util.FileUtils.getLength(file) <= 0) {
                        LogUtils.d("VideoEditViewModel " + "output Video size ==0");
                        mLiveGenerateComplete.postValue(false);
                        return;
                    }

                    // An output whose frame at 0 ms cannot be read counts as failed, even when the
                    // file has bytes.
                    Bitmap bitmap = getSampleImage(0, mVideoOutputPath);
                    if (bitmap == null || bitmap.isRecycled()) {
                        mLiveGenerateComplete.postValue(false);
                        return;
                    }
                    createCover(file, bitmap);

                    mLiveGenerateComplete.postValue(true);
                });
            } else {
                mLiveGenerateComplete.postValue(false);
            }
        }
    }

    @Override
    public void onProcessProgress(float progress) {

    }

    @Override
    public void onProcessComplete(TXVideoEditConstants.TXGenerateResult result) {

    }

    /**
     * Returns null instead of throwing when the reader fails.
     */
    private Bitmap getSampleImage(long timeMs, String videoPath) {
        Bitmap bitmap = null;
        try {
            bitmap = TXVideoInfoReader.getInstance().getSampleImage(timeMs, videoPath);
        } catch (Exception e) {
            LogUtils.e("VideoEditViewModel " + "getSampleImage() exception:" + e.getMessage());
        }
        return bitmap;
    }

    /**
     * Writes a JPEG at quality 100 into the video's own directory, named by the current time in
     * milliseconds. Its absolute path is then recorded for getVideoCoverPath.
     */
    private void createCover(File video, Bitmap bitmap) {
        String dir = com.blankj.utilcode.util.FileUtils.getDirName(video);
        File coverDir = new File(dir);
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(coverDir);
        String filename = System.currentTimeMillis() + ".jpg";
        File coverFile = new File(coverDir, filename);
        try (FileOutputStream lOut = new FileOutputStream(coverFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, lOut);
            lOut.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mVideoCoverPath = coverFile.getAbsolutePath();
    }

    /**
     * Returns early without an editor. Otherwise the duration from setPictureTransition becomes
     * the new length, and the cut range in both the editor and the wrapper is reset to 0 through
     * that length, so later restarts and startGenerateVideo use it.
     */
    public void applyTransition(TransOptModel model) {
        if (mVideoEditor == null) {
            return;
        }
        mVideoDuration = mVideoEditor.setPictureTransition(model.id);
        LogUtils.d("VideoEditViewModel " + "videoDuration applyTransition duration:" + mVideoDuration);
        stopPlay();
        if (mVideoEditor != null) {
            mVideoEditor.setCutFromTime(0, mVideoDuration);
        }
        if (mEditorWraper != null) {
            mEditorWraper.setCutterStartTime(0, mVideoDuration);
        }
        // Starts preview from 0 after stopPlay; startPlay sets the state to 1.
        startPlay(0, mVideoDuration);
    }

    /**
     * Messages run in order on one background thread, so copying finishes before
     * preparePasterInfoToShow reads the JSON files.
     */
    private void initHandler() {
        mWorkHandlerThread = new HandlerThread("TCPasterActivity_handlerThread");
        mWorkHandlerThread.start();
        mWorkHandler = new Handler(mWorkHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_COPY_PASTER_FILES) {
                    File sdcardPasterFolder = new File(mPasterSDcardFolder);
                    File sdcardAnimatedPasterFolder = new File(mAnimatedPasterSDcardFolder);
                    PreferenceStore.IntStore intStore = PreferenceStore.ofInt("KEY_STICKER_VERSION", 1);
                    // 贴纸版本升级或文件夹缺失时重新拷贝
                    if (3 > intStore.get() || !sdcardPasterFolder.exists() || !sdcardAnimatedPasterFolder.exists()) {
                        copyPasterFilesToSdcard();
                        // Stored only after copying, because copyPasterFilesToSdcard reads the
                        // same key again. Storing 3 first would make it skip folders that already
                        // exist.
                        intStore.set(3);
                    }
                    preparePasterInfoToShow();
                }
            }
        };
    }

    /**
     * Both lists are rebuilt on each MSG_COPY_PASTER_FILES, each from pasterList.json in its own
     * folder.
     */
    private void preparePasterInfoToShow() {
        mPasterInfoList = getPasterInfoList(PasterOperationView.TYPE_CHILD_VIEW_PASTER, mPasterSDcardFolder, PASTER_LIST_JSON_FILE_NAME);
        mAnimatedPasterInfoList = getPasterInfoList(PasterOperationView.TYPE_CHILD_VIEW_ANIMATED_PASTER, mAnimatedPasterSDcardFolder, PASTER_LIST_JSON_FILE_NAME);
    }

    public List<TCPasterInfo> getPasterInfoList() {
        return mPasterInfoList;
    }

    public List<TCPasterInfo> getAnimatedPasterInfoList() {
        return mAnimatedPasterInfoList;
    }

    /**
     * Missing or empty JSON gives an empty list, and a JSON error keeps the items parsed before
     * it. Every item needs both name and icon. rootFolder ends with a separator, so icon paths are
     * built by plain concatenation.
     */
    private List<TCPasterInfo> getPasterInfoList(int type, String rootFolder, String jsonName) {
        String path = rootFolder + jsonName;
        List<TCPasterInfo> pasterInfo = new ArrayList<>();
        try {
            String json = FileUtils.getJsonFromFile(path);
            if (TextUtils.isEmpty(json)) {
                return pasterInfo;
            }
            JSONObject jsonObject = new JSONObject(json);
            JSONArray pasterItemArray = jsonObject.getJSONArray("pasterList");
            for (int i = 0; i < pasterItemArray.length(); i++) {
                JSONObject jsonItem = pasterItemArray.getJSONObject(i);
                String name = jsonItem.getString("name");
                String iconPath = jsonItem.getString("icon");
                TCPasterInfo tcPasterInfo = new TCPasterInfo();
                tcPasterInfo.setName(name);
                tcPasterInfo.setIconPath(rootFolder + iconPath);
                tcPasterInfo.setPasterType(type);
                pasterInfo.add(tcPasterInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pasterInfo;
    }

    /**
     * Each folder is copied when it does not exist yet or when the stored sticker version is
     * older than 3, so a version bump also refreshes folders already on external storage.
     */
    private void copyPasterFilesToSdcard() {
        boolean versionOutdated = 3 > PreferenceStore.ofInt("KEY_STICKER_VERSION", 1).get();
        if (versionOutdated || !new File(mPasterSDcardFolder).exists()) {
            FileUtils.copyFilesFromAssets(GlobalContext.getAppContext(), PASTER_FOLDER_NAME, mPasterSDcardFolder);
        }
        if (versionOutdated || !new File(mAnimatedPasterSDcardFolder).exists()) {
            FileUtils.copyFilesFromAssets(GlobalContext.getAppContext(), ANIMATED_PASTER_FOLDER_NAME, mAnimatedPasterSDcardFolder);
        }
    }

    /**
     * Needs the editor from initEdit. Random music is applied before initWithPreview, and then
     * playback runs over the wrapper's cut range. isInitVideoFinished is set at the end of the
     * call.
     */
    public void initPlayer(TXVideoEditConstants.TXPreviewParam param) {
        if (mVideoEditor != null) {
            LogUtils.i("initPlayer");
            if (mRandomMusic != null) {
                initPicBGM();
            }
            TCVideoEditerWrapper.getInstance().addTXVideoPreviewListenerWrapper(this);
            mVideoEditor.initWithPreview(param);
            // stopPlay only acts in states 1 to 4, so on a first call in state 0 it does nothing,
            // and startPlay then sets state 1.
            stopPlay();
            if (null != mEditorWraper) {
                startPlay(mEditorWraper.getCutterStartTime(), mEditorWraper.getCutterEndTime());
            }
        }
        isInitVideoFinished = true;
    }

    /**
     * Uses mRandomMusic.path directly, without the download check that videoMusicSelected
     * performs.
     */
    private void initPicBGM() {
        int result = mVideoEditor.setBGM(mRandomMusic.path);
        if (0 != result) {
            setBGMFail(false);
        }
        mBGMPath = mRandomMusic.path;
        setBGMSuccess(mRandomMusic.duration);
    }

    public MutableLiveData<TXVideoEditConstants.TXVideoInfo> getLiveVideoInfo() {
        return mLiveVideoInfo;
    }

    public String getVideoOutputPath() {
        return mVideoOutputPath;
    }

    public String getVideoPath() {
        return mVideoPath;
    }

    public String getVideoCoverPath() {
        return mVideoCoverPath;
    }

    public void setVideoPath(String videoPath) {
        mVideoPath = videoPath;
    }

    public int getVideoFrom() {
        return mVideoFrom;
    }

    public void setVideoFrom(int videoFrom) {
        mVideoFrom = videoFrom;
    }

    public TXVideoEditer getVideoEditor() {
        return mVideoEditor;
    }

    public void setVideoEditor(TXVideoEditer videoEditor) {
        mVideoEditor = videoEditor;
    }

    public TXVideoInfoReader getVideoInfoReader() {
        return mVideoInfoReader;
    }

    public void setVideoInfoReader(TXVideoInfoReader videoInfoReader) {
        mVideoInfoReader = videoInfoReader;
    }

    /**
     * Does nothing without an editor and leaves the state unchanged.
     */
    public void startPlay(long startTime, long endTime) {
        if (mVideoEditor != null) {
            mVideoEditor.startPlayFromTime(startTime, endTime);
            mCurrentState = 1;
        }
    }

    /**
     * States 1, 2, 3 and 4 lead to state 4. In states 0, 6 and 8 the editor is not touched, so
     * stopping after a preview seek leaves state 6.
     */
    public void stopPlay() {
        if (mCurrentState == 2
                || mCurrentState == 1
                || mCurrentState == 4
                || mCurrentState == 3) {
            mVideoEditor.stopPlay();
            mCurrentState = 4;
        }
    }

    /**
     * From state 6 or 8, stopPlay does nothing, and startPlay simply begins again from the cut
     * range.
     */
    public void restartPlay() {
        stopPlay();
        if (mEditorWraper != null) {
            startPlay(mEditorWraper.getCutterStartTime(), mEditorWraper.getCutterEndTime());
        } else {
            startPlay(0, mVideoDuration);
        }
    }

    /**
     * States 0, 4 and 6 start a fresh play of the given range. State 3 resumes the paused position
     * and ignores the range. States 1, 2 and 8 leave playback as it is.
     */
    public void startPlayAccordingState(long startTime, long endTime) {
        switch (mCurrentState) {
            case 0:
            case 4:
            case 6:
                startPlay(startTime, endTime);
                break;
            case 3:
                resumePlay();
                break;
            default:
                break;
        }
    }

    /**
     * Pauses only from states 1 and 2; calling it while paused or previewing changes nothing.
     */
    public void pausePlay() {
        if ((mCurrentState == 2)
                || (mCurrentState == 1)) {
            mVideoEditor.pausePlay();
            mCurrentState = 3;
        }
    }

    /**
     * Resumes only from state 3 and sets state 2, which onPreviewProgressWrapper treats like state
     * 1.
     */
    public void resumePlay() {
        if (mCurrentState == 3) {
            mVideoEditor.resumePlay();
            mCurrentState = 2;
        }
    }

    /**
     * Pauses first so the seek shows a still frame, and clears mPreviewFinish so pressMotion can
     * start an effect again. State 6 makes startPlayAccordingState start a fresh range instead of
     * resuming.
     */
    public void previewAtTime(long timeMs) {
        pausePlay();
        mLiveVideoPaused.setValue(true);
        mPreviewFinish = false;
        mVideoEditor.previewAtTime(timeMs);
        mPreviewAtTime = timeMs;
        mCurrentState = 6;
    }

    public MutableLiveData<Boolean> getLiveTransOptsDialogShowing() {
        return mLiveTransOptShowing;
    }

    public MutableLiveData<Boolean> getLiveEffectOptShowing() {
        return mLiveEffectOptShowing;
    }

    public MutableLiveData<Boolean> getLiveFilterOptShowing() {
        return mLiveFilterOptShowing;
    }

    public MutableLiveData<Boolean> getLiveGenerateComplete() {
        return mLiveGenerateComplete;
    }

    public MutableLiveData<Boolean> getLiveVideoPaused() {
        return mLiveVideoPaused;
    }

    public List<TransOptModel> getTransOpts() {
        return mDataRepository.getTransOpts();
    }

    /**
     * A resourceId of 0 passes a null bitmap to the editor. The editor comes from the wrapper
     * rather than mVideoEditor, and nothing happens when the wrapper has none.
     */
    public void setFilter(int resourceId) {
        Bitmap bitmap = null;
        if (0 != resourceId) {
            bitmap = BitmapFactory.decodeResource(GlobalContext.getResources(), resourceId);
        }
        TXVideoEditer videoEditer = TCVideoEditerWrapper.getInstance().getEditer();
        if (null != videoEditer) {
            videoEditer.setFilter(bitmap);
        }
    }

    public List<EffectOptModel> getEffects() {
        return mDataRepository.getEffectOpts();
    }

    public List<Bitmap> getAllThumbnails() {
        return TCVideoEditerWrapper.getInstance().getAllThumbnails();
    }

    public long getPreviewAtTime() {
        return mPreviewAtTime;
    }

    public VideoProgressController.VideoProgressSeekListener getVideoProgressSeekListener() {
        return mVideoProgressSeekListener;
    }

    public long getVideoDuration() {
        return mVideoDuration;
    }

    public boolean isTouch() {
        return mTouch;
    }

    public void setTouch(boolean touch) {
        this.mTouch = touch;
    }

    /**
     * Set by pressMotion only when it starts an effect, so upMotion stops only effects that were
     * actually started.
     */
    private boolean mStartMark;

    /**
     * Starts an effect at the controller's current time, first starting or resuming playback up to
     * the wrapper's cut end. When mPreviewFinish is true nothing starts, and the next upMotion
     * returns early.
     */
    public void pressMotion(int id) {
        long time = mProgressController.getCurrentTimeMs();
        if (mPreviewFinish) {
            mStartMark = false;
        } else {
            mStartMark = true;
            startPlayAccordingState(time, TCVideoEditerWrapper.getInstance().getCutterEndTime());
            mVideoEditor.startEffect(id, time);
        }
    }

    /**
     * Pauses, tells observers through mLiveVideoPaused, and ends effect id at the controller's
     * time at the moment of release.
     */
    public void upMotion(int id) {
        if (!mStartMark) {
            return;
        }
        pausePlay();
        mLiveVideoPaused.setValue(true);
        long time = mProgressController.getCurrentTimeMs();
        mVideoEditor.stopEffect(id, time);
    }

    public String getAnimatedPasterFolder() {
        return mAnimatedPasterSDcardFolder;
    }

    public String getPasterFolder() {
        return mPasterSDcardFolder;
    }

    /**
     * path must end with a separator, because config.json is appended directly. Missing or
     * unparseable JSON returns null. A missing field returns a config filled only up to that
     * field. frameArray is read for exactly count entries.
     */
    public AnimatedPasterConfig getAnimatedPasterParamFromPath(String path) {
        String json = FileUtils.getJsonFromFile(path + "config.json");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JSONObject paramObject = null;
        try {
            paramObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (paramObject == null) {
            return null;
        }
        AnimatedPasterConfig config = new AnimatedPasterConfig();
        try {
            config.name = paramObject.getString("name");
            config.count = paramObject.getInt("count");
            config.period = paramObject.getInt("period");
            config.width = paramObject.getInt("width");
            config.height = paramObject.getInt("height");
            config.keyframe = paramObject.getInt("keyframe");

            JSONArray frameArray = paramObject.getJSONArray("frameArray");
            for (int i = 0; i < config.count; i++) {
                JSONObject item = frameArray.getJSONObject(i);
                AnimatedPasterConfig.PasterPicture picture = new AnimatedPasterConfig.PasterPicture();
                picture.pictureName = item.getString("picture");
                config.frameArray.add(picture);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return config;
    }

    /**
     * Replaces both sticker lists on the editor; mVideoEditor must already exist.
     */
    public void setPasterList(List<TXVideoEditConstants.TXAnimatedPaster> animatedList, List<TXVideoEditConstants.TXPaster> pasterList) {
        mVideoEditor.setAnimatedPasterList(animatedList);
        mVideoEditor.setPasterList(pasterList);
    }


    /**
     * Stops playback and detaches the generate listener before releasing the editor, then quits
     * the sticker thread. It then resets the shared wrapper and managers and calls
     * BitmapStitchHelper.clearStitchFolder, so the singletons carry no state from this session.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        stopPlay();
        if (null != mVideoEditor) {
            mVideoEditor.setVideoGenerateListener(null);
            mVideoEditor.release();
        }

        if (mWorkHandlerThread != null) {
            mWorkHandlerThread.quit();
        }
        TCVideoEditerWrapper.getInstance().clear();
        TCMotionViewInfoManager.getInstance().clearMarkInfoList();
        TCStaticFilterViewInfoManager.getInstance().clearCurrentPosition();
        BitmapStitchHelper.clearStitchFolder();

    }

    /**
     * Requests TCloudSignModel data into the lazily created live data, so observers can subscribe
     * through getTCloudSignLiveData before or after this call.
     */
    public void getTCloudSign() {
        mApiRepository.getTCloudSign(getTCloudSignLiveData());
    }

    public ResourceLiveData<TCloudSignModel> getTCloudSignLiveData() {
        if (mTCloudSignLiveData == null) {
            mTCloudSignLiveData = new ResourceLiveData<>();
        }
        return mTCloudSignLiveData;
    }

    public ResourceLiveData<ImgUrlModel> getRandomPaddingImgLiveData() {
        if (mRandomPaddingImgLiveData == null) {
            mRandomPaddingImgLiveData = new ResourceLiveData<>();
        }
        return mRandomPaddingImgLiveData;
    }

    /**
     * picNum is passed on to the repository. The result lands in the same lazily created live data
     * that getRandomPaddingImgLiveData returns.
     */
    public void getRandomPaddingVideoImg(int picNum) {
        mApiRepository.getRandomPaddingVideoImg(getRandomPaddingImgLiveData(), picNum);
    }


    /**
     * Stores each thumbnail under its timeMs and drops null or recycled bitmaps.
     */
    private TXVideoEditer.TXThumbnailListener mThumbnailListener = (index, timeMs, bitmap) -> {
        if (bitmap != null && !bitmap.isRecycled()) {
            TCVideoEditerWrapper.getInstance().addThumbnailBitmap(timeMs, bitmap);
        }
    };

    /**
     * Both dragging and release show a still frame at the new time through previewAtTime, which
     * also pauses playback and sets state 6.
     */
    private VideoProgressController.VideoProgressSeekListener mVideoProgressSeekListener = new VideoProgressController.VideoProgressSeekListener() {
        @Override
        public void onVideoProgressSeek(long currentTimeMs) {
            previewAtTime(currentTimeMs);
        }

        @Override
        public void onVideoProgressSeekFinish(long currentTimeMs) {
            previewAtTime(currentTimeMs);
        }

    };
}

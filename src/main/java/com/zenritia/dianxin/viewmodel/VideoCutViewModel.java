/*
 * Drives trimming one video. `initCutEdit` creates an editor for `mVideoPath`, registers it with
 * the shared `TCVideoEditerWrapper`, and reads the file info on a disk thread, publishing it
 * through `getLiveVideoInfo`. The view then calls `startCut` to request sample frames and begin
 * the preview, `reactCutChanged` whenever the user moves the cut range, and `startProcess` to
 * export; the export result arrives through `getLiveGeneResult`. `setVideoPath` must come before
 * `initCutEdit`, because both the editor and the info reader use that path. `mCurrentState` tracks
 * playback: 1 while playing and 4 while paused or stopped.
 */
package com.zenritia.dianxin.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenritia.dianxin.library.log.Logger;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.repository.executor.AppExecutors;
import com.zenritia.txvideo.videoeditor.TCVideoEditerWrapper;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

public class VideoCutViewModel extends ViewModel implements TCVideoEditerWrapper.TXVideoPreviewListenerWrapper, TXVideoEditer.TXVideoProcessListener {

    /**
     * Limit in seconds on the length of a cut; callers multiply it by 1000 to compare it with
     * millisecond durations.
     */
    public static final int MAX_DURATION = 15;

    private String mVideoPath;
    private TXVideoEditer mVideoEditor;
    private TXVideoInfoReader mVideoInfoReader;
    private TCVideoEditerWrapper mEditorWraper;

    /**
     * Playback state. 0 means nothing has started yet, 1 means playing and 4 means paused or
     * stopped. `stopPlay` also accepts 2 and 3, but no method in this class assigns them.
     */
    private int mCurrentState = 0;

    private MutableLiveData<TXVideoEditConstants.TXVideoInfo> mLiveVideoInfo = new MutableLiveData<>();
    private MutableLiveData<TXVideoEditConstants.TXGenerateResult> mLiveGeneResult = new MutableLiveData<>();

    /**
     * `mVideoDuration` and both cutter times are in milliseconds; the duration is copied from the
     * loaded video info.
     */
    private long mVideoDuration;
    private long mCutterStartTime;
    private long mCutterEndTime;

    /**
     * When true, `onCleared` stops playback, releases the editor and clears the shared wrapper.
     * When false, both are left untouched.
     */
    public boolean isDropCut = false;

    public void initCutEdit() {
        // Clearing the singleton first keeps info and thumbnails from a previously edited video
        // out of this session.
        TCVideoEditerWrapper.getInstance().clear();
        mVideoEditor = new TXVideoEditer(GlobalContext.getAppContext());
        mVideoEditor.setVideoPath(mVideoPath);
        mVideoInfoReader = TXVideoInfoReader.getInstance();
        mEditorWraper = TCVideoEditerWrapper.getInstance();
        mEditorWraper.setEditer(mVideoEditor);
        startLoadVideoInfo();
    }

    private void startLoadVideoInfo() {
        Logger.i("startLoadVideoInfo");
        AppExecutors.runOnDiskIO(new Runnable() {
            @Override
            public void run() {
                // Runs on a disk I/O thread. If the info is null, nothing is posted, so observers
                // of `getLiveVideoInfo` never fire for this path.
                TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(mVideoPath);
                if (info != null) {
                    Logger.i("info.duration=" + info.duration);
                    mVideoDuration = info.duration;
                    TCVideoEditerWrapper.getInstance().setTXVideoInfo(info);
                    // The default cut window is the first 15,000 ms, whatever the video's real
                    // length.
                    mEditorWraper.setCutterStartTime(0, 15 * 1000);
                    //注意每次切换视频资源后都要重新设置剪裁点，不然由于之前设置的剪裁点超过该视频素材的长度将会预览失败
                    mVideoEditor.setCutFromTime(0, 15);
                    // `postValue` is used because this runs off the main thread.
                    mLiveVideoInfo.postValue(info);
                }
            }
        });
    }

    public void initPlayer(TXVideoEditConstants.TXPreviewParam param) {
        if (mVideoEditor != null) {
            Logger.i("initPlayer");
            // Registering here makes `onPreviewFinishedWrapper` replay the cut range each time a
            // preview pass ends.
            TCVideoEditerWrapper.getInstance().addTXVideoPreviewListenerWrapper(this);
            mVideoEditor.initWithPreview(param);
        }
    }

    public void startCut(TXVideoEditConstants.TXVideoInfo info, TXVideoEditConstants.TXPreviewParam param, TXVideoInfoReader.OnSampleProgrocess progrocess) {

        // One sample frame per three whole seconds. For example, 10,000 ms gives 10 / 3 = 3
        // frames. A 2,000 ms clip gives 0, which is raised to 1.
        int count = (int) (info.duration / 1000) / 3;
        if (count == 0) {
            count = 1;
        }
        mVideoInfoReader.getSampleImages(count, mVideoPath, progrocess);
        initPlayer(param);
        mCutterStartTime = 0;
        mCutterEndTime = 15 * 1000;
        // The first pass previews the whole video while the cut markers are reset to 0–15,000 ms.
        // After that pass ends, `onPreviewFinishedWrapper` replays only 0–15,000 ms.
        mVideoEditor.startPlayFromTime(0, info.duration);
        mCurrentState = 1;
    }

    public MutableLiveData<TXVideoEditConstants.TXVideoInfo> getLiveVideoInfo() {
        return mLiveVideoInfo;
    }

    public String getVideoPath() {
        return mVideoPath;
    }

    public void setVideoPath(String path) {
        this.mVideoPath = path;
    }

    public TXVideoEditer getVideoEditor() {
        return mVideoEditor;
    }

    public void setVideoEditor(TXVideoEditer editor) {
        this.mVideoEditor = editor;
    }

    public TXVideoInfoReader getVideoInfoReader() {
        return mVideoInfoReader;
    }

    public void setVideoInfoReader(TXVideoInfoReader reader) {
        this.mVideoInfoReader = reader;
    }

    @Override
    public void onPreviewFinishedWrapper() {
        // Loops playback over the cut range most recently stored by `startCut` or
        // `reactCutChanged`.
        startPlay(mCutterStartTime, mCutterEndTime);
    }

    @Override
    public void onPreviewProgressWrapper(int time) {

    }

    public void startPlay(long startTime, long endTime) {
        mVideoEditor.startPlayFromTime(startTime, endTime);
        mCurrentState = 1;
    }

    public void stopPlay() {
        // In state 0 nothing is stopped, so the editor is not touched before playback was ever
        // started. Every other known state ends in 4.
        if (mCurrentState == 2 || mCurrentState == 1 || mCurrentState == 4 || mCurrentState == 3) {
            mVideoEditor.stopPlay();
            mCurrentState = 4;//一定是停留在暂停状态下
        }
    }

    /**
     * 重新开始播放视频
     */
    public void restartPlay() {
        stopPlay();
        // Plays the whole video from 0, not just the current cut range.
        startPlay(0, mVideoDuration);//从开始位置播放
    }

    /**
     * The parameters shadow the fields, so the `this.` assignments are what update the stored cut
     * range.
     */
    public void reactCutChanged(long mCutterStartTime, long mCutterEndTime, int currentThumbIndex) {
        this.mCutterStartTime = mCutterStartTime;
        this.mCutterEndTime = mCutterEndTime;
        //播放时间发生相应的变化了，重新播放需要重新开始。
        mVideoEditor.startPlayFromTime(mCutterStartTime, mCutterEndTime);
        mCurrentState = 1;

        // Mirrors the range into the shared wrapper, so it holds the same cut as this ViewModel.
        TCVideoEditerWrapper.getInstance().setCutterStartTime(this.mCutterStartTime, this.mCutterEndTime);
    }

    public void startProcess(long startTime, long endTime) {
        mVideoEditor.stopPlay();
        mCurrentState = 4;
        // Completion is delivered to `onProcessComplete`.
        mVideoEditor.setVideoProcessListener(this);

        // One thumbnail per whole second of the stored cut range, taken from the fields rather
        // than the arguments. For example, 3,500 to 12,000 ms gives 8,500 / 1000 = 8 thumbnails.
        int thumbCount = (int) (mCutterEndTime - mCutterStartTime) / 1000;
        TXVideoEditConstants.TXThumbnail thumbnail = new TXVideoEditConstants.TXThumbnail();
        thumbnail.count = thumbCount;
        thumbnail.width = 100;
        thumbnail.height = 100;
        mVideoEditor.setThumbnail(thumbnail);
        mVideoEditor.setThumbnailListener(mThumbnailListener);

        mVideoEditor.setCutFromTime(startTime, endTime);
        mVideoEditor.processVideo();
    }

    @Override
    public void onProcessProgress(float progress) {

    }

    @Override
    public void onProcessComplete(TXVideoEditConstants.TXGenerateResult result) {
        // Hands the export result to observers of `getLiveGeneResult`.
        mLiveGeneResult.setValue(result);
    }

    public MutableLiveData<TXVideoEditConstants.TXGenerateResult> getLiveGeneResult() {
        return mLiveGeneResult;
    }

    public void onResume() {
        TCVideoEditerWrapper.getInstance().addTXVideoPreviewListenerWrapper(this);
        // Resumes only from state 4, which both `onPause` and `stopPlay` leave behind.
        if (mCurrentState == 4) {
            if (mVideoEditor != null) {
                mVideoEditor.resumePlay();
                mCurrentState = 1;
            }
        }
    }

    public void onPause() {
        // Unregisters first so the preview-finished callback cannot restart playback while the
        // screen is paused.
        TCVideoEditerWrapper.getInstance().removeTXVideoPreviewListenerWrapper(this);
        if (mCurrentState == 1) {
            if (mVideoEditor != null) {
                mVideoEditor.pausePlay();
                mCurrentState = 4;
            }
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (isDropCut) {
            stopPlay();
            if (mVideoEditor != null) {
                mVideoEditor.release();
            }
            if (mEditorWraper != null) {
                mEditorWraper.clear();
            }
        }
    }

    /**
     * Each generated thumbnail is stored in the shared wrapper, keyed by its time in milliseconds.
     */
    private TXVideoEditer.TXThumbnailListener mThumbnailListener = new TXVideoEditer.TXThumbnailListener() {
        @Override
        public void onThumbnail(int index, long timeMs, Bitmap bitmap) {
            TCVideoEditerWrapper.getInstance().addThumbnailBitmap(timeMs, bitmap);
        }
    };
}

package com.tencent.ugc;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the Tencent video SDK's recorder (com.tencent.ugc.TXUGCRecord). There is no camera
 * or codec here: the preview shows nothing and no frame reaches the custom-process listener. A
 * recording runs on the clock (scaled by the record speed): it reports its progress every 100 ms,
 * each pause closes a part (a small stand-in file) and reports EVT_ID_PAUSE, and stopping (or
 * reaching the maximum duration) writes a stand-in video file at the output path, with the total
 * duration, and a blank cover image, then reports completion. The music is only kept.
 */
public class TXUGCRecord {
    private static final long TICK_MS = 100;
    private static TXUGCRecord sInstance;

    public interface VideoCustomProcessListener {
        int onTextureCustomProcess(int textureId, int width, int height);

        void onDetectFacePoints(float[] points);

        void onTextureDestroyed();
    }

    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final TXUGCPartsManager mParts = new TXUGCPartsManager();
    private TXRecordCommon.ITXVideoRecordListener mRecordListener;
    private VideoCustomProcessListener mProcessListener;
    private TXRecordCommon.TXUGCCustomConfig mConfig;
    private boolean mPreviewing;
    private boolean mFront = true;
    private boolean mMute;
    private int mAspectRatio;
    private int mHomeOrientation;
    private int mRenderRotation;
    private int mSpeed = 2;
    private String mBgmPath;

    private String mVideoPath;
    private String mCoverPath;
    private boolean mRecording;
    private boolean mPartOpen;
    private long mPartClockMs;
    private long mPartElapsedMs;
    private final Runnable mTick = this::tick;

    private TXUGCRecord(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TXUGCRecord(context);
        }
        return sInstance;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        mRecordListener = listener;
    }

    public void setVideoProcessListener(VideoCustomProcessListener listener) {
        mProcessListener = listener;
    }

    public void setHomeOrientation(int homeOrientation) {
        mHomeOrientation = homeOrientation;
    }

    public void setRenderRotation(int rotation) {
        mRenderRotation = rotation;
    }

    /**
     * The value is only stored here and changes nothing, whereas the SDK records without audio
     * when mute is set; the orientation, rotation and aspect-ratio setters above and below
     * likewise only store their value, while the SDK applies them.
     */
    public void setMute(boolean isMute) {
        mMute = isMute;
    }

    public void setAspectRatio(int displayType) {
        mAspectRatio = displayType;
    }

    /** 0 slowest, 1 slow, 2 normal, 3 fast, 4 fastest. */
    public void setRecordSpeed(int recordSpeed) {
        if (mPartOpen) {
            foldClock();
        }
        mSpeed = recordSpeed;
    }

    public void startCameraCustomPreview(TXRecordCommon.TXUGCCustomConfig config, TXCloudVideoView videoView) {
        mConfig = config;
        mFront = config.isFront;
        mPreviewing = true;
    }

    public void stopCameraPreview() {
        mPreviewing = false;
    }

    /**
     * Only the flag changes here, while the SDK switches the camera that the preview and the
     * recording use.
     */
    public void switchCamera(boolean isFront) {
        mFront = isFront;
    }

    public TXUGCPartsManager getPartsManager() {
        return mParts;
    }

    /** 0 when recording starts; START_RECORD_ERR_NOT_INIT without a preview, and so on. */
    public int startRecord(String videoFilePath, String coverPath) {
        if (mRecording) {
            return TXRecordCommon.START_RECORD_ERR_IS_IN_RECORDING;
        }
        if (videoFilePath == null || videoFilePath.isEmpty()) {
            return TXRecordCommon.START_RECORD_ERR_VIDEO_PATH_IS_EMPTY;
        }
        if (!mPreviewing || mConfig == null) {
            return TXRecordCommon.START_RECORD_ERR_NOT_INIT;
        }
        mVideoPath = videoFilePath;
        mCoverPath = coverPath;
        mRecording = true;
        openPart();
        return TXRecordCommon.START_RECORD_OK;
    }

    public void pauseRecord() {
        if (!mPartOpen) return;
        closePart();
        TXRecordCommon.ITXVideoRecordListener l = mRecordListener;
        if (l != null) {
            l.onRecordEvent(TXRecordCommon.EVT_ID_PAUSE, new Bundle());
        }
    }

    public void resumeRecord() {
        if (mRecording && !mPartOpen) {
            openPart();
        }
    }

    public void stopRecord() {
        if (!mRecording) return;
        if (mPartOpen) closePart();
        finish(false);
    }

    public void release() {
        mMain.removeCallbacks(mTick);
        mRecording = false;
        mPartOpen = false;
        mPreviewing = false;
        mRecordListener = null;
        mProcessListener = null;
        synchronized (TXUGCRecord.class) {
            sInstance = null;
        }
    }

    /** The music's duration in ms (0 when unknown); null clears the music. */
    public int setBGM(String path) {
        mBgmPath = path;
        if (path == null || !new File(path).isFile()) {
            return 0;
        }
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Integer.parseInt(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * These music calls play nothing and return true whenever a path was set, even one that is not
     * a file, while the SDK plays, pauses, resumes and stops the music and mixes it into the
     * recording.
     */
    public boolean playBGMFromTime(int startTime, int endTime) {
        return mBgmPath != null;
    }

    public boolean pauseBGM() {
        return mBgmPath != null;
    }

    public boolean resumeBGM() {
        return mBgmPath != null;
    }

    public boolean stopBGM() {
        return mBgmPath != null;
    }

    // ---- the clock ----

    private float speedFactor() {
        switch (mSpeed) {
            case 0: return 2f;
            case 1: return 1.5f;
            case 3: return 1 / 1.5f;
            case 4: return 0.5f;
            default: return 1f;
        }
    }

    private void openPart() {
        mPartOpen = true;
        mPartElapsedMs = 0;
        mPartClockMs = SystemClock.uptimeMillis();
        mMain.postDelayed(mTick, TICK_MS);
    }

    private void foldClock() {
        long now = SystemClock.uptimeMillis();
        mPartElapsedMs += (long) ((now - mPartClockMs) * speedFactor());
        mPartClockMs = now;
    }

    private long totalMs() {
        return mParts.getDuration() + (mPartOpen ? mPartElapsedMs : 0);
    }

    private void tick() {
        if (!mPartOpen) return;
        foldClock();
        long total = totalMs();
        TXRecordCommon.ITXVideoRecordListener l = mRecordListener;
        if (l != null) {
            l.onRecordProgress(total);
        }
        if (mConfig != null && total >= mConfig.maxDuration) {
            closePart();
            finish(true);
        } else if (mPartOpen) {
            mMain.postDelayed(mTick, TICK_MS);
        }
    }

    private void closePart() {
        foldClock();
        mPartOpen = false;
        mMain.removeCallbacks(mTick);
        File dir = new File(mContext.getCacheDir(), "txugc_parts");
        String partPath = new File(dir, "part_" + System.nanoTime() + ".mp4").getAbsolutePath();
        try {
            TXStandInMedia.write(partPath, mPartElapsedMs, 720, 1280);
        } catch (IOException ignored) {
        }
        mParts.addPart(partPath, mPartElapsedMs);
        mPartElapsedMs = 0;
    }

    private void finish(boolean reachedMax) {
        mRecording = false;
        TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        result.videoPath = mVideoPath;
        result.coverPath = mCoverPath;
        long total = mParts.getDuration();
        try {
            TXStandInMedia.write(mVideoPath, total, 720, 1280);
            if (mCoverPath != null) {
                TXStandInMedia.writeJpeg(TXStandInMedia.blankFrame(72, 128), mCoverPath);
            }
            if (reachedMax) {
                result.retCode = TXRecordCommon.RECORD_RESULT_OK_REACHED_MAXDURATION;
            } else if (mConfig != null && total < mConfig.minDuration) {
                result.retCode = TXRecordCommon.RECORD_RESULT_OK_LESS_THAN_MINDURATION;
            } else {
                result.retCode = TXRecordCommon.RECORD_RESULT_OK;
            }
            result.descMsg = "recorded " + total + " ms (stand-in: no camera, no video encoded)";
        } catch (IOException e) {
            result.retCode = TXRecordCommon.RECORD_RESULT_FAILED;
            result.descMsg = e.getMessage();
        }
        TXRecordCommon.ITXVideoRecordListener l = mRecordListener;
        if (l != null) {
            l.onRecordComplete(result);
        }
    }
}

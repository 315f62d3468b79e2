/*
 * Setting a source with setVideoPath or setPictureList fixes the duration and frame size and
 * resets the cut to the whole source. Preview ticks run on the main looper every 100 ms.
 * processVideo, getThumbnail and generateVideo run on new threads that read these same fields and
 * post their listener calls back to the main thread. They stop early once cancel or release sets
 * the shared cancel flag.
 */
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent video SDK's editor (com.tencent.ugc.TXVideoEditer). There is no codec
 * here: the editor keeps the source (a video file, or pictures shown three seconds each), the cut
 * range and the chosen music, volumes, filter, effects and pasters; its preview runs on the clock
 * and reports progress and its end; processVideo and getThumbnail hand out blank (or picture)
 * thumbnails; generateVideo reports progress and writes its output file, a stand-in file with the
 * duration of the cut range that the info reader reads back.
 */
public class TXVideoEditer {
    /** How long each picture of a picture list is shown. */
    public static final long PICTURE_DURATION_MS = 3000;
    private static final long PREVIEW_TICK_MS = 100;

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    public interface TXVideoProcessListener {
        void onProcessProgress(float progress);

        void onProcessComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    public interface TXThumbnailListener {
        void onThumbnail(int index, long timeMs, Bitmap bitmap);
    }

    public interface TXVideoPreviewListener {
        void onPreviewProgress(int timeMs);

        void onPreviewFinished();
    }

    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private String mVideoPath;
    private List<Bitmap> mPictures;
    private long mDurationMs;
    private int mWidth = 720;
    private int mHeight = 1280;
    private long mCutStartMs;
    private long mCutEndMs;
    /**
     * The music, volumes, filter, bitrate, effects and pasters below are only stored and never
     * read, whereas the SDK applies them to its preview and output.
     */
    private String mBgmPath;
    private float mBgmVolume = 1f;
    private float mVideoVolume = 1f;
    private Bitmap mFilter;
    private int mBitrate;
    private final List<int[]> mEffects = new ArrayList<>();
    private List<TXVideoEditConstants.TXPaster> mPasters;
    private List<TXVideoEditConstants.TXAnimatedPaster> mAnimatedPasters;
    private TXVideoEditConstants.TXThumbnail mThumbnail;
    private TXVideoEditConstants.TXPreviewParam mPreviewParam;
    private TXThumbnailListener mThumbnailListener;
    private TXVideoProcessListener mProcessListener;
    private TXVideoGenerateListener mGenerateListener;
    private TXVideoPreviewListener mPreviewListener;

    private boolean mPlaying;
    private long mPlayStartMs;
    private long mPlayEndMs;
    private long mPlayPositionMs;
    private long mPlayClockMs;
    private volatile boolean mCancelled;
    private final Runnable mPreviewTick = this::previewTick;

    public TXVideoEditer(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** 0, or -1 when there is no such file. */
    public int setVideoPath(String videoPath) {
        mVideoPath = videoPath;
        mPictures = null;
        TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(videoPath);
        if (info == null) {
            mDurationMs = 0;
            return -1;
        }
        mDurationMs = info.duration;
        if (info.width > 0 && info.height > 0) {
            mWidth = info.width;
            mHeight = info.height;
        }
        mCutStartMs = 0;
        mCutEndMs = mDurationMs;
        return 0;
    }

    /** 0, or -1 for no pictures. */
    public int setPictureList(List<Bitmap> bitmaps, int fps) {
        if (bitmaps == null || bitmaps.isEmpty()) {
            return -1;
        }
        mVideoPath = null;
        mPictures = new ArrayList<>(bitmaps);
        mWidth = bitmaps.get(0).getWidth();
        mHeight = bitmaps.get(0).getHeight();
        mDurationMs = PICTURE_DURATION_MS * bitmaps.size();
        mCutStartMs = 0;
        mCutEndMs = mDurationMs;
        return 0;
    }

    /** The duration of the picture video with the transition: each picture shows three seconds. */
    public long setPictureTransition(int type) {
        return mPictures == null ? 0 : mDurationMs;
    }

    public void setCutFromTime(long startTime, long endTime) {
        mCutStartMs = Math.max(0, startTime);
        mCutEndMs = Math.max(mCutStartMs, endTime);
    }

    /** 0, or -1 when the music file is not there; null clears the music. */
    public int setBGM(String path) {
        if (path == null) {
            mBgmPath = null;
            return 0;
        }
        if (!new File(path).isFile()) {
            return -1;
        }
        mBgmPath = path;
        return 0;
    }

    /**
     * The three music settings below are empty here, while the SDK uses them to place, loop and
     * fade the music.
     */
    public void setBGMStartTime(long startTime, long endTime) {
    }

    public void setBGMLoop(boolean loop) {
    }

    public void setBGMFadeInOutDuration(long fadeInDuration, long fadeOutDuration) {
    }

    public void setBGMVolume(float volume) {
        mBgmVolume = volume;
    }

    public void setVideoVolume(float volume) {
        mVideoVolume = volume;
    }

    public void setFilter(Bitmap bitmap) {
        mFilter = bitmap;
    }

    public void setVideoBitrate(int videoBitrate) {
        mBitrate = videoBitrate;
    }

    public void startEffect(int type, long startTime) {
        mEffects.add(new int[]{type, (int) startTime, -1});
    }

    public void stopEffect(int type, long endTime) {
        for (int i = mEffects.size() - 1; i >= 0; i--) {
            int[] e = mEffects.get(i);
            if (e[0] == type && e[2] < 0) {
                e[2] = (int) endTime;
                return;
            }
        }
    }

    public void deleteLastEffect() {
        if (!mEffects.isEmpty()) {
            mEffects.remove(mEffects.size() - 1);
        }
    }

    public void deleteAllEffect() {
        mEffects.clear();
    }

    public void setPasterList(List<TXVideoEditConstants.TXPaster> pasterList) {
        mPasters = pasterList;
    }

    public void setAnimatedPasterList(List<TXVideoEditConstants.TXAnimatedPaster> animatedPasterList) {
        mAnimatedPasters = animatedPasterList;
    }

    public void setThumbnail(TXVideoEditConstants.TXThumbnail thumbnail) {
        mThumbnail = thumbnail;
    }

    public void setThumbnailListener(TXThumbnailListener listener) {
        mThumbnailListener = listener;
    }

    public void setVideoProcessListener(TXVideoProcessListener listener) {
        mProcessListener = listener;
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        mGenerateListener = listener;
    }

    public void setTXVideoPreviewListener(TXVideoPreviewListener listener) {
        mPreviewListener = listener;
    }

    /**
     * Only stored: nothing is ever drawn into the view, while the SDK renders its preview there.
     */
    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
        mPreviewParam = param;
    }

    // ---- preview: runs on the clock, nothing is drawn ----

    public void startPlayFromTime(long startTime, long endTime) {
        mMain.removeCallbacks(mPreviewTick);
        mPlayStartMs = Math.max(0, startTime);
        mPlayEndMs = Math.max(mPlayStartMs, endTime);
        mPlayPositionMs = mPlayStartMs;
        mPlaying = true;
        mPlayClockMs = SystemClock.uptimeMillis();
        mMain.postDelayed(mPreviewTick, PREVIEW_TICK_MS);
    }

    public void pausePlay() {
        if (mPlaying) {
            foldPreviewClock();
            mPlaying = false;
            mMain.removeCallbacks(mPreviewTick);
        }
    }

    public void resumePlay() {
        if (!mPlaying && mPlayEndMs > mPlayStartMs && mPlayPositionMs < mPlayEndMs) {
            mPlaying = true;
            mPlayClockMs = SystemClock.uptimeMillis();
            mMain.postDelayed(mPreviewTick, PREVIEW_TICK_MS);
        }
    }

    public void stopPlay() {
        mPlaying = false;
        mMain.removeCallbacks(mPreviewTick);
    }

    public void previewAtTime(long timeMs) {
        stopPlay();
        mPlayPositionMs = Math.max(0, timeMs);
    }

    private void foldPreviewClock() {
        long now = SystemClock.uptimeMillis();
        mPlayPositionMs = Math.min(mPlayEndMs, mPlayPositionMs + (now - mPlayClockMs));
        mPlayClockMs = now;
    }

    private void previewTick() {
        if (!mPlaying) {
            return;
        }
        foldPreviewClock();
        TXVideoPreviewListener l = mPreviewListener;
        if (l != null) {
            l.onPreviewProgress((int) mPlayPositionMs);
        }
        if (mPlayPositionMs >= mPlayEndMs) {
            mPlaying = false;
            if (l != null) {
                l.onPreviewFinished();
            }
        } else {
            mMain.postDelayed(mPreviewTick, PREVIEW_TICK_MS);
        }
    }

    // ---- processing, thumbnails and generating, on a worker thread ----

    /** Thumbnails as set by setThumbnail, then the process result. */
    public void processVideo() {
        final TXVideoEditConstants.TXThumbnail t = mThumbnail;
        final TXThumbnailListener thumbs = mThumbnailListener;
        final TXVideoProcessListener listener = mProcessListener;
        mCancelled = false;
        new Thread(() -> {
            if (t != null && thumbs != null) {
                emitThumbnails(t.count, t.width, t.height, thumbs);
            }
            final TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
            boolean ok = hasSource() && !mCancelled;
            result.retCode = ok ? TXVideoEditConstants.GENERATE_RESULT_OK : TXVideoEditConstants.GENERATE_RESULT_FAILED;
            result.descMsg = ok ? "processed" : mCancelled ? "cancelled" : "no source video";
            if (listener != null) {
                mMain.post(() -> {
                    if (ok) listener.onProcessProgress(1f);
                    listener.onProcessComplete(result);
                });
            }
        }, "TXVideoEditer-process").start();
    }

    public void getThumbnail(final int count, final int width, final int height, boolean fast, final TXThumbnailListener listener) {
        new Thread(() -> emitThumbnails(count, width, height, listener), "TXVideoEditer-thumbnail").start();
    }

    private void emitThumbnails(int count, int width, int height, TXThumbnailListener listener) {
        if (!hasSource() || count <= 0 || listener == null) {
            return;
        }
        long step = mDurationMs / count;
        for (int i = 0; i < count && !mCancelled; i++) {
            long timeMs = i * step;
            listener.onThumbnail(i, timeMs, frameAt(timeMs, width, height));
        }
    }

    private Bitmap frameAt(long timeMs, int width, int height) {
        if (mPictures != null && !mPictures.isEmpty()) {
            int index = (int) Math.min(mPictures.size() - 1, timeMs / PICTURE_DURATION_MS);
            return Bitmap.createScaledBitmap(mPictures.get(index), Math.max(1, width), Math.max(1, height), true);
        }
        return TXStandInMedia.blankFrame(width, height);
    }

    private boolean hasSource() {
        return (mPictures != null && !mPictures.isEmpty()) || (mVideoPath != null && new File(mVideoPath).isFile());
    }

    /** Reports progress, writes the output (the cut range of the source) and reports the result. */
    public void generateVideo(int videoCompressed, final String videoOutputPath) {
        final TXVideoGenerateListener listener = mGenerateListener;
        final long duration = Math.max(0, Math.min(mCutEndMs, mDurationMs) - mCutStartMs);
        mCancelled = false;
        new Thread(() -> {
            for (int i = 1; i <= 4 && !mCancelled; i++) {
                final float progress = i / 4f;
                if (listener != null) mMain.post(() -> listener.onGenerateProgress(progress));
            }
            final TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
            if (mCancelled) {
                result.retCode = TXVideoEditConstants.GENERATE_RESULT_FAILED;
                result.descMsg = "cancelled";
            } else if (!hasSource() || videoOutputPath == null) {
                result.retCode = TXVideoEditConstants.GENERATE_RESULT_FAILED;
                result.descMsg = "no source video";
            } else {
                try {
                    TXStandInMedia.write(videoOutputPath, duration, mWidth, mHeight);
                    result.retCode = TXVideoEditConstants.GENERATE_RESULT_OK;
                    result.descMsg = "generated";
                } catch (IOException e) {
                    result.retCode = TXVideoEditConstants.GENERATE_RESULT_FAILED;
                    result.descMsg = e.getMessage();
                }
            }
            if (listener != null) mMain.post(() -> listener.onGenerateComplete(result));
        }, "TXVideoEditer-generate").start();
    }

    public void cancel() {
        mCancelled = true;
    }

    public void release() {
        mCancelled = true;
        stopPlay();
        mThumbnailListener = null;
        mProcessListener = null;
        mGenerateListener = null;
        mPreviewListener = null;
        mPreviewParam = null;
    }
}

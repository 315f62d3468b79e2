/*
 * One lazily created instance holds the state the edit screens share. Each screen reads and writes
 * it through plain getters and setters; only the thumbnail list is locked. setEditer attaches a
 * single internal preview listener to the editor. That listener forwards every progress tick and
 * every finish to the registered wrapper listeners, so screens receive nothing until an editor has
 * been set. clear() resets the shared state between edits but leaves the registered listeners in
 * place.
 */
package com.zenritia.txvideo.videoeditor;

import android.graphics.Bitmap;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps what the edit screens share: the editor, the video's info, the cut range and the
 * thumbnails, and hands the editor's preview callbacks to every screen that listens.
 */
public class TCVideoEditerWrapper {
    private static TCVideoEditerWrapper sInstance;

    private TXVideoEditer mTXVideoEditer;
    private TXVideoEditConstants.TXVideoInfo mTXVideoInfo;
    private final List<Bitmap> mThumbnailList = new ArrayList<>();
    /**
     * Copy-on-write lets a screen add or remove itself from inside a callback while the loops
     * below run, because each loop iterates over a snapshot of the list.
     */
    private final List<TXVideoPreviewListenerWrapper> mPreviewWrapperList = new CopyOnWriteArrayList<>();
    private long mCutterStartTime;
    private long mCutterEndTime;
    private boolean mIsReverse;

    /**
     * The same listener object is attached in setEditer and detached in clear, so the editor only
     * ever holds this one listener rather than the screens themselves.
     */
    private final TXVideoEditer.TXVideoPreviewListener mTXVideoPreviewListener = new TXVideoEditer.TXVideoPreviewListener() {
        @Override
        public void onPreviewProgress(int time) {
            for (TXVideoPreviewListenerWrapper l : mPreviewWrapperList) {
                l.onPreviewProgressWrapper(time);
            }
        }

        @Override
        public void onPreviewFinished() {
            for (TXVideoPreviewListenerWrapper l : mPreviewWrapperList) {
                l.onPreviewFinishedWrapper();
            }
        }
    };

    public static synchronized TCVideoEditerWrapper getInstance() {
        if (sInstance == null) {
            sInstance = new TCVideoEditerWrapper();
        }
        return sInstance;
    }

    private TCVideoEditerWrapper() {
    }

    /**
     * A null editor is simply stored; no listener is attached in that case.
     */
    public void setEditer(TXVideoEditer editer) {
        mTXVideoEditer = editer;
        if (editer != null) {
            editer.setTXVideoPreviewListener(mTXVideoPreviewListener);
        }
    }

    public TXVideoEditer getEditer() {
        return mTXVideoEditer;
    }

    public void setTXVideoInfo(TXVideoEditConstants.TXVideoInfo info) {
        mTXVideoInfo = info;
    }

    public TXVideoEditConstants.TXVideoInfo getTXVideoInfo() {
        return mTXVideoInfo;
    }

    /**
     * Despite its name, this sets both ends of the cut range at once. No order between start and
     * end is checked.
     */
    public void setCutterStartTime(long startTime, long endTime) {
        mCutterStartTime = startTime;
        mCutterEndTime = endTime;
    }

    public long getCutterStartTime() {
        return mCutterStartTime;
    }

    public long getCutterEndTime() {
        return mCutterEndTime;
    }

    /** Thumbnails come from worker threads; they are kept in the order they arrive. */
    public void addThumbnailBitmap(long timeMs, Bitmap bitmap) {
        synchronized (mThumbnailList) {
            mThumbnailList.add(bitmap);
        }
    }

    public List<Bitmap> getAllThumbnails() {
        synchronized (mThumbnailList) {
            // Returns a copy so callers can walk it while worker threads keep adding; the Bitmap
            // objects themselves are shared, not copied.
            return new ArrayList<>(mThumbnailList);
        }
    }

    public void cleaThumbnails() {
        synchronized (mThumbnailList) {
            mThumbnailList.clear();
        }
    }

    public boolean isReverse() {
        return mIsReverse;
    }

    public void addTXVideoPreviewListenerWrapper(TXVideoPreviewListenerWrapper listener) {
        // A null listener is ignored, and the contains check keeps one listener from being called
        // twice for the same event.
        if (listener != null && !mPreviewWrapperList.contains(listener)) {
            mPreviewWrapperList.add(listener);
        }
    }

    public void removeTXVideoPreviewListenerWrapper(TXVideoPreviewListenerWrapper listener) {
        mPreviewWrapperList.remove(listener);
    }

    /** Forgets the editor (its owner releases it), the info, the range and the thumbnails; listeners stay until they remove themselves. */
    public void clear() {
        if (mTXVideoEditer != null) {
            // Detaches the shared listener first, so the editor being dropped can no longer send
            // preview events to the screens.
            mTXVideoEditer.setTXVideoPreviewListener(null);
        }
        mTXVideoEditer = null;
        mTXVideoInfo = null;
        mCutterStartTime = 0;
        mCutterEndTime = 0;
        mIsReverse = false;
        cleaThumbnails();
    }

    /**
     * The time given to onPreviewProgressWrapper is the editor's progress value, passed through
     * unchanged.
     */
    public interface TXVideoPreviewListenerWrapper {
        void onPreviewProgressWrapper(int time);

        void onPreviewFinishedWrapper();
    }
}

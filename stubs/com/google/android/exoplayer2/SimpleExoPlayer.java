package com.google.android.exoplayer2;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ExoPlayer 2.10's SimpleExoPlayer (com.google.android.exoplayer2.SimpleExoPlayer).
 * It renders nothing and decodes nothing: it keeps the player's state (prepared media, play/pause,
 * position running on the clock while playing, seeking, speed, volume, repeat mode) and tells its
 * listeners each change, as the real player does. After prepare the player goes buffering and then,
 * on its looper, ready. The duration of a local file or content URI is read from its container
 * metadata; then playback ends (or repeats) at that duration. Remote media have no known duration
 * and play on until paused or stopped. No audio session is opened.
 */
public class SimpleExoPlayer implements ExoPlayer {
    private final Context mContext;
    private final Handler mHandler;
    private final List<EventListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * These listeners are kept but never called in this stub, unlike ExoPlayer, which reports its
     * playback events to them.
     */
    private final List<AnalyticsListener> mAnalyticsListeners = new CopyOnWriteArrayList<>();

    private MediaSource mMediaSource;
    private int mState = STATE_IDLE;
    private boolean mPlayWhenReady;
    private int mRepeatMode = REPEAT_MODE_OFF;
    private PlaybackParameters mParameters = PlaybackParameters.DEFAULT;
    private AudioAttributes mAudioAttributes = AudioAttributes.DEFAULT;
    private float mVolume = 1f;
    private long mDurationMs = C.TIME_UNSET;
    private long mPositionMs;
    private long mClockStartMs = -1;
    private boolean mReleased;
    private final Runnable mEndCheck = this::onEndReached;

    protected SimpleExoPlayer(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        mHandler = new Handler(looper);
    }

    @Override
    public void addListener(EventListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        mListeners.remove(listener);
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        mAnalyticsListeners.add(listener);
    }

    public void removeAnalyticsListener(AnalyticsListener listener) {
        mAnalyticsListeners.remove(listener);
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        if (mReleased) return;
        foldClock();
        mMediaSource = mediaSource;
        mPositionMs = 0;
        mDurationMs = readDuration(mediaSource == null ? null : mediaSource.getUri());
        setState(STATE_BUFFERING);
        final MediaSource prepared = mediaSource;
        // There is no error path: a missing or unreadable source still turns ready here, where
        // ExoPlayer calls onPlayerError and goes idle.
        mHandler.post(() -> {
            if (!mReleased && mMediaSource == prepared && mState == STATE_BUFFERING) {
                setState(STATE_READY);
            }
        });
    }

    private long readDuration(Uri uri) {
        if (uri == null) return C.TIME_UNSET;
        String scheme = uri.getScheme();
        if (scheme != null && !ContentResolver.SCHEME_FILE.equals(scheme) && !ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return C.TIME_UNSET;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (scheme == null) {
                retriever.setDataSource(uri.getPath());
            } else {
                retriever.setDataSource(mContext, uri);
            }
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? C.TIME_UNSET : Long.parseLong(d);
        } catch (RuntimeException e) {
            return C.TIME_UNSET;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public int getPlaybackState() {
        return mState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (mPlayWhenReady == playWhenReady) return;
        foldClock();
        mPlayWhenReady = playWhenReady;
        updateClock();
        for (EventListener l : mListeners) l.onPlayerStateChanged(mPlayWhenReady, mState);
    }

    @Override
    public boolean getPlayWhenReady() {
        return mPlayWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return mState == STATE_READY && mPlayWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (mRepeatMode == repeatMode) return;
        mRepeatMode = repeatMode;
        for (EventListener l : mListeners) l.onRepeatModeChanged(repeatMode);
    }

    @Override
    public int getRepeatMode() {
        return mRepeatMode;
    }

    @Override
    public void seekTo(long positionMs) {
        if (mMediaSource == null) return;
        foldClock();
        long p = Math.max(0, positionMs);
        if (mDurationMs != C.TIME_UNSET) p = Math.min(p, mDurationMs);
        mPositionMs = p;
        for (EventListener l : mListeners) l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        // A seek never passes through buffering in this stub, unlike ExoPlayer, which buffers at
        // the new position before it is ready again.
        if (mState == STATE_ENDED && (mDurationMs == C.TIME_UNSET || p < mDurationMs)) {
            setState(STATE_READY);
        } else {
            updateClock();
        }
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        foldClock();
        mParameters = playbackParameters == null ? PlaybackParameters.DEFAULT : playbackParameters;
        updateClock();
        for (EventListener l : mListeners) l.onPlaybackParametersChanged(mParameters);
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return mParameters;
    }

    public void setAudioAttributes(AudioAttributes audioAttributes) {
        mAudioAttributes = audioAttributes;
    }

    public AudioAttributes getAudioAttributes() {
        return mAudioAttributes;
    }

    public void setVolume(float volume) {
        mVolume = Math.max(0f, Math.min(1f, volume));
    }

    public float getVolume() {
        return mVolume;
    }

    /** No audio track is opened, so there is no audio session. */
    public int getAudioSessionId() {
        return C.AUDIO_SESSION_ID_UNSET;
    }

    @Override
    public void stop(boolean reset) {
        foldClock();
        if (reset) {
            mMediaSource = null;
            mPositionMs = 0;
            mDurationMs = C.TIME_UNSET;
        }
        if (mState != STATE_IDLE) {
            setState(STATE_IDLE);
        }
    }

    @Override
    public void release() {
        foldClock();
        mReleased = true;
        mHandler.removeCallbacksAndMessages(null);
        mState = STATE_IDLE;
        mMediaSource = null;
        mListeners.clear();
        mAnalyticsListeners.clear();
    }

    @Override
    public long getDuration() {
        return mDurationMs;
    }

    @Override
    public long getCurrentPosition() {
        if (mClockStartMs < 0) return mPositionMs;
        long p = mPositionMs + (long) ((SystemClock.elapsedRealtime() - mClockStartMs) * mParameters.speed);
        return mDurationMs == C.TIME_UNSET ? p : Math.min(p, mDurationMs);
    }

    private void setState(int state) {
        foldClock();
        mState = state;
        updateClock();
        for (EventListener l : new ArrayList<>(mListeners)) l.onPlayerStateChanged(mPlayWhenReady, state);
    }

    /** Takes the time played so far into the position and stops the clock. */
    private void foldClock() {
        mPositionMs = getCurrentPosition();
        mClockStartMs = -1;
        mHandler.removeCallbacks(mEndCheck);
    }

    /** Starts the clock while playing, and schedules the end when the duration is known. */
    private void updateClock() {
        mHandler.removeCallbacks(mEndCheck);
        if (!isPlaying() || mReleased) {
            mClockStartMs = -1;
            return;
        }
        mClockStartMs = SystemClock.elapsedRealtime();
        if (mDurationMs != C.TIME_UNSET) {
            long left = (long) Math.ceil((mDurationMs - mPositionMs) / mParameters.speed);
            mHandler.postDelayed(mEndCheck, Math.max(0, left));
        }
    }

    private void onEndReached() {
        foldClock();
        if (mRepeatMode != REPEAT_MODE_OFF) {
            mPositionMs = 0;
            for (EventListener l : mListeners) l.onPositionDiscontinuity(DISCONTINUITY_REASON_PERIOD_TRANSITION);
            updateClock();
        } else {
            mPositionMs = mDurationMs;
            setState(STATE_ENDED);
        }
    }
}

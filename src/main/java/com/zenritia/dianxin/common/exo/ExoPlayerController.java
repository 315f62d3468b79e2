/*
 * Wraps one SimpleExoPlayer per instance and decides, on the first prepare, how media is fetched.
 * It uses OkHttp or the platform stack, with or without the shared disk cache, depending on which
 * of the client, cache folder and byte limit the constructor received. The controller registers
 * itself as the player's event and analytics listener and turns raw playback states into the
 * simpler callbacks of ExoPlayerEventListener. Typical use is to construct it through a static
 * factory, optionally set the listener, prepare or prepareAndStart a URI, drive it with start,
 * pause, seekTo and stop, and finally release.
 */
package com.zenritia.dianxin.common.exo;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;
import com.zenritia.dianxin.library.base.util.DataKeeper;
import com.zenritia.dianxin.repository.network.NetworkManager;

import java.io.File;

import okhttp3.OkHttpClient;

public class ExoPlayerController implements Player.EventListener, AnalyticsListener {
    /**
     * Sizes are in bytes: 100 * 1048576 = 104857600. The largest, 512 * 1048576 = 536870912, still
     * fits in int before it is widened to long.
     */
    public static final long MB_100 = 100 * 1048576;
    public static final long MB_75 = 75 * 1048576;
    public static final long MB_50 = 50 * 1048576;
    public static final long MB_128 = 128 * 1048576;
    public static final long MB_256 = 256 * 1048576;
    public static final long MB_512 = 512 * 1048576;

    private final SimpleExoPlayer mSimpleExoPlayer;
    private DataSource.Factory mDataSourceFactory;
    private File mCacheFile;
    private long mMaxBytes;
    private OkHttpClient mOkHttpClient;
    private Context mContext;
    private ExoPlayerEventListener mExoPlayerEventListener;

    public static ExoPlayerController newAudioPlayController(Context context) {
        // Gets an OkHttp client plus a 256 MB cache, so prepare picks the OkHttp-backed cache
        // factory.
        return new ExoPlayerController(context, NetworkManager.getExoOkhttpClient(), new File(DataKeeper.getCacheAudioPath()), MB_256);
    }

    public static ExoPlayerController newVideoPlayerController(Context context) {
        // Gets a cache but no OkHttp client, so prepare picks the platform-stack cache factory.
        return new ExoPlayerController(context, new File(DataKeeper.getCacheVideoPath()), MB_512);
    }

    public static ExoPlayerController newDefaultPlayerController(Context context) {
        return new ExoPlayerController(context);
    }

    public static ExoPlayerController newNormalPlayerController(Context context) {
        // Gets no cache and only an OkHttp client, so prepare picks the plain OkHttp factory.
        return new ExoPlayerController(context, NetworkManager.getExoOkhttpClient());
    }

    public ExoPlayerController(Context context) {
        // Storing the application context keeps the controller from holding an Activity alive for
        // as long as the player lives.
        mContext = context.getApplicationContext();
        mSimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(mContext);
        // Registering as both listeners is what routes state changes, errors and the audio session
        // id into mExoPlayerEventListener.
        mSimpleExoPlayer.addListener(this);
        mSimpleExoPlayer.addAnalyticsListener(this);
    }

    public ExoPlayerController(Context context, OkHttpClient okHttpClient) {
        this(context);
        // The field is set after this(context) so the player already exists; it is only read
        // later, in prepare.
        mOkHttpClient = okHttpClient;
    }

    public ExoPlayerController(Context context, File cacheFile, long maxBytes) {
        this(context);
        mCacheFile = cacheFile;
        mMaxBytes = maxBytes;
    }

    public ExoPlayerController(Context context, OkHttpClient okHttpClient, File cacheFile, long maxBytes) {
        this(context);
        mCacheFile = cacheFile;
        mMaxBytes = maxBytes;
        mOkHttpClient = okHttpClient;
    }

    public SimpleExoPlayer getPlayer() {
        return mSimpleExoPlayer;
    }

    public void prepare(Uri uri) {
        // The factory is built once and reused by every later prepare, so the fields at the first
        // call decide it. A cache needs both a folder and a positive limit; for example, a folder
        // with maxBytes 0 falls through to the uncached branch.
        if (mDataSourceFactory == null) {
            if (mCacheFile != null && mMaxBytes > 0) {
                if (mOkHttpClient != null) {
                    mDataSourceFactory = ExoDataSourceFactory.newCacheInstance(mContext, mOkHttpClient, mCacheFile, mMaxBytes);
                } else {
                    mDataSourceFactory = ExoDataSourceFactory.newDefaultCacheInstance(mContext, mCacheFile, mMaxBytes);
                }
            } else {
                if (mOkHttpClient != null) {
                    mDataSourceFactory = ExoDataSourceFactory.newOkHttpInstance(mContext, mOkHttpClient);
                } else {
                    mDataSourceFactory = ExoDataSourceFactory.newDefaultInstance(mContext);
                }
            }
        }
        MediaSource mediaSource = ExoDataSourceFactory.createMediaSource(mDataSourceFactory, uri);
        // Preparing replaces whatever media was loaded before. Playback begins only if
        // playWhenReady is true, which start sets.
        mSimpleExoPlayer.prepare(mediaSource);
    }

    public void prepare(String audioFile) {
        prepare(Uri.parse(audioFile));
    }

    public void prepareAndStart(Uri uri) {
        prepare(uri);
        start();
    }

    public void prepareAndStart(String audioFile) {
        prepare(audioFile);
        start();
    }

    public boolean isPlayWhenReady() {
        return mSimpleExoPlayer.getPlayWhenReady();
    }

    public void start() {
        // Only flips playWhenReady. If the player is still buffering, it starts once it reaches
        // READY, which then reports onPlayerPlaying.
        mSimpleExoPlayer.setPlayWhenReady(true);
    }

    public void pause() {
        mSimpleExoPlayer.setPlayWhenReady(false);
    }

    public void stop() {
        stop(false);
    }

    /**
     * With reset true the loaded media and position are also dropped, so prepare is needed again;
     * stop() keeps them.
     */
    public void stop(boolean reset) {
        mSimpleExoPlayer.stop(reset);
    }

    public void release() {
        if (mSimpleExoPlayer != null) {
            mSimpleExoPlayer.release();
        }
    }

    public int getAudioSessionId() {
        return mSimpleExoPlayer.getAudioSessionId();
    }

    public void setRepeatMode(@Player.RepeatMode int repeatMode) {
        mSimpleExoPlayer.setRepeatMode(repeatMode);
    }

    public void setLoopPlayMode() {
        // REPEAT_MODE_ALL loops the loaded media, so a single source replays its one track
        // endlessly.
        setRepeatMode(Player.REPEAT_MODE_ALL);
    }

    public void toggleLoopPlayMode(boolean loop) {
        if (loop) {
            setLoopPlayMode();
        } else {
            setRepeatMode(Player.REPEAT_MODE_OFF);
        }
    }

    public void setVolume(float volume) {
        mSimpleExoPlayer.setVolume(volume);
    }

    public void resetVolume() {
        // A volume of 1 is unscaled gain; setVolume expects values from 0 to 1.
        setVolume(1);
    }

    public void setStreamType(@C.StreamType int streamType) {
        // Maps a legacy stream type to audio attributes; for example, C.STREAM_TYPE_MUSIC gives
        // music content with media usage.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(Util.getAudioContentTypeForStreamType(streamType))
                .setUsage(Util.getAudioUsageForStreamType(streamType))
                .build();
        mSimpleExoPlayer.setAudioAttributes(audioAttributes);
    }

    /**
     * 设置播放速度
     * @param speed 播放速度
     */
    public void setPlaybackSpeed(float speed) {
        // 1.0 is normal speed and 2.0 is twice as fast.
        PlaybackParameters playbackParameters = new PlaybackParameters(speed);
        mSimpleExoPlayer.setPlaybackParameters(playbackParameters);
    }

    public long getCurrentPosition() {
        return mSimpleExoPlayer.getCurrentPosition();
    }

    public long getDuration() {
        // Returns milliseconds, or C.TIME_UNSET while the duration is not yet known.
        return mSimpleExoPlayer.getDuration();
    }

    public void seekTo(long position) {
        mSimpleExoPlayer.seekTo(position);
    }

    public void addListener(Player.EventListener eventListener) {
        // Added alongside the controller itself, so both receive the raw player events.
        mSimpleExoPlayer.addListener(eventListener);
    }

    public void setExoPlayerEventListener(ExoPlayerEventListener exoPlayerEventListener) {
        // There is a single slot: a new listener replaces the previous one, and null stops the
        // callbacks.
        this.mExoPlayerEventListener = exoPlayerEventListener;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // BUFFERING maps to loading, READY maps to playing or paused depending on playWhenReady,
        // ENDED maps to stopped, and anything else, meaning IDLE, maps to idle. For example,
        // pause() on a ready player fires READY again with playWhenReady false, which reports
        // onPlayerPaused. Logging happens only when a listener is set.
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                // 加载中
                if (mExoPlayerEventListener != null) {
                    mExoPlayerEventListener.onPlayerLoading();
                    LogUtils.d("ExoPlayerController onPlayerLoading...");
                }
                break;
            case Player.STATE_READY:
                if (mExoPlayerEventListener != null) {
                    if (playWhenReady) {
                        // 播放中
                        mExoPlayerEventListener.onPlayerPlaying();
                        LogUtils.d("ExoPlayerController onPlayerPlaying...");
                    } else {
                        // 暂停
                        mExoPlayerEventListener.onPlayerPaused();
                        LogUtils.d("ExoPlayerController onPlayerPaused...");
                    }
                }
                break;
            case Player.STATE_ENDED:
                if (mExoPlayerEventListener != null) {
                    mExoPlayerEventListener.onPlayerStopped();
                    LogUtils.d("ExoPlayerController onPlayerStopped...");
                }
                break;
            default:
                if (mExoPlayerEventListener != null) {
                    mExoPlayerEventListener.onPlayerIdle();
                    LogUtils.d("ExoPlayerController onPlayerIdle...");
                }
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        if (mExoPlayerEventListener != null) {
            mExoPlayerEventListener.onPlayerError(error);
            LogUtils.d("ExoPlayerController onPlayerError...");
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onAudioSessionId(EventTime eventTime, int audioSessionId) {
        if (mExoPlayerEventListener != null) {
            mExoPlayerEventListener.onAudioSessionId(audioSessionId);
        }
        // Unlike the other callbacks, the session id is logged even when no listener is set.
        LogUtils.d("ExoPlayerController onAudioSessionId=" + audioSessionId);
    }

    public interface ExoPlayerEventListener {
        /**
         * Default no-op methods let an implementer override only the events it needs.
         */
        default void onPlayerIdle() {}
        default void onPlayerLoading() {}
        default void onPlayerPlaying() {}
        default void onPlayerPaused() {}
        default void onPlayerStopped() {}
        default void onPlayerError(ExoPlaybackException error) {}
        default void onAudioSessionId(int audioSessionId) {}
    }
}

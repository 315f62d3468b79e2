// Stand-in for rxandroidaudio (com.github.piasy:rxandroidaudio, not served): one MediaPlayer driven through RxJava.
package com.github.piasy.rxandroidaudio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import io.reactivex.Observable;

/** Plays one file at a time; play emits true once the player has started. */
public final class RxAudioPlayer {
    private static final RxAudioPlayer INSTANCE = new RxAudioPlayer();

    private MediaPlayer mPlayer;

    private RxAudioPlayer() {
    }

    public static RxAudioPlayer getInstance() {
        return INSTANCE;
    }

    public MediaPlayer getMediaPlayer() {
        return mPlayer;
    }

    public Observable<Boolean> play(PlayConfig config) {
        return Observable.create(emitter -> {
            stopPlay();
            MediaPlayer player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(config.streamType).build());
            player.setDataSource(config.audioFile.getAbsolutePath());
            player.setLooping(config.looping);
            player.setVolume(config.leftVolume, config.rightVolume);
            player.setOnCompletionListener(mp -> emitter.onComplete());
            player.setOnErrorListener((mp, what, extra) -> {
                emitter.tryOnError(new IllegalStateException("play error " + what + "/" + extra));
                return true;
            });
            player.prepare();
            player.start();
            synchronized (this) {
                mPlayer = player;
            }
            emitter.onNext(true);
        });
    }

    public void pause() {
        if (mPlayer != null) mPlayer.pause();
    }

    public void resume() {
        if (mPlayer != null) mPlayer.start();
    }

    public synchronized boolean stopPlay() {
        if (mPlayer == null) return false;
        mPlayer.setOnCompletionListener(null);
        mPlayer.setOnErrorListener(null);
        try {
            mPlayer.stop();
        } catch (IllegalStateException ignored) {
            // not started yet
        }
        mPlayer.release();
        mPlayer = null;
        return true;
    }
}

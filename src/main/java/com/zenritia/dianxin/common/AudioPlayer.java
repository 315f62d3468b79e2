/*
 * Keeps at most one MediaPlayer: play releases the previous one, creates a new one for the raw
 * resource and starts it, and either the end of playback or stop releases it and clears the field.
 */
package com.zenritia.dianxin.common;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.annotation.RawRes;

/**
 * Plays one raw sound once; a new play stops the sound before it.
 */
public class AudioPlayer {

    private MediaPlayer mMediaPlayer;

    /**
     * @param listener told when the sound has finished, may be null.
     */
    public void play(Context context, @RawRes int rawRes, MediaPlayer.OnCompletionListener listener) {
        stop();
        mMediaPlayer = MediaPlayer.create(context, rawRes);
        // MediaPlayer.create returns null when it can't prepare the resource; then nothing plays
        // and the listener is never called.
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setOnCompletionListener(mp -> {
            stop();
            if (listener != null) {
                listener.onCompletion(mp);
            }
        });
        mMediaPlayer.start();
    }

    public void stop() {
        if (mMediaPlayer != null) {
            try {
                // isPlaying can throw IllegalStateException in some player states; release runs
                // either way.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
            } catch (IllegalStateException ignored) {
                // Already stopped or never started.
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}

/*
 * Static helpers that create MediaPlayer instances with a shared error handler and drive them
 * through reset, load, play, pause, stop and release. Every helper that takes a player returns
 * without action when it is null. The factory overloads differ only in whether volume and looping
 * are set. Loading comes in two forms: playMusicPrepare loads asynchronously and does not start,
 * leaving that to the caller, while playMusic prepares on the calling thread and starts at once.
 */
package com.zenritia.dianxin.util;

import android.media.MediaPlayer;

import com.zenritia.dianxin.library.log.Logger;

import java.io.IOException;

public class MediaPlayerUtils {

    private MediaPlayerUtils() {
    }

    /**
     * Applies the same volume to both channels. The error listener returns true, so after logging
     * what and extra the error counts as handled.
     */
    public static MediaPlayer newMediaPlayer(float volume, boolean looping, MediaPlayer.OnPreparedListener onPreparedListener) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setVolume(volume, volume);
        mediaPlayer.setLooping(looping);
        mediaPlayer.setOnPreparedListener(onPreparedListener);
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Logger.d("TextVideoFragment", "音乐播放失败," + "what=" + what + ",extra=" + extra);
                return true;
            }
        });
        return mediaPlayer;
    }

    /**
     * Same as the overload above, but keeps the player's default volume.
     */
    public static MediaPlayer newMediaPlayer(boolean looping, MediaPlayer.OnPreparedListener onPreparedListener) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(looping);
        mediaPlayer.setOnPreparedListener(onPreparedListener);
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Logger.d("TextVideoFragment", "音乐播放失败," + "what=" + what + ",extra=" + extra);
                return true;
            }
        });
        return mediaPlayer;
    }

    /**
     * Keeps looping and volume at the player's defaults; the play helpers set looping later.
     */
    public static MediaPlayer newMediaPlayer(MediaPlayer.OnPreparedListener onPreparedListener) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(onPreparedListener);
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Logger.d("TextVideoFragment", "音乐播放失败," + "what=" + what + ",extra=" + extra);
                return true;
            }
        });
        return mediaPlayer;
    }

    public static void playMusicPrepare(MediaPlayer mediaPlayer, String filePath, boolean looping) {
        if (mediaPlayer == null)
            return;
        // Reset returns the player to idle, so a new data source can be set even if one was loaded
        // before.
        mediaPlayer.reset();
        mediaPlayer.setLooping(looping);
        try {
            mediaPlayer.setDataSource(filePath);
            //切勿未准备好就播放
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // An IO failure is only printed; the player keeps no usable source and nothing is
            // started.
            e.printStackTrace();
        }
    }

    public static void playMusic(MediaPlayer mediaPlayer, String filePath, boolean looping) {
        if (mediaPlayer == null)
            return;
        mediaPlayer.reset();
        mediaPlayer.setLooping(looping);
        try {
            mediaPlayer.setDataSource(filePath);
            // prepare blocks the calling thread until the source is ready, and start follows
            // directly.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void resumeMusic(MediaPlayer mediaPlayer) {
        if (mediaPlayer == null)
            return;
        mediaPlayer.start();
    }

    public static void pauseMusic(MediaPlayer mediaPlayer) {
        if (mediaPlayer == null)
            return;
        // Pauses only while playing, so a player that is stopped or not yet started is left alone.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public static void startMusic(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null)
            mediaPlayer.start();
    }

    public static void startMusicFromStart(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            // Seeking to 0 first restarts a paused or finished track from its beginning.
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        }
    }

    public static void stopMusic(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null)
            mediaPlayer.stop();
    }

    public static void stopAndReleaseMusic(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            try {
                // stop can throw IllegalStateException in states where stopping is not allowed;
                // catching it lets release still run.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
        }
    }
}

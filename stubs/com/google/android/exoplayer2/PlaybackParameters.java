package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer 2.10's playback speed value (com.google.android.exoplayer2.PlaybackParameters). */
public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f);

    /**
     * Only the speed is kept; ExoPlayer's class also holds pitch and skipSilence.
     */
    public final float speed;

    public PlaybackParameters(float speed) {
        if (speed <= 0) {
            throw new IllegalArgumentException("speed must be > 0");
        }
        this.speed = speed;
    }
}

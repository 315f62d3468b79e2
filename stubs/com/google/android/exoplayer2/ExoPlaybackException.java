package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer 2.10's playback error (com.google.android.exoplayer2.ExoPlaybackException). */
public final class ExoPlaybackException extends Exception {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;
    public static final int TYPE_UNEXPECTED = 2;

    public final int type;

    /**
     * Public here, where ExoPlayer keeps the constructor private and builds these through its
     * createFor factories.
     */
    public ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }
}

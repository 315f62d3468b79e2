package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/** Stand-in for ExoPlayer 2.10's ExoPlayer interface (com.google.android.exoplayer2.ExoPlayer). */
public interface ExoPlayer extends Player {
    void prepare(MediaSource mediaSource);
}

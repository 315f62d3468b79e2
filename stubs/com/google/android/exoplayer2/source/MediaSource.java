package com.google.android.exoplayer2.source;

import android.net.Uri;

/** Stand-in for ExoPlayer 2.10's media source (com.google.android.exoplayer2.source.MediaSource): the media's URI. */
public interface MediaSource {
    /**
     * The library's MediaSource declares no such method.
     */
    Uri getUri();
}

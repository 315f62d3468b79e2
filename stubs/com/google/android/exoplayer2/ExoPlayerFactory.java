/*
 * Builds each player from the context alone, whereas the library's factory also supplies default
 * renderers, a track selector and a load control.
 */
package com.google.android.exoplayer2;

import android.content.Context;

/** Stand-in for ExoPlayer 2.10's factory (com.google.android.exoplayer2.ExoPlayerFactory). */
public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer(context);
    }
}

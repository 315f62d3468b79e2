package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2.10's data source (com.google.android.exoplayer2.upstream.DataSource):
 * the app only builds factories and hands them to media sources; this stand-in reads nothing.
 */
public interface DataSource {
    /**
     * Declares no createDataSource, unlike the library's Factory.
     */
    interface Factory {
    }
}

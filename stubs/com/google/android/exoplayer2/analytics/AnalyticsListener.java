package com.google.android.exoplayer2.analytics;

/** Stand-in for ExoPlayer 2.10's analytics listener (com.google.android.exoplayer2.analytics.AnalyticsListener). */
public interface AnalyticsListener {

    final class EventTime {
        public final long realtimeMs;
        public final long currentPlaybackPositionMs;

        /**
         * The library's EventTime also takes the timeline, window index, media period id, event
         * position and buffered duration; this one keeps only two times.
         */
        public EventTime(long realtimeMs, long currentPlaybackPositionMs) {
            this.realtimeMs = realtimeMs;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        }
    }

    default void onAudioSessionId(EventTime eventTime, int audioSessionId) {
    }
}

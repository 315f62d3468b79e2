package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.C;

/** Stand-in for ExoPlayer 2.10's audio attributes (com.google.android.exoplayer2.audio.AudioAttributes). */
public final class AudioAttributes {
    public static final AudioAttributes DEFAULT = new Builder().build();

    public final int contentType;
    public final int usage;

    /**
     * Holds no flags and builds no platform AudioAttributes, unlike the library class.
     */
    private AudioAttributes(int contentType, int usage) {
        this.contentType = contentType;
        this.usage = usage;
    }

    public static final class Builder {
        private int mContentType = C.CONTENT_TYPE_UNKNOWN;
        private int mUsage = C.USAGE_MEDIA;

        public Builder setContentType(int contentType) {
            mContentType = contentType;
            return this;
        }

        public Builder setUsage(int usage) {
            mUsage = usage;
            return this;
        }

        public AudioAttributes build() {
            return new AudioAttributes(mContentType, mUsage);
        }
    }
}

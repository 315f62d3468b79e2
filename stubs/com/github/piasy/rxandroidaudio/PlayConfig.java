// Stand-in for rxandroidaudio (com.github.piasy:rxandroidaudio, not served): what to play and how.
package com.github.piasy.rxandroidaudio;

import android.media.AudioManager;

import java.io.File;

/** A file to play, with its stream type, looping and volumes. */
public final class PlayConfig {
    final File audioFile;
    final int streamType;
    final boolean looping;
    final float leftVolume;
    final float rightVolume;

    private PlayConfig(Builder builder) {
        audioFile = builder.audioFile;
        streamType = builder.streamType;
        looping = builder.looping;
        leftVolume = builder.leftVolume;
        rightVolume = builder.rightVolume;
    }

    /**
     * Only a file source exists here; the library's PlayConfig can also play a raw resource.
     */
    public static Builder file(File file) {
        Builder builder = new Builder();
        builder.audioFile = file;
        return builder;
    }

    public static final class Builder {
        private File audioFile;
        private int streamType = AudioManager.STREAM_MUSIC;
        private boolean looping;
        private float leftVolume = 1.0f;
        private float rightVolume = 1.0f;

        public Builder streamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public Builder looping(boolean looping) {
            this.looping = looping;
            return this;
        }

        public Builder leftVolume(float leftVolume) {
            this.leftVolume = leftVolume;
            return this;
        }

        public Builder rightVolume(float rightVolume) {
            this.rightVolume = rightVolume;
            return this;
        }

        public PlayConfig build() {
            return new PlayConfig(this);
        }
    }
}

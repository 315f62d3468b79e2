package com.google.android.exoplayer2;

import android.media.AudioManager;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for ExoPlayer 2.10's constants (com.google.android.exoplayer2.C): the ones the app and this stand-in use. */
public final class C {
    private C() {
    }

    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int AUDIO_SESSION_ID_UNSET = AudioManager.AUDIO_SESSION_ID_GENERATE;

    /**
     * Carries no IntDef list here, so unlike ExoPlayer's annotation it lets lint pass any int.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface StreamType {
    }

    public static final int STREAM_TYPE_ALARM = AudioManager.STREAM_ALARM;
    public static final int STREAM_TYPE_MUSIC = AudioManager.STREAM_MUSIC;
    public static final int STREAM_TYPE_NOTIFICATION = AudioManager.STREAM_NOTIFICATION;
    public static final int STREAM_TYPE_RING = AudioManager.STREAM_RING;
    public static final int STREAM_TYPE_SYSTEM = AudioManager.STREAM_SYSTEM;
    public static final int STREAM_TYPE_VOICE_CALL = AudioManager.STREAM_VOICE_CALL;
    public static final int STREAM_TYPE_DEFAULT = STREAM_TYPE_MUSIC;

    public static final int CONTENT_TYPE_SPEECH = android.media.AudioAttributes.CONTENT_TYPE_SPEECH;
    public static final int CONTENT_TYPE_MUSIC = android.media.AudioAttributes.CONTENT_TYPE_MUSIC;
    public static final int CONTENT_TYPE_MOVIE = android.media.AudioAttributes.CONTENT_TYPE_MOVIE;
    public static final int CONTENT_TYPE_SONIFICATION = android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION;
    public static final int CONTENT_TYPE_UNKNOWN = android.media.AudioAttributes.CONTENT_TYPE_UNKNOWN;

    public static final int USAGE_ALARM = android.media.AudioAttributes.USAGE_ALARM;
    public static final int USAGE_ASSISTANCE_SONIFICATION = android.media.AudioAttributes.USAGE_ASSISTANCE_SONIFICATION;
    public static final int USAGE_MEDIA = android.media.AudioAttributes.USAGE_MEDIA;
    public static final int USAGE_NOTIFICATION = android.media.AudioAttributes.USAGE_NOTIFICATION;
    public static final int USAGE_NOTIFICATION_RINGTONE = android.media.AudioAttributes.USAGE_NOTIFICATION_RINGTONE;
    public static final int USAGE_VOICE_COMMUNICATION = android.media.AudioAttributes.USAGE_VOICE_COMMUNICATION;
}

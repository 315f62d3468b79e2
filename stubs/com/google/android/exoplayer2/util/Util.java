package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.exoplayer2.C;

/** Stand-in for ExoPlayer 2.10's utilities (com.google.android.exoplayer2.util.Util): the ones the app calls. */
public final class Util {
    private Util() {
    }

    /** "applicationName/versionName (Linux;Android release) ExoPlayerLib/2.10-stand-in". */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE
                + ") ExoPlayerLib/2.10-stand-in";
    }

    public static int getAudioContentTypeForStreamType(@C.StreamType int streamType) {
        switch (streamType) {
            // STREAM_TYPE_DTMF has no case here, so it falls to music, where the library gives
            // sonification.
            case C.STREAM_TYPE_ALARM:
            case C.STREAM_TYPE_NOTIFICATION:
            case C.STREAM_TYPE_RING:
            case C.STREAM_TYPE_SYSTEM:
                return C.CONTENT_TYPE_SONIFICATION;
            case C.STREAM_TYPE_VOICE_CALL:
                return C.CONTENT_TYPE_SPEECH;
            case C.STREAM_TYPE_MUSIC:
            default:
                return C.CONTENT_TYPE_MUSIC;
        }
    }

    public static int getAudioUsageForStreamType(@C.StreamType int streamType) {
        // DTMF falls to USAGE_MEDIA here; the library maps it to
        // USAGE_VOICE_COMMUNICATION_SIGNALLING.
        switch (streamType) {
            case C.STREAM_TYPE_ALARM:
                return C.USAGE_ALARM;
            case C.STREAM_TYPE_NOTIFICATION:
                return C.USAGE_NOTIFICATION;
            case C.STREAM_TYPE_RING:
                return C.USAGE_NOTIFICATION_RINGTONE;
            case C.STREAM_TYPE_SYSTEM:
                return C.USAGE_ASSISTANCE_SONIFICATION;
            case C.STREAM_TYPE_VOICE_CALL:
                return C.USAGE_VOICE_COMMUNICATION;
            case C.STREAM_TYPE_MUSIC:
            default:
                return C.USAGE_MEDIA;
        }
    }
}

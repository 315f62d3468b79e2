package com.tencent.ugc;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Stand-in for the Tencent video SDK's media info reader (com.tencent.ugc.TXVideoInfoReader): reads
 * what it can of a file: its size; the duration and frame size the record/edit stand-ins recorded
 * in their files, or else what the platform's metadata retriever gives. Sample frames are blank
 * (nothing is decoded) at the video's frame size.
 */
public class TXVideoInfoReader {
    private static final TXVideoInfoReader INSTANCE = new TXVideoInfoReader();

    public interface OnSampleProgrocess {
        void sampleProcess(int index, Bitmap bitmap);
    }

    private TXVideoInfoReader() {
    }

    public static TXVideoInfoReader getInstance() {
        return INSTANCE;
    }

    /** Null when there is no such file. */
    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String videoPath) {
        if (videoPath == null || !new File(videoPath).isFile()) {
            return null;
        }
        // fps, audioSampleRate and coverImage are never filled here, so they stay 0 and null; the
        // SDK's reader reports them.
        TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
        info.fileSize = new File(videoPath).length();
        long[] standIn = TXStandInMedia.read(videoPath);
        if (standIn != null) {
            info.duration = standIn[0];
            info.width = (int) standIn[1];
            info.height = (int) standIn[2];
            return info;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            info.duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            info.width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            info.bitrate = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
        } catch (RuntimeException ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return info;
    }

    private static long parse(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A blank frame at the video's frame size; null when there is no such file. */
    public Bitmap getSampleImage(long timeMs, String videoPath) {
        TXVideoEditConstants.TXVideoInfo info = getVideoFileInfo(videoPath);
        if (info == null) {
            return null;
        }
        return TXStandInMedia.blankFrame(info.width > 0 ? info.width : 720, info.height > 0 ? info.height : 1280);
    }

    /** Hands count sample frames, one by one on the main thread, to the listener. */
    public void getSampleImages(final int count, final String videoPath, final OnSampleProgrocess listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (int i = 0; i < count; i++) {
                final int index = i;
                // Every sample asks for time 0 and comes back blank, while the SDK spreads its
                // samples over the video.
                final Bitmap frame = getSampleImage(0, videoPath);
                if (frame == null) {
                    return;
                }
                main.post(() -> listener.sampleProcess(index, frame));
            }
        }, "TXVideoInfoReader-samples").start();
    }
}

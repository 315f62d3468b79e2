/*
 * Wraps creation and lifecycle of an android.media.audiofx.Visualizer for one audio session,
 * catching and logging failures instead of throwing. initVisualizer builds, configures and starts
 * the capture. shutdown and restart toggle it, and release disables and frees it. Every helper
 * accepts null, so callers can pass the result of a failed initVisualizer without checking it.
 */
package com.zenritia.dianxin.util;

import android.media.audiofx.Visualizer;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

public class VisualizerUtils {

    private static final String TAG = "VisualizerUtils";

    private VisualizerUtils() {

    }

    public static Visualizer initVisualizer(int audioSessionId, Visualizer.OnDataCaptureListener onDataCaptureListener,
                                      boolean waveform, boolean fft) {

        Visualizer visualizer;
        try {
            visualizer = new Visualizer(audioSessionId);
        } catch (Exception e) {
            Log.e(TAG, "initVisualizer: error:" + e.getMessage());
            LogUtils.e(TAG, "initVisualizer: error:" + e.getMessage());
            // Null signals that no Visualizer could be attached to the session; the other helpers
            // treat it as a no-op.
            return null;
        }

        // Capture size can only be changed while the Visualizer is disabled, so it is switched off
        // before configuring and switched on again at the end.
        visualizer.setEnabled(false);
        visualizer.setMeasurementMode(1);
        visualizer.setScalingMode(0);
        // Index 1 of the range is the largest capture size, giving the most samples per callback.
        visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
        // Delivers data at half the highest supported capture rate; the two flags select waveform
        // callbacks, FFT callbacks or both.
        visualizer.setDataCaptureListener(onDataCaptureListener, Visualizer.getMaxCaptureRate() / 2, waveform, fft);
        visualizer.setEnabled(true);

        return visualizer;
    }

    public static boolean enabled(Visualizer visualizer) {
        return visualizer != null && visualizer.getEnabled();
    }

    public static void shutdown(Visualizer visualizer) {
        if (visualizer == null) return;
        try {
            visualizer.setEnabled(false);
        } catch (Exception e) {
            LogUtils.e(TAG, "shutdown: setEnabled(false) error:" + e.getMessage());
        }
    }

    public static void restart(Visualizer visualizer) {
        if (visualizer == null) return;
        try {
            visualizer.setEnabled(true);
        } catch (Exception e) {
            LogUtils.e(TAG, "restart: setEnabled(true) error:" + e.getMessage());
        }
    }

    public static void release(Visualizer visualizer) {
        if (visualizer == null) return;
        try {
            visualizer.setEnabled(false);
        } catch (Exception e) {
            LogUtils.e(TAG, "release: setEnabled(false) error:" + e.getMessage());
        }
        // Runs after the caught disable attempt, so the native resources are freed even when
        // disabling fails.
        visualizer.release();
    }


}

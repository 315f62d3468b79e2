/*
 * A View base class that takes waveform captures from a Visualizer and asks for a redraw after
 * each one. setAudioSessionId builds the Visualizer with a listener that keeps the latest bytes,
 * and subclasses read them in onDraw through getRawAudioBytes. shutdown, restart and release all
 * act on that same Visualizer. release also clears the reference, so a later setAudioSessionId
 * starts from nothing.
 */
package com.zenritia.dianxin.common.widget.visualizer;

import android.content.Context;
import android.content.res.Resources;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.zenritia.dianxin.util.VisualizerUtils;

public class BaseVisualizerView extends View {

    private Visualizer mVisualizer;

    /**
     * Latest waveform stored by the capture listener. It is null until the first capture, so
     * subclasses must check it before drawing.
     */
    private byte[] mRawAudioBytes;

    public BaseVisualizerView(Context context) {
        super(context);
    }

    public BaseVisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseVisualizerView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Uses the system display metrics rather than the view's, and truncates the result: 1 dp at
     * density 3 gives 3 px, and 1.5 dp at density 1.5 gives 2 px.
     */
    protected int dp2Px(float dp) {
        DisplayMetrics displayMetrics = Resources.getSystem()
                .getDisplayMetrics();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    public void shutdown() {
        VisualizerUtils.shutdown(mVisualizer);
    }

    public void restart() {
        VisualizerUtils.restart(mVisualizer);
    }

    public void setAudioSessionId(int audioSessionId) {
        // Releases any previous Visualizer before creating one for the new session.
        if (mVisualizer != null) {
            release();
        }
        mVisualizer = VisualizerUtils.initVisualizer(audioSessionId, new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer visualizer,
                                              byte[] bytes, int samplingRate) {
                // Captures are ignored unless the Visualizer is enabled. postInvalidate lets the
                // redraw be requested from the capture callback's thread.
                if (VisualizerUtils.enabled(mVisualizer)) {
                    mRawAudioBytes = bytes;
                    postInvalidate();
                }
            }

            @Override
            public void onFftDataCapture(Visualizer visualizer,
                                         byte[] bytes, int samplingRate) {
            }
        }, true, false);
    }

    public void release() {
        VisualizerUtils.release(mVisualizer);
        mVisualizer = null;
    }

    public Visualizer getVisualizer() {
        return mVisualizer;
    }

    protected byte[] getRawAudioBytes() {
        return mRawAudioBytes;
    }
}

/*
 * Bar visualizer that overlays two audio waveforms, each coming from its own Visualizer.
 * setAudioSessionId(int,int) attaches the inherited capture to the first session, drawn with
 * paint, and this class's own capture to the second, drawn on top with paint2. Until any data
 * arrives, onDraw draws 1 dp stubs instead, and reset() makes the next frame draw flat bars once.
 * shutdown, restart and release act on the inherited Visualizer first, then on this class's own.
 */
package com.zenritia.dianxin.common.widget.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;

import com.zenritia.dianxin.util.VisualizerUtils;

public class DoubleBarVisualizer extends BaseVisualizerView {
    private boolean mIsReset = false;

    /**
     * Number of bars across the width; setDensity keeps it between 10 and 256.
     */
    private float density = 50;
    private Paint paint;
    /**
     * 第二个画笔：
     * 第一个用于绘制正常的bar
     */
    private Paint paint2;

    /**
     * 两个bar之间的空隙
     */
    private int gap = 4;

    /**
     * Separate from the superclass's private Visualizer; this one holds the capture for the second
     * session.
     */
    private Visualizer mVisualizer;

    private byte[] mAudioBytes;

    public DoubleBarVisualizer(Context context) {
        this(context, null);
    }

    public DoubleBarVisualizer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleBarVisualizer(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setColor(int color, int color2) {
        paint.setColor(color);
        paint2.setColor(color2);
    }

    public void setDensity(float density) {
        this.density = density;
        if (density > 256) {
            this.density = 256;
        } else if (density < 10) {
            this.density = 10;
        }
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    @Override
    public void shutdown() {
        super.shutdown();
        VisualizerUtils.shutdown(mVisualizer);
    }

    @Override
    public void restart() {
        super.restart();
        VisualizerUtils.restart(mVisualizer);
    }

    public void setAudioSessionId(int audioSessionId, int audioSessionId2) {
        super.setAudioSessionId(audioSessionId);
        if (mVisualizer != null) {
            release();
        }
        mVisualizer = VisualizerUtils.initVisualizer(audioSessionId2, new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer visualizer,
                                              byte[] bytes, int samplingRate) {
                if (VisualizerUtils.enabled(mVisualizer)) {
                    mAudioBytes = bytes;
                    postInvalidate();
                }
            }

            @Override
            public void onFftDataCapture(Visualizer visualizer,
                                         byte[] bytes, int samplingRate) {

            }
        }, true, false);
    }

    @Override
    public void release() {
        super.release();
        VisualizerUtils.release(mVisualizer);
        mVisualizer = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getRawAudioBytes() == null && mAudioBytes == null) {
            //draw flat line.
            drawEmptyBars(canvas, paint2);
        }

        if (getRawAudioBytes() != null) {
            drawBars(canvas, getRawAudioBytes(), paint);
        }

        if (mAudioBytes != null) {
            drawBars(canvas, mAudioBytes, paint2);
        }
        // The flag is cleared only after both sets are drawn, so a reset flattens both for one
        // frame. The stored bytes are kept and drawn normally on the next frame.
        if (mIsReset) {
            mIsReset = false;
        }
    }

    private void drawBars(Canvas canvas, byte[] data, Paint mPaint) {
        // Example: width 500 and density 50 give 10 px bars, a 6 px stroke with gap 4, and centres
        // at 5, 15, 25 and so on. With 1024 bytes, each bar samples every 20.48th byte, rounded
        // up.
        float barWidth = getWidth() / density;
        float offset = data.length / density;

        mPaint.setStrokeWidth(barWidth - gap);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        for (int i = 0; i < density; i++) {
            int index = (int) Math.ceil(i * offset);
            int startY;
            if (mIsReset) {
                startY = getHeight();
            } else {
                // The cast wraps |v|+128 into -128..0, so each bar rises from the bottom by
                // (128-|v|)/128 of the height. For height 100: v=0 gives -128, so startY is 0 and
                // the bar is full height. v=72 gives 200, which wraps to -56, so startY is 57.
                // v=-128 gives 256, which wraps to 0, so there is no bar.
                startY = getHeight() + (byte) (Math.abs(data[index]) + 128) * getHeight() / 128;
            }
            float startX = i * barWidth + (barWidth / 2);
            canvas.drawLine(startX, getHeight(), startX, startY, mPaint);
        }
    }

    private void drawEmptyBars(Canvas canvas, Paint mPaint) {
        float barWidth = getWidth() / density;
        mPaint.setStrokeWidth(barWidth - gap);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        for (int i = 0; i < density; i++) {
            // A fixed 1 dp stub per bar, so the view shows a baseline before any capture arrives.
            int startY = getHeight() - dp2Px(1);
            float startX = i * barWidth + (barWidth / 2);
            canvas.drawLine(startX, getHeight(), startX, startY, mPaint);
        }
    }

    public void reset() {
        mIsReset = true;
        postInvalidate();
    }
}

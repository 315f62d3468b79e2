/*
 * Draws two waveform lines from the raw audio bytes that the base class supplies, each line a Wave
 * holding its own settings, paint, path and smoothed levels. On each draw a line samples the bytes
 * at pointCount evenly spread points and eases its stored levels toward those samples. It then
 * joins the points with cubic curves from a baseline chosen by its gravity. Colour and stroke
 * reach the paint only in Wave.apply, through initAttrs; density, speed style and gravity are read
 * on every draw. reset makes the next frame use no data and fresh zero levels.
 */
package com.zenritia.dianxin.common.widget.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * Draws the waveform as two smooth lines over each other. Each line has its own colour, stroke,
 * density (the part of the samples it passes through, 0..1), speed style (how fast it follows new
 * data: 1 slow, higher faster) and gravity (top, centre or bottom of the view). The setters take
 * effect on {@link #initAttrs()}.
 */
public class WaveVisualizerView extends BaseVisualizerView {

    private final Wave mFirst = new Wave();
    private final Wave mSecond = new Wave();
    /**
     * reset sets this and the next onDraw clears it, so one frame ignores the audio bytes.
     */
    private boolean mIsReset = false;

    public WaveVisualizerView(Context context) {
        this(context, null);
    }

    public WaveVisualizerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveVisualizerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The default settings are applied once, so the paints are set up before the first draw.
        initAttrs();
    }

    public void setFirstColor(int color) {
        mFirst.color = color;
    }

    public void setFirstDensity(float density) {
        mFirst.density = density;
    }

    public void setFirstSpeedStyle(int speedStyle) {
        mFirst.speedStyle = speedStyle;
    }

    public void setFirstStrokeWidth(int strokeWidth) {
        mFirst.strokeWidth = strokeWidth;
    }

    public void setFirstGravity(int gravity) {
        mFirst.gravity = gravity;
    }

    public void setSecondColor(int color) {
        mSecond.color = color;
    }

    public void setSecondDensity(float density) {
        mSecond.density = density;
    }

    public void setSecondSpeedStyle(int speedStyle) {
        mSecond.speedStyle = speedStyle;
    }

    public void setSecondStrokeWidth(int strokeWidth) {
        mSecond.strokeWidth = strokeWidth;
    }

    public void setSecondGravity(int gravity) {
        mSecond.gravity = gravity;
    }

    /**
     * Applies the colours, strokes and densities set before.
     */
    public void initAttrs() {
        mFirst.apply();
        mSecond.apply();
        // Because apply clears the levels, both lines grow again from flat.
        invalidate();
    }

    /**
     * The next frame draws both lines flat.
     */
    public void reset() {
        mIsReset = true;
        mFirst.levels = null;
        mSecond.levels = null;
        // postInvalidate lets reset be called from outside the UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The flag is cleared after one read, so the frame after the flat one uses audio again.
        byte[] data = mIsReset ? null : getRawAudioBytes();
        mIsReset = false;
        drawWave(canvas, data, mFirst);
        drawWave(canvas, data, mSecond);
    }

    private void drawWave(Canvas canvas, byte[] data, Wave wave) {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        int points = wave.pointCount();
        // A new array after reset, apply or a density change starts every point at zero.
        if (wave.levels == null || wave.levels.length != points) {
            wave.levels = new float[points];
        }
        // Each point eases toward the new sample's level; a higher speed style gets there sooner.
        float step = Math.min(1F, 0.2F * Math.max(1, wave.speedStyle));
        // The step is 0.2 for speed style 1, 0.6 for 3 and 1 from 5 up, where points jump straight
        // to the sample; styles below 1 act as 1.
        for (int i = 0; i < points; i++) {
            float target = 0F;
            if (data != null && data.length > 0) {
                // The points spread over the whole buffer, first byte to last. For 26 points and
                // 256 bytes, point 1 reads byte 10 and point 25 reads byte 255; the product is
                // computed in long.
                int index = (int) ((long) i * (data.length - 1) / Math.max(1, points - 1));
                // Waveform bytes are unsigned 8-bit samples centred on 128.
                target = Math.abs((data[index] & 0xFF) - 128) / 128F;
            }
            // The levels stay within 0..1, because the targets do and the step is at most 1.
            wave.levels[i] += (target - wave.levels[i]) * step;
        }
        // Centre gravity lets the line swing up to half the height less the stroke; top and bottom
        // let it cross the full height less the stroke.
        float maxAmplitude = height / 2F - wave.strokeWidth;
        float baseline;
        int sign;
        int vertical = wave.gravity & Gravity.VERTICAL_GRAVITY_MASK;
        // Example for a 100 px view with stroke 2 and level 1: bottom gives baseline 99 and y 1,
        // top gives baseline 1 and y 99, and centre gives y 50 - 48 = 2.
        if (vertical == Gravity.BOTTOM) {
            baseline = height - wave.strokeWidth / 2F;
            sign = -1;
            maxAmplitude = height - wave.strokeWidth;
        } else if (vertical == Gravity.TOP) {
            baseline = wave.strokeWidth / 2F;
            sign = 1;
            maxAmplitude = height - wave.strokeWidth;
        } else {
            baseline = height / 2F;
            sign = -1;
        }
        Path path = wave.path;
        path.reset();
        // A single point would make dx the full width, but pointCount never returns fewer than 2.
        float dx = points > 1 ? width / (float) (points - 1) : width;
        float prevX = 0F;
        float prevY = baseline + sign * wave.levels[0] * maxAmplitude;
        path.moveTo(prevX, prevY);
        for (int i = 1; i < points; i++) {
            float x = i * dx;
            float y = baseline + sign * wave.levels[i] * maxAmplitude;
            float midX = (prevX + x) / 2F;
            // Both control points sit at the x midpoint, one at each end's height, so the curve
            // leaves and reaches every point flat.
            path.cubicTo(midX, prevY, midX, y, x, y);
            prevX = x;
            prevY = y;
        }
        canvas.drawPath(path, wave.paint);
    }

    private static class Wave {
        int color = Color.WHITE;
        float density = 0.1F;
        int speedStyle = 1;
        int strokeWidth = 2;
        int gravity = Gravity.CENTER_VERTICAL;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        float[] levels;

        void apply() {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
            paint.setStrokeWidth(strokeWidth);
            // The next draw then allocates fresh zero levels for this line.
            levels = null;
        }

        /**
         * density 0.1 over a 256-byte capture gives about 26 points (at least 2).
         */
        int pointCount() {
            // Example: density 0.005 is clamped to 0.01 and gives 2 points, and density 1 gives
            // 256.
            float clamped = Math.max(0.01F, Math.min(1F, density));
            return Math.max(2, (int) (256 * clamped));
        }
    }
}

/*
 * Tracks one sprite's position, size, speed, drift angle and alpha, all rerolled from a shared
 * Params through FallingRandom on each restart. A caller builds it, calls update and draw once per
 * frame, and reads isStillFalling to learn when it has stopped. reset and finish change that flag
 * from outside.
 */
package com.zenritia.dianxin.common.widget.falling;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One falling sprite: it drops from above the view at its own speed, drifting sideways by a
 * small angle, and stops once it has left the bottom (or starts again from the top while loops
 * remain).
 */
public class FallingItem {

    private final Params mParams;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mBitmap;

    private float mX;
    private float mY;
    private int mSize;
    private int mSpeed;
    private double mAngle;
    private int mAlpha;
    private int mBaseAlpha;
    private int mLoopsLeft;
    private boolean mStillFalling = true;

    public FallingItem(Params params) {
        mParams = params;
        reset();
        // reset runs first, so size, speed and every other value exist before only the vertical
        // position is replaced.
        if (params.isAlreadyFalling) {
            // Starts anywhere on the screen instead of above it.
            mY = FallingRandom.randomInt(Math.max(0, params.parentHeight), false);
        }
    }

    /**
     * Back above the view with a new size, speed, angle and alpha, and all loops again.
     */
    public void reset() {
        mLoopsLeft = mParams.loopFallingCount;
        mStillFalling = true;
        restart();
    }

    private void restart() {
        // Math.max passes a maximum that is below the minimum as the minimum instead.
        mSize = FallingRandom.randomInt(mParams.sizeMinInPx, Math.max(mParams.sizeMinInPx, mParams.sizeMaxInPx), true);
        // Without a source bitmap, or at size zero, the previous scaled bitmap is kept; that is
        // null on the first pass, so draw shows nothing.
        if (mParams.bitmap != null && mSize > 0) {
            mBitmap = Bitmap.createScaledBitmap(mParams.bitmap, mSize, mSize, false);
        }
        mSpeed = FallingRandom.randomInt(mParams.speedMin, Math.max(mParams.speedMin, mParams.speedMax), true);
        // The degree value gets a random sign and is converted to radians, so the drift can lean
        // either way.
        mAngle = FallingRandom.randomSignum() * FallingRandom.randomDouble(mParams.angleMax) / 180 * Math.PI;
        mBaseAlpha = FallingRandom.randomInt(mParams.alphaMin, Math.max(mParams.alphaMin, mParams.alphaMax), false);
        mAlpha = mBaseAlpha;
        mX = FallingRandom.randomInt(Math.max(0, mParams.parentWidth), false);
        // Subtracting the size first keeps the sprite fully above the top edge even with a zero
        // random offset.
        mY = -mSize - FallingRandom.randomInt(Math.max(0, mParams.parentHeight), false);
    }

    public boolean isStillFalling() {
        return mStillFalling;
    }

    /**
     * Moves one frame down; past the bottom it loops while loops remain, else it stops.
     */
    public void update() {
        mX += (float) (mSpeed * Math.sin(mAngle));
        // An angle of zero falls straight down at speed pixels per frame; any other angle splits
        // the speed into a sideways sine part and a downward cosine part.
        mY += (float) (mSpeed * Math.cos(mAngle));
        if (mParams.fadingEnabled && mParams.parentHeight > 0) {
            // Alpha fades linearly with depth: base 200 at y 250 in a 1000px view gives 150. Above
            // the top, y counts as 0, so the full base alpha is kept.
            float left = 1F - Math.max(0F, mY) / mParams.parentHeight;
            mAlpha = (int) Math.max(0, Math.min(255, mBaseAlpha * left + 0.5F));
        }
        if (mY > mParams.parentHeight) {
            // The pre-decrement counts the first fall, so a loop count of 3 gives three falls and
            // a count of 1 or less gives one.
            if (mParams.isLoopFalling && --mLoopsLeft > 0) {
                restart();
            } else {
                mStillFalling = false;
            }
        }
    }

    public void draw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        mPaint.setAlpha(mAlpha);
        canvas.drawBitmap(mBitmap, mX, mY, mPaint);
    }

    /**
     * Stops the item at once.
     */
    public void finish() {
        // Only the flag changes; the position and remaining loops stay as they were.
        mStillFalling = false;
    }

    /**
     * Read-only settings shared by every item built from them; the parent size bounds the start
     * positions and the fade.
     */
    public static class Params {
        final int parentWidth;
        final int parentHeight;
        final Bitmap bitmap;
        final int alphaMin;
        final int alphaMax;
        final int angleMax;
        final int sizeMinInPx;
        final int sizeMaxInPx;
        final int speedMin;
        final int speedMax;
        final boolean fadingEnabled;
        final boolean isLoopFalling;
        final int loopFallingCount;
        final boolean isAlreadyFalling;

        public Params(int parentWidth, int parentHeight, Bitmap bitmap, int alphaMin, int alphaMax,
                      int angleMax, int sizeMinInPx, int sizeMaxInPx, int speedMin, int speedMax,
                      boolean fadingEnabled, boolean isLoopFalling, int loopFallingCount,
                      boolean isAlreadyFalling) {
            this.parentWidth = parentWidth;
            this.parentHeight = parentHeight;
            this.bitmap = bitmap;
            this.alphaMin = alphaMin;
            this.alphaMax = alphaMax;
            this.angleMax = angleMax;
            this.sizeMinInPx = sizeMinInPx;
            this.sizeMaxInPx = sizeMaxInPx;
            this.speedMin = speedMin;
            this.speedMax = speedMax;
            this.fadingEnabled = fadingEnabled;
            this.isLoopFalling = isLoopFalling;
            this.loopFallingCount = loopFallingCount;
            this.isAlreadyFalling = isAlreadyFalling;
        }
    }
}

package me.shouheng.compress.strategy;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Stand-in for Compressor's size-bound strategy (me.shouheng.compress.strategy): the output keeps
 * the aspect ratio and fits within the max width and height.
 */
public class Compressor extends AbstractStrategy {
    private int mMaxWidth;
    private int mMaxHeight;
    /**
     * Stored but never read: this stub always fits both sides, whereas the library's scale modes
     * pick which bound applies.
     */
    private int mScaleMode;

    public Compressor setConfig(Bitmap.Config config) {
        this.config = config;
        return this;
    }

    public Compressor setMaxWidth(int maxWidth) {
        mMaxWidth = maxWidth;
        return this;
    }

    public Compressor setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        return this;
    }

    public Compressor setScaleMode(int scaleMode) {
        mScaleMode = scaleMode;
        return this;
    }

    @Override
    public File get() {
        int[] size = sourceSize();
        int sample = 1;
        if (mMaxWidth > 0 && mMaxHeight > 0) {
            while (size[0] / (sample * 2) >= mMaxWidth && size[1] / (sample * 2) >= mMaxHeight) {
                sample *= 2;
            }
        }
        return write(sample, mMaxWidth, mMaxHeight);
    }
}

package me.shouheng.compress.strategy;

import java.io.File;

/**
 * Stand-in for Compressor's Luban strategy (me.shouheng.compress.strategy): files at or under the
 * ignore size are returned as they are; larger ones are sampled down by powers of two until the
 * long side is at most 1280 px and written out.
 */
public class Luban extends AbstractStrategy {
    private int mIgnoreSize;

    /**
     * copyWhenIgnore is dropped; the library copies skipped files to the target dir.
     */
    public Luban setIgnoreSize(int ignoreSize, boolean copyWhenIgnore) {
        mIgnoreSize = ignoreSize;
        return this;
    }

    @Override
    public File get() {
        if (srcFile.length() <= mIgnoreSize) {
            return srcFile;
        }
        int[] size = sourceSize();
        int longSide = Math.max(size[0], size[1]);
        int sample = 1;
        while (longSide / (sample * 2) >= 1280) {
            sample *= 2;
        }
        return write(sample, 0, 0);
    }
}

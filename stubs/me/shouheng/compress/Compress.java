/*
 * Chained setters collect the source file, output folder, name factory and quality, and strategy()
 * hands them to the strategy's init, with the folder defaulting to a "compressor" folder in the
 * app cache.
 */
package me.shouheng.compress;

import android.content.Context;

import java.io.File;

import me.shouheng.compress.naming.CacheNameFactory;
import me.shouheng.compress.strategy.AbstractStrategy;

/**
 * Stand-in for Compressor (me.shouheng.compress.Compress): holds the source image file, the output
 * dir, name and quality, and hands them to the strategy that does the compressing.
 */
public class Compress {
    final Context context;
    final File srcFile;
    private String mTargetDir;
    private CacheNameFactory mNameFactory;
    private int mQuality = 75;

    private Compress(Context context, File srcFile) {
        this.context = context;
        this.srcFile = srcFile;
    }

    public static Compress with(Context context, File file) {
        return new Compress(context, file);
    }

    public Compress setTargetDir(String targetDir) {
        mTargetDir = targetDir;
        return this;
    }

    public Compress setCacheNameFactory(CacheNameFactory nameFactory) {
        mNameFactory = nameFactory;
        return this;
    }

    public Compress setQuality(int quality) {
        mQuality = quality;
        return this;
    }

    public <T extends AbstractStrategy> T strategy(T strategy) {
        File dir = mTargetDir != null ? new File(mTargetDir) : new File(context.getCacheDir(), "compressor");
        strategy.init(srcFile, dir, mNameFactory, mQuality);
        return strategy;
    }
}

/*
 * Compresses image files into cache files through the Compress library in two modes. The first is
 * a fixed luban pass at quality 90 with a 100 KB ignore size. The second is a compressor pass with
 * caller-chosen quality and maximum width and height. Overloads that take a path or omit the
 * Context all funnel into the two Context-and-File methods, compressSync and compressorSync, and
 * the missing Context is filled from GlobalContext. The compressImage overloads wrap those
 * synchronous calls in a Single, so compression happens only on subscription.
 */
package com.zenritia.dianxin.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.zenritia.dianxin.library.utils.GlobalContext;

import io.reactivex.Single;

import java.io.File;

import me.shouheng.compress.Compress;
import me.shouheng.compress.naming.CacheNameFactory;
import me.shouheng.compress.strategy.Strategies;

public class CompressHelper {

    private CompressHelper() {
    }

    /**
     * Decodes only the header, so no pixel memory is allocated; returns {width, height}, and an
     * undecodable file gives -1 dimensions per BitmapFactory's contract.
     */
    public static int[] getPictureSize(String path) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opt);

        int picWidth = opt.outWidth;
        int picHeight = opt.outHeight;

        return new int[]{picWidth, picHeight};
    }

    /**
     * compress picture to a file for cache.
     */
    public static Single<File> compressImage(String targetDir, CacheNameFactory nameFactory,
            String filePath) {
        // Unlike the other Context-less overloads, this one passes GlobalContext.getApplication()
        // rather than getAppContext().
        return compressImage(GlobalContext.getApplication(), targetDir, nameFactory, filePath);
    }

    /**
     * compress picture to a file for cache.
     */
    public static Single<File> compressImage(String targetDir, CacheNameFactory nameFactory,
            File file) {
        return compressImage(GlobalContext.getAppContext(), targetDir, nameFactory, file);
    }

    /**
     * compress picture to a file for cache.
     */
    public static Single<File> compressImage(Context context, String targetDir,
            CacheNameFactory nameFactory, String filePath) {
        // The File is built at call time, so a null path throws NullPointerException here, before
        // any Single exists.
        return compressImage(context, targetDir, nameFactory, new File(filePath));
    }

    /**
     * compress picture to a file for cache.
     */
    public static Single<File> compressImage(Context context, String targetDir,
            CacheNameFactory nameFactory, File file) {
        // Compression runs inside map on the subscribing thread, once per subscription, and an
        // exception from compressSync becomes the Single's error.
        return Single.just(file).map(this_file -> compressSync(context, targetDir, nameFactory, this_file));
    }

    /**
     * compress the picture bigger than 100k with the luban strategy.
     */
    public static File compressSync(String targetDir, CacheNameFactory nameFactory,
            String filePath) {
        return compressSync(GlobalContext.getAppContext(), targetDir, nameFactory, filePath);
    }

    /**
     * compress the picture bigger than 100k with the luban strategy.
     */
    public static File compressSync(String targetDir, CacheNameFactory nameFactory, File file) {
        return compressSync(GlobalContext.getAppContext(), targetDir, nameFactory, file);
    }

    /**
     * compress the picture bigger than 100k with the luban strategy.
     */
    public static File compressSync(Context context, String targetDir, CacheNameFactory nameFactory,
            String filePath) {
        return compressSync(context, targetDir, nameFactory, new File(filePath));
    }

    /**
     * compress the picture bigger than 100k with the luban strategy.
     */
    public static File compressSync(Context context, String targetDir, CacheNameFactory nameFactory,
            File file) {
        Compress compress = Compress.with(context, file);
        // An empty or null targetDir, or a null nameFactory, leaves the library's own defaults in
        // place.
        if (!TextUtils.isEmpty(targetDir)) {
            compress.setTargetDir(targetDir);
        }
        if (nameFactory != null) {
            compress.setCacheNameFactory(nameFactory);
        }
        // Quality and strategy are fixed here; 102_400 is 100 x 1024 bytes, the 100 KB size named
        // in the doc.
        return compress.setQuality(90)
                .strategy(Strategies.luban())
                .setIgnoreSize(102_400, false)
                .get();
    }

    /**
     * compress picture to a file for cache.
     */
    public static Single<File> compressImage(String targetDir, CacheNameFactory nameFactory,
            String filePath, int quality, int maxWidth, int maxHeight) {
        // The path stays a String until the map runs, where the String overload of compressorSync
        // turns it into a File.
        return Single.just(filePath).map(this_filePath -> compressorSync(targetDir, nameFactory, this_filePath,
                quality, maxWidth, maxHeight));
    }

    /**
     * compress picture to a file for cache.
     */
    public static Single<File> compressImage(String targetDir, CacheNameFactory nameFactory,
            File file, int quality, int maxWidth, int maxHeight) {
        return Single.just(file).map(this_file -> compressorSync(targetDir, nameFactory, this_file, quality,
                maxWidth, maxHeight));
    }

    /**
     * compress the picture with the compressor strategy.
     */
    public static File compressorSync(String targetDir, CacheNameFactory nameFactory,
            String filePath, int quality, int maxWidth, int maxHeight) {
        return compressorSync(GlobalContext.getAppContext(), targetDir, nameFactory, filePath,
                quality, maxWidth, maxHeight);
    }

    /**
     * compress the picture with the compressor strategy.
     */
    public static File compressorSync(String targetDir, CacheNameFactory nameFactory, File file,
            int quality, int maxWidth, int maxHeight) {
        return compressorSync(GlobalContext.getAppContext(), targetDir, nameFactory, file, quality,
                maxWidth, maxHeight);
    }

    /**
     * compress the picture with the compressor strategy.
     */
    public static File compressorSync(Context context, String targetDir,
            CacheNameFactory nameFactory, String filePath, int quality, int maxWidth,
            int maxHeight) {
        return compressorSync(context, targetDir, nameFactory, new File(filePath), quality,
                maxWidth,
                maxHeight);
    }

    /**
     * compress the picture with the compressor strategy.
     */
    public static File compressorSync(Context context, String targetDir,
            CacheNameFactory nameFactory, File file, int quality, int maxWidth, int maxHeight) {
        // Same target-dir and name-factory handling as compressSync; only the options after it
        // differ.
        Compress compress = Compress.with(context, file);
        if (!TextUtils.isEmpty(targetDir)) {
            compress.setTargetDir(targetDir);
        }
        if (nameFactory != null) {
            compress.setCacheNameFactory(nameFactory);
        }
        // Quality and the width and height bounds come from the caller unchecked; ARGB_8888
        // decodes at four bytes per pixel and keeps alpha.
        return compress.setQuality(quality)
                .strategy(Strategies.compressor())
                .setConfig(Bitmap.Config.ARGB_8888)
                .setMaxHeight(maxHeight)
                .setMaxWidth(maxWidth)
                .setScaleMode(1)
                .get();
    }
}

/*
 * Static helpers. Two build the output path of a generated video from a folder and the current
 * time. One decodes a picture file in two passes: first its bounds only, then its pixels at a
 * power-of-two sample size chosen from those bounds.
 */
package com.zenritia.txvideo.videoeditor.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Paths of generated videos and sampled decoding of pictures. */
public class TCEditerUtil {

    private TCEditerUtil() {
    }

    /** The folder generated videos go in: the given folder, without a trailing separator. */
    public static String getGenerateVideoDir(String dir) {
        String d = dir == null ? "" : dir;
        // The length check keeps a lone root separator: "/" stays "/", while "/sdcard/out//"
        // becomes "/sdcard/out".
        while (d.endsWith(File.separator) && d.length() > 1) {
            d = d.substring(0, d.length() - 1);
        }
        return d;
    }

    /** A new file path for a generated video in that folder, named by the current time. */
    public static String generateVideoPath(String dir) {
        // The time is formatted in a fixed US locale, so the digits are ASCII whatever the device
        // language; two calls within the same millisecond produce the same name.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
        return getGenerateVideoDir(dir) + File.separator + "TXVideo_" + time + ".mp4";
    }

    /** The picture decoded at the largest power-of-two reduction that keeps it at least reqWidth x reqHeight; null if it cannot be read. */
    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        if (options.outWidth > 0 && options.outHeight > 0) {
            // Example: a 4000x3000 file asked for at 1000x750. Sample 2 keeps 2000x1500 and sample
            // 4 keeps 1000x750; sample 8 would give 500 wide, so the loop stops and the decode
            // uses 4. When the bounds could not be read, the sample stays 1.
            while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}

// Stand-in for zyyoona7 BitmapStitcher (com.zyyoona7.stitcher), written from the app's callers.
package com.zyyoona7.stitcher.util;

import android.graphics.BitmapFactory;

/**
 * Bitmap helpers of the stitcher.
 */
public final class StitcherUtils {

    private StitcherUtils() {
    }

    /** Reads only the size of the image file (outWidth/outHeight), without decoding its pixels. */
    public static BitmapFactory.Options decodeBitmapBounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    /** Decodes the file scaled to the width (keeping the aspect ratio), or null. */
    public static android.graphics.Bitmap decodeScaledToWidth(String path, int width) {
        BitmapFactory.Options bounds = decodeBitmapBounds(path);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= width) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        android.graphics.Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return null;
        }
        int height = Math.max(1, Math.round(bounds.outHeight * (float) width / bounds.outWidth));
        if (decoded.getWidth() == width && decoded.getHeight() == height) {
            return decoded;
        }
        android.graphics.Bitmap scaled = android.graphics.Bitmap.createScaledBitmap(decoded, width, height, true);
        if (scaled != decoded) {
            decoded.recycle();
        }
        return scaled;
    }
}

// Stand-in for zyyoona7 BitmapStitcher (com.zyyoona7.stitcher), written from the app's callers.
package com.zyyoona7.stitcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.Nullable;

import com.zyyoona7.stitcher.util.StitcherUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stacks images vertically into one bitmap (each scaled to a common width), clips bitmaps and
 * saves them to files.
 */
public final class BitmapStitcher {

    private BitmapStitcher() {
    }

    /** The image repeated count times, one under the other, at the width. */
    @Nullable
    public static Bitmap stitchVertical(String path, int count, int width) {
        return stitchVertical(Collections.nCopies(count, path), width);
    }

    /** The images one under the other, each scaled to the width; null when none decodes. */
    @Nullable
    public static Bitmap stitchVertical(List<String> paths, int width) {
        List<Bitmap> parts = new ArrayList<>();
        int height = 0;
        Bitmap last = null;
        String lastPath = null;
        for (String path : paths) {
            Bitmap part = path != null && path.equals(lastPath) ? last : StitcherUtils.decodeScaledToWidth(path, width);
            if (part != null) {
                parts.add(part);
                height += part.getHeight();
            }
            last = part;
            lastPath = path;
        }
        if (parts.isEmpty()) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int top = 0;
        for (Bitmap part : parts) {
            canvas.drawBitmap(part, 0, top, null);
            top += part.getHeight();
        }
        for (Bitmap part : new java.util.HashSet<>(parts)) {
            part.recycle();
        }
        return result;
    }

    /** The middle part of the bitmap, height pixels high (the whole bitmap when it is lower). */
    @Nullable
    public static Bitmap clipYFromCenter(@Nullable Bitmap bitmap, int height) {
        if (bitmap == null || bitmap.getHeight() <= height) {
            return bitmap;
        }
        int y = (bitmap.getHeight() - height) / 2;
        return Bitmap.createBitmap(bitmap, 0, y, bitmap.getWidth(), height);
    }

    /** Writes the bitmap to the path; true when written. */
    public static boolean save(@Nullable Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        return saveBitmap(bitmap, path, format, quality) != null;
    }

    @Nullable
    public static File saveBitmap(@Nullable Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        return saveBitmap(bitmap, path, format, quality, false);
    }

    /** Writes the bitmap to the path (making its folder); the file, or null on failure. */
    @Nullable
    public static File saveBitmap(@Nullable Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality,
                                  boolean recycle) {
        if (bitmap == null || bitmap.isRecycled() || path == null) {
            return null;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, quality, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (recycle) {
                bitmap.recycle();
            }
        }
        return file;
    }
}

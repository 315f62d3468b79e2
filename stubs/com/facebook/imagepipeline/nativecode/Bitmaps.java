/*
 * Pixels pass through 32-bit unpremultiplied colours here, not the library's native copy of raw
 * rows. Partly transparent or 16-bit pixels may therefore not come back bit for bit.
 */
package com.facebook.imagepipeline.nativecode;

import android.graphics.Bitmap;

import com.facebook.common.internal.Preconditions;

/**
 * Stand-in for Fresco's Bitmaps (imagepipeline 2.0.0), whose copy is native code that cannot load on the JVM: the
 * destination takes the source's pixels through the platform's Bitmap calls. The build leaves the served class out.
 */
public class Bitmaps {

    /** Copies the pixels of src into dest, which is mutable and has the same config and size. */
    public static void copyBitmap(Bitmap dest, Bitmap src) {
        Preconditions.checkArgument(src.getConfig() == dest.getConfig());
        Preconditions.checkArgument(dest.isMutable());
        Preconditions.checkArgument(dest.getWidth() == src.getWidth());
        Preconditions.checkArgument(dest.getHeight() == src.getHeight());
        int[] pixels = new int[src.getWidth() * src.getHeight()];
        src.getPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        dest.setPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
    }
}

package com.facebook.imagepipeline.nativecode;

import android.graphics.Bitmap;

import com.facebook.common.internal.Preconditions;
import com.facebook.imagepipeline.filter.IterativeBoxBlurFilter;

/**
 * Stand-in for Fresco's NativeBlurFilter (nativeimagefilters 2.0.0), whose blur is native code that cannot load on
 * the JVM: the same iterative box blur through the Java one that imagepipeline holds. The build leaves the served
 * class out.
 */
public class NativeBlurFilter {

    /** Blurs the bitmap in place: the given number of box blurs of the given radius. */
    public static void iterativeBoxBlur(Bitmap bitmap, int iterations, int blurRadius) {
        Preconditions.checkNotNull(bitmap);
        Preconditions.checkArgument(iterations > 0);
        Preconditions.checkArgument(blurRadius > 0);
        // Here the blur runs through the Java box blur from imagepipeline, where Fresco calls its
        // native library.
        IterativeBoxBlurFilter.boxBlurBitmapInPlace(bitmap, iterations, blurRadius);
    }
}

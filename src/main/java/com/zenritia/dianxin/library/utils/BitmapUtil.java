/*
 * Shrinks a picture file to a JPEG for upload, falling back to a plain copy of the source when
 * decoding or writing fails.
 */
package com.zenritia.dianxin.library.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Picture compression for upload.
 */
public final class BitmapUtil {

  private static final int MAX_SIDE = 1280;
  private static final int JPEG_QUALITY = 80;

  private BitmapUtil() {}

  /**
   * Writes src to dst as a JPEG whose longer side is scaled down (by powers of two) to at most
   * 1280 px. When src cannot be decoded, it is copied to dst as it is, so dst exists either way
   * unless the copy fails too. Gives true when a compressed picture was written.
   */
  public static boolean compressPicture(String src, String dst) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    // This bounds-only pass reads width and height without allocating pixels; both stay -1 when
    // the file cannot be decoded.
    BitmapFactory.decodeFile(src, options);
    int sampleSize = 1;
    // For 4000x3000: 4000 and then 2000 exceed 1280, but 1000 fits, so sampleSize 4 gives about
    // 1000x750.
    while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
      sampleSize *= 2;
    }
    options.inJustDecodeBounds = false;
    options.inSampleSize = sampleSize;
    // Skips the full decode when the bounds pass found nothing; a -1 width also left sampleSize at
    // 1.
    Bitmap bitmap = options.outWidth > 0 ? BitmapFactory.decodeFile(src, options) : null;
    if (bitmap == null) {
      FileUtils.copy(src, dst);
      return false;
    }
    File dstFile = new File(dst);
    FileUtils.createOrExistsDir(dstFile.getParentFile());
    try (OutputStream out = new FileOutputStream(dstFile)) {
      return bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
    } catch (Exception e) {
      FileUtils.copy(src, dst);
      return false;
    } finally {
      // Frees the pixels on every path once compressing is done.
      bitmap.recycle();
    }
  }
}

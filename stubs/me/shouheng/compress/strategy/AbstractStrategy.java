/*
 * Subclasses get their settings through init, read the source's size with sourceSize and make the
 * output through write. write decodes at the chosen sample size and shrinks to fit within maxWidth
 * by maxHeight when both are positive. It then saves under the factory's name or a timestamp name,
 * recycles the bitmap, and throws IllegalStateException when decoding or writing fails.
 */
package me.shouheng.compress.strategy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import me.shouheng.compress.naming.CacheNameFactory;

/**
 * Stand-in for Compressor's common strategy part (me.shouheng.compress.strategy): decodes the
 * source with a sample size the strategy picks and writes it to the output file (PNG for a PNG
 * source or name, JPEG otherwise) at the quality set.
 */
public abstract class AbstractStrategy {
    protected File srcFile;
    protected File targetDir;
    protected CacheNameFactory nameFactory;
    protected int quality;
    protected Bitmap.Config config = Bitmap.Config.ARGB_8888;

    public void init(File srcFile, File targetDir, CacheNameFactory nameFactory, int quality) {
        this.srcFile = srcFile;
        this.targetDir = targetDir;
        this.nameFactory = nameFactory;
        this.quality = quality;
    }

    /** Compresses now, on the calling thread; returns the output file. */
    public abstract File get();

    protected int[] sourceSize() {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcFile.getAbsolutePath(), opts);
        return new int[]{opts.outWidth, opts.outHeight};
    }

    protected File write(int inSampleSize, int maxWidth, int maxHeight) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = Math.max(1, inSampleSize);
        opts.inPreferredConfig = config;
        Bitmap bitmap = BitmapFactory.decodeFile(srcFile.getAbsolutePath(), opts);
        if (bitmap == null) {
            throw new IllegalStateException("cannot decode image " + srcFile);
        }
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            float scale = Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        String name = nameFactory != null ? nameFactory.getFileName() : System.currentTimeMillis() + ".jpg";
        boolean png = name.toLowerCase().endsWith(".png")
                || (nameFactory == null && srcFile.getName().toLowerCase().endsWith(".png"));
        targetDir.mkdirs();
        File out = new File(targetDir, name);
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, os);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + out, e);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}

/*
 * Reads whole files as UTF-8 text and copies asset entries to storage, recursing through folders;
 * both use one in-memory readAll helper. Failures never throw: reading returns null, and copying
 * only logs the error.
 */
package com.zenritia.txvideo.videoeditor.common;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** File helpers of the video module: reading the paster JSON files and copying the paster assets out. */
public class FileUtils {

    private FileUtils() {
    }

    /** The file's text, or null when it cannot be read. */
    public static String getJsonFromFile(String path) {
        File file = new File(path);
        // A missing path or a directory returns null before any stream is opened.
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Copies the asset folder (or file) assetsPath, with everything under it, to savePath. */
    public static void copyFilesFromAssets(Context context, String assetsPath, String savePath) {
        AssetManager assets = context.getAssets();
        try {
            // A non-empty listing means a folder; each child recurses with both paths extended.
            // For example ("pasters", "/x/p") with child "a.png" calls itself with
            // ("pasters/a.png", "/x/p/a.png"). An empty listing is treated as a file.
            String[] names = assets.list(assetsPath);
            if (names != null && names.length > 0) {
                new File(savePath).mkdirs();
                for (String name : names) {
                    copyFilesFromAssets(context, assetsPath + "/" + name, new File(savePath, name).getPath());
                }
            } else {
                File out = new File(savePath);
                if (out.getParentFile() != null) {
                    out.getParentFile().mkdirs();
                }
                // Try-with-resources closes both streams even when reading or writing fails.
                try (InputStream in = assets.open(assetsPath); OutputStream os = new FileOutputStream(out)) {
                    os.write(readAll(in));
                }
            }
        } catch (IOException e) {
            // A failure ends only this branch of the copy; files already written stay where they
            // are.
            e.printStackTrace();
        }
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean createOrExistsDir(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        // An existing path that is a plain file gives false. mkdirs also creates any missing
        // parents.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // The loop runs until read returns -1 at end of stream, so the whole content is held in
        // memory before it is returned.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}

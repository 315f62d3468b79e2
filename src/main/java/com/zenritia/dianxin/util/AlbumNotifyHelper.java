/*
 * Makes saved files visible in the gallery in two ways. Videos and pictures get a direct
 * MediaStore row built from the file's name and size and the caller's creation time. A media scan
 * is both a public entry point and the fallback when the insert throws. Rows are inserted only for
 * a file that already exists, as checked by checkFile.
 */
package com.zenritia.dianxin.util;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

/**
 * Tells the system gallery about files the app saved.
 */
public final class AlbumNotifyHelper {

    private AlbumNotifyHelper() {
    }

    /**
     * Lets the media scanner index the file.
     */
    public static void scanFile(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        // Uses the application context so the scanner connection holds no activity; the two nulls
        // mean no MIME types are given and no completion callback is used.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{filePath}, null, null);
    }

    /**
     * Adds a saved video (duration in milliseconds) to the media store.
     */
    public static void insertVideoToMediaStore(Context context, String filePath, long createTime, long duration) {
        if (!checkFile(context, filePath)) {
            return;
        }
        File file = new File(filePath);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // The store's date columns are in seconds while createTime is in milliseconds: 12345678 ms
        // gives 12345.
        values.put(MediaStore.MediaColumns.DATE_ADDED, createTime / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, createTime / 1000);
        // Always MP4, whatever the file's extension.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.Video.VideoColumns.DURATION, duration);
        values.put(MediaStore.MediaColumns.DATA, filePath);
        insert(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values, filePath);
    }

    /**
     * Adds a saved picture to the media store.
     */
    public static void insertImageToMediaStore(Context context, String filePath, long createTime) {
        if (!checkFile(context, filePath)) {
            return;
        }
        File file = new File(filePath);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.DATE_ADDED, createTime / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, createTime / 1000);
        // The .png check ignores case: photo.PNG gives image/png, and anything else, .webp
        // included, is labelled image/jpeg.
        values.put(MediaStore.MediaColumns.MIME_TYPE, filePath.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.DATA, filePath);
        insert(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values, filePath);
    }

    private static boolean checkFile(Context context, String filePath) {
        // Requiring an existing file means the SIZE column reflects real content.
        return context != null && !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    /**
     * Falls back to a media scan when the store refuses the row.
     */
    private static void insert(Context context, android.net.Uri uri, ContentValues values, String filePath) {
        try {
            // A null result without an exception gets no fallback scan.
            context.getContentResolver().insert(uri, values);
        } catch (Exception e) {
            scanFile(context, filePath);
        }
    }
}

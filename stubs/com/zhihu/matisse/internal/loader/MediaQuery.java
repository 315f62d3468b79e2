/*
 * selection and selectionArgs must agree: one placeholder and one argument when only images or
 * only videos are shown, two otherwise. accept drops rows with no MIME type or zero size, and any
 * MIME type outside mimeTypeSet when that set is given.
 */
package com.zhihu.matisse.internal.loader;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.Set;

/**
 * Part of the Matisse stand-in (com.zhihu.matisse.internal.loader): the media store query both
 * loaders run (images and/or videos, newest first) and the check that keeps only the rows the
 * picker settings allow (MIME types chosen, non-empty files).
 */
final class MediaQuery {
    static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    static final String COLUMN_BUCKET_ID = "bucket_id";
    static final String COLUMN_BUCKET_DISPLAY_NAME = "bucket_display_name";
    static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            "duration",
            COLUMN_BUCKET_ID,
            COLUMN_BUCKET_DISPLAY_NAME,
    };
    static final String ORDER_BY = MediaStore.Files.FileColumns._ID + " DESC";

    private MediaQuery() {
    }

    static String selection() {
        SelectionSpec spec = SelectionSpec.getInstance();
        if (spec.onlyShowImages() || spec.onlyShowVideos()) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        }
        return "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?)";
    }

    static String[] selectionArgs() {
        SelectionSpec spec = SelectionSpec.getInstance();
        String image = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        String video = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        if (spec.onlyShowImages()) {
            return new String[]{image};
        }
        if (spec.onlyShowVideos()) {
            return new String[]{video};
        }
        return new String[]{image, video};
    }

    static boolean accept(Cursor c) {
        String mime = c.getString(c.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
        long size = c.getLong(c.getColumnIndex(MediaStore.MediaColumns.SIZE));
        if (size <= 0 || mime == null) {
            return false;
        }
        Set<MimeType> types = SelectionSpec.getInstance().mimeTypeSet;
        if (types == null) {
            return MimeType.isImage(mime) || MimeType.isVideo(mime);
        }
        for (MimeType type : types) {
            if (type.toString().equals(mime)) {
                return true;
            }
        }
        return false;
    }
}

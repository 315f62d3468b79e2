/*
 * Keeps the query rows that MediaQuery.accept allows and folds them into an album cursor. Rows
 * come newest first, so the first row seen sets each bucket's cover and the All cover. The All row
 * is always added, with a null cover and a count of zero when nothing passes.
 */
package com.zhihu.matisse.internal.loader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Album;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the Matisse stand-in (com.zhihu.matisse.internal.loader.AlbumLoader): loads, in the
 * background, the albums of the media the picker allows: first "All", then each bucket in order of
 * its newest item, each with its cover (newest item) and count.
 */
public class AlbumLoader extends CursorLoader {
    private static final String[] COLUMNS = {Album.COLUMN_BUCKET_ID, Album.COLUMN_BUCKET_DISPLAY_NAME,
            Album.COLUMN_URI, Album.COLUMN_COUNT};

    public AlbumLoader(Context context) {
        super(context, MediaQuery.QUERY_URI, MediaQuery.PROJECTION, MediaQuery.selection(),
                MediaQuery.selectionArgs(), MediaQuery.ORDER_BY);
    }

    @Override
    public Cursor loadInBackground() {
        Cursor c = super.loadInBackground();
        MatrixCursor albums = new MatrixCursor(COLUMNS);
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        long total = 0;
        String allCover = null;
        if (c != null) {
            try {
                while (c.moveToNext()) {
                    if (!MediaQuery.accept(c)) continue;
                    long id = c.getLong(c.getColumnIndex(MediaStore.Files.FileColumns._ID));
                    String mime = c.getString(c.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
                    String uri = ContentUris.withAppendedId(MimeType.isImage(mime)
                            ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            : MimeType.isVideo(mime) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            : MediaQuery.QUERY_URI, id).toString();
                    String bucketId = c.getString(c.getColumnIndex(MediaQuery.COLUMN_BUCKET_ID));
                    String bucketName = c.getString(c.getColumnIndex(MediaQuery.COLUMN_BUCKET_DISPLAY_NAME));
                    Object[] row = buckets.get(bucketId);
                    if (row == null) {
                        row = new Object[]{bucketId, bucketName, uri, 0L};
                        buckets.put(bucketId, row);
                    }
                    row[3] = (Long) row[3] + 1;
                    if (allCover == null) allCover = uri;
                    total++;
                }
            } finally {
                c.close();
            }
        }
        albums.addRow(new Object[]{Album.ALBUM_ID_ALL, Album.ALBUM_NAME_ALL, allCover, total});
        for (Object[] row : buckets.values()) {
            albums.addRow(row);
        }
        return albums;
    }
}

/*
 * Copies the accepted rows into a cursor of the columns Item.valueOf reads. Rows from other
 * buckets are skipped unless the album is All.
 */
package com.zhihu.matisse.internal.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;

/**
 * Part of the Matisse stand-in (com.zhihu.matisse.internal.loader.AlbumMediaLoader): loads, in the
 * background, the items of one album (all albums for "All") that the picker allows, newest first,
 * with the capture tile as the first row when capture is on.
 */
public class AlbumMediaLoader extends CursorLoader {
    private static final String[] COLUMNS = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, "duration"};

    private final Album mAlbum;
    private final boolean mEnableCapture;

    public AlbumMediaLoader(Context context, Album album, boolean capture) {
        super(context, MediaQuery.QUERY_URI, MediaQuery.PROJECTION, MediaQuery.selection(),
                MediaQuery.selectionArgs(), MediaQuery.ORDER_BY);
        mAlbum = album;
        mEnableCapture = capture;
    }

    @Override
    public Cursor loadInBackground() {
        Cursor c = super.loadInBackground();
        MatrixCursor items = new MatrixCursor(COLUMNS);
        if (mEnableCapture && mAlbum.isAll()) {
            // The capture row puts its display name in the MIME column, so Item.valueOf reads id
            // -1 with that name as its MIME type.
            items.addRow(new Object[]{Item.ITEM_ID_CAPTURE, null, Item.ITEM_DISPLAY_NAME_CAPTURE, 0L, 0L});
        }
        if (c != null) {
            try {
                while (c.moveToNext()) {
                    if (!MediaQuery.accept(c)) continue;
                    if (!mAlbum.isAll()) {
                        String bucketId = c.getString(c.getColumnIndex(MediaQuery.COLUMN_BUCKET_ID));
                        if (!mAlbum.getId().equals(bucketId)) continue;
                    }
                    int durationIndex = c.getColumnIndex("duration");
                    items.addRow(new Object[]{
                            c.getLong(c.getColumnIndex(MediaStore.Files.FileColumns._ID)),
                            c.getString(c.getColumnIndex(MediaStore.MediaColumns.DATA)),
                            c.getString(c.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)),
                            c.getLong(c.getColumnIndex(MediaStore.MediaColumns.SIZE)),
                            durationIndex < 0 || c.isNull(durationIndex) ? 0L : c.getLong(durationIndex)});
                }
            } finally {
                c.close();
            }
        }
        return items;
    }
}

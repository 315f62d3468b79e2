package com.zhihu.matisse.internal.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.InputStream;

/**
 * Stand-in for Matisse's item checks (com.zhihu.matisse.internal.utils.PhotoMetadataUtils): whether
 * an item is of a type the picker allows and passes its filters, and image bounds and sizes for the
 * filters.
 */
public final class PhotoMetadataUtils {
    private PhotoMetadataUtils() {
    }

    public static IncapableCause isAcceptable(Context context, Item item) {
        if (!isSelectableType(context, item)) {
            return new IncapableCause("不支持的文件类型");
        }
        SelectionSpec spec = SelectionSpec.getInstance();
        if (spec.filters != null) {
            for (Filter filter : spec.filters) {
                IncapableCause cause = filter.filter(context, item);
                if (cause != null) {
                    return cause;
                }
            }
        }
        return null;
    }

    private static boolean isSelectableType(Context context, Item item) {
        if (context == null) {
            return false;
        }
        java.util.Set<MimeType> types = SelectionSpec.getInstance().mimeTypeSet;
        // Without a type set, every item passes here; Matisse reads the set as given.
        if (types == null) {
            return true;
        }
        ContentResolver resolver = context.getContentResolver();
        for (MimeType type : types) {
            if (type.toString().equals(item.mimeType) || type.checkType(resolver, item.getContentUri())) {
                return true;
            }
        }
        return false;
    }

    /** The image's width and height, (0, 0) when it cannot be read. */
    public static Point getBitmapBound(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream is = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(is, null, options);
            return new Point(Math.max(0, options.outWidth), Math.max(0, options.outHeight));
        } catch (Exception e) {
            return new Point(0, 0);
        }
    }

    public static float getSizeInMB(long sizeInBytes) {
        // The size is not rounded here; Matisse rounds it to one decimal, so 1,100,000 bytes gives
        // about 1.049 here and 1.0 there.
        return sizeInBytes / 1024f / 1024f;
    }
}

/*
 * Decides whether an item belongs to a filter's types; the size filters call it before applying
 * their limits. When the media store gave the item a MIME type string, it is compared with each
 * type's string form. Only when that string is missing does each type inspect the content through
 * the content resolver.
 */
package com.zenritia.dianxin.common.picker.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * Whether a filter applies to an item: by the MIME type the media store gave it, and only when it
 * has none, by looking at its content.
 */
final class FilterTypes {

    private FilterTypes() {
    }

    static boolean isOfType(Context context, Item item, Set<MimeType> types) {
        if (item.mimeType != null) {
            for (MimeType type : types) {
                if (type.toString().equals(item.mimeType)) {
                    return true;
                }
            }
            // A known MIME type that matches none of the types is rejected here without opening
            // the content.
            return false;
        }
        // An empty type set returns false, so the calling filter accepts the item unchecked.
        for (MimeType type : types) {
            if (type.checkType(context.getContentResolver(), item.getContentUri())) {
                return true;
            }
        }
        return false;
    }
}

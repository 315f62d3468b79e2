/*
 * Rejects still photos above a byte limit with a dialog-style cause. Items of other types, GIFs
 * included, pass untouched.
 */
package com.zenritia.dianxin.common.picker.filter;

import android.content.Context;

import com.zenritia.dianxin.common.picker.DxIncapableCause;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.EnumSet;
import java.util.Set;

/**
 * Refuses a still photo (JPEG, PNG, BMP, WEBP) larger than the maximum size in bytes.
 */
public class PhotoSizeFilter extends Filter {

    private final long mMaxSize;

    public PhotoSizeFilter(long maxSizeInBytes) {
        mMaxSize = maxSizeInBytes;
    }

    /**
     * At most 10 MB, the picker's original-size limit.
     */
    public static PhotoSizeFilter create() {
        // The message divides by K twice, so this limit prints as 10.
        return new PhotoSizeFilter(10L * K * K);
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        // GIF is left out of this set, so GIFs are judged only by GifSizeFilter's limits.
        return EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!FilterTypes.isOfType(context, item, constraintTypes())) {
            return null;
        }
        // The comparison is strictly greater, so a photo of exactly the limit is accepted.
        if (item.size > mMaxSize) {
            return new DxIncapableCause(IncapableCause.DIALOG,
                    "图片不能超过" + (mMaxSize / K / K) + "M");
        }
        return null;
    }
}

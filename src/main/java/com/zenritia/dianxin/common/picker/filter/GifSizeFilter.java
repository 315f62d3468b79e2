/*
 * Rejects GIFs that are too large in bytes or too small in pixels, returning a dialog-style cause;
 * other items pass untouched. The type check comes first, then the byte size. Only after both are
 * the image bounds read from the content.
 */
package com.zenritia.dianxin.common.picker.filter;

import android.content.Context;
import android.graphics.Point;

import com.zenritia.dianxin.common.picker.DxIncapableCause;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Refuses a GIF smaller than the minimum width or height, or larger than the maximum size in bytes.
 */
public class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    /**
     * At least 320 x 480 and at most 5 MB.
     */
    public static GifSizeFilter create() {
        // 5 * K * K bytes; the message divides by K twice, so it prints 5.
        return new GifSizeFilter(320, 480, 5 * K * K);
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        Set<MimeType> types = new HashSet<>();
        types.add(MimeType.GIF);
        return types;
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Returning null means accepted, so every non-GIF item passes.
        if (!FilterTypes.isOfType(context, item, constraintTypes())) {
            return null;
        }
        // Size is tested first because it needs no decoding of the content.
        if (item.size > mMaxSize) {
            return new DxIncapableCause(IncapableCause.DIALOG,
                    "GIF图片不能超过" + (mMaxSize / K / K) + "M");
        }
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // Bounds that are null or not positive are treated as unknown, so such a GIF passes. A 300
        // x 600 GIF fails because 300 is below 320, even though 600 meets the height.
        if (size != null && size.x > 0 && size.y > 0 && (size.x < mMinWidth || size.y < mMinHeight)) {
            return new DxIncapableCause(IncapableCause.DIALOG,
                    "GIF图片尺寸不能小于" + mMinWidth + "x" + mMinHeight);
        }
        return null;
    }
}

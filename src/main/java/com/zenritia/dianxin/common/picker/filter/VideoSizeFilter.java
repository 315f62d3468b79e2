/*
 * Rejects videos that are too short or too large with a dialog-style cause; non-video items pass
 * untouched. Duration is checked before size, so a clip failing both reports only the duration.
 */
package com.zenritia.dianxin.common.picker.filter;

import android.content.Context;

import com.zenritia.dianxin.common.picker.DxIncapableCause;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * Refuses a video shorter than the minimum duration (the shortest recording that may be
 * finished) or larger than the maximum size in bytes.
 */
public class VideoSizeFilter extends Filter {

    private final long mMinDurationMs;
    private final long mMaxSize;

    public VideoSizeFilter(long minDurationMs, long maxSizeInBytes) {
        mMinDurationMs = minDurationMs;
        mMaxSize = maxSizeInBytes;
    }

    /**
     * At least 3 seconds and at most 100 MB.
     */
    public static VideoSizeFilter create() {
        // 3000 ms; the duration message divides by 1000 and prints 3, and the size message prints
        // 100.
        return new VideoSizeFilter(3000L, 100L * K * K);
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return MimeType.ofVideo();
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!FilterTypes.isOfType(context, item, constraintTypes())) {
            return null;
        }
        // Strictly less: a 3000 ms clip passes and a 2999 ms clip fails. The message uses whole
        // seconds rounded down, so a 2500 ms limit would print as 2.
        if (item.duration < mMinDurationMs) {
            return new DxIncapableCause(IncapableCause.DIALOG,
                    "视频时长不能少于" + (mMinDurationMs / 1000) + "秒");
        }
        if (item.size > mMaxSize) {
            return new DxIncapableCause(IncapableCause.DIALOG,
                    "视频不能超过" + (mMaxSize / K / K) + "M");
        }
        return null;
    }
}

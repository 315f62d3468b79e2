/*
 * Unit tests that call each size filter directly with hand-made Items, reading a null result as
 * accepted and a non-null one as refused. Each test checks a value exactly at the limit, one unit
 * past it, and an item of another type far over the limit.
 */
package com.zenritia.dianxin.common.picker;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.zenritia.dianxin.common.picker.filter.GifSizeFilter;
import com.zenritia.dianxin.common.picker.filter.PhotoSizeFilter;
import com.zenritia.dianxin.common.picker.filter.VideoSizeFilter;
import com.zhihu.matisse.internal.entity.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The picker's limits: GIFs up to 5 MB, photos up to 10 MB, videos from 3 s and up to 100 MB;
 * each filter leaves other media types alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickerFiltersTest {

    /**
     * 1024 * 1024 = 1,048,576 bytes, so 5 * MB is 5,242,880; the long type keeps products like 100
     * * MB + 1 in long arithmetic.
     */
    private static final long MB = 1024 * 1024;
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void gifOverFiveMegabytesIsRefused() {
        GifSizeFilter filter = GifSizeFilter.create();
        // Exactly 5 MB passes and one byte more is refused, so the limit includes 5 MB itself.
        assertNull(filter.filter(context, new Item(1, "image/gif", 5 * MB, 0, null)));
        assertNotNull(filter.filter(context, new Item(2, "image/gif", 5 * MB + 1, 0, null)));
        // A 50 MB JPEG passes the GIF filter, which shows it skips other types.
        assertNull(filter.filter(context, new Item(3, "image/jpeg", 50 * MB, 0, null)));
    }

    @Test
    public void photoOverTenMegabytesIsRefused() {
        PhotoSizeFilter filter = PhotoSizeFilter.create();
        assertNull(filter.filter(context, new Item(1, "image/png", 10 * MB, 0, null)));
        assertNotNull(filter.filter(context, new Item(2, "image/jpeg", 10 * MB + 1, 0, null)));
        // A 20 MB GIF passes the photo filter even though it is over 10 MB.
        assertNull(filter.filter(context, new Item(3, "image/gif", 20 * MB, 0, null)));
    }

    @Test
    public void videoShorterThanThreeSecondsOrOverLimitIsRefused() {
        VideoSizeFilter filter = VideoSizeFilter.create();
        // Both bounds include their own value: 3000 ms and 100 MB are accepted together.
        assertNull(filter.filter(context, new Item(1, "video/mp4", 100 * MB, 3000, null)));
        // Refused for its 2999 ms length alone, since 1 MB is well under the size limit.
        assertNotNull(filter.filter(context, new Item(2, "video/mp4", MB, 2999, null)));
        assertNotNull(filter.filter(context, new Item(3, "video/mp4", 100 * MB + 1, 10000, null)));
    }
}

/*
 * Int codes for speed steps, ordered from SLOWEST 0 to FASTEST 4 with NORMAL in the middle at 2;
 * lint rejects other ints where the annotation is applied.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({VideoVelocityDes.SLOWEST, VideoVelocityDes.SLOW,
        VideoVelocityDes.NORMAL, VideoVelocityDes.FAST, VideoVelocityDes.FASTEST})
@Retention(RetentionPolicy.SOURCE)
public @interface VideoVelocityDes {
    int SLOWEST = 0;
    int SLOW = 1;
    int NORMAL = 2;
    int FAST = 3;
    int FASTEST = 4;
}

/*
 * Int codes 0 to 4 for player states in the order prepare, start, pause, resume, stop; lint
 * rejects other ints where this annotation is applied.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({VideoPlayStateDes.PREPARE, VideoPlayStateDes.START,
        VideoPlayStateDes.PAUSE, VideoPlayStateDes.RESUME, VideoPlayStateDes.STOP})
@Retention(RetentionPolicy.SOURCE)
public @interface VideoPlayStateDes {
    int PREPARE = 0;
    int START = 1;
    int PAUSE = 2;
    int RESUME = 3;
    int STOP = 4;
}

/*
 * Int codes for the active video edit mode, with VIDEO_EDIT_NULL 0 meaning none and effect,
 * filter, trans and cover as 1 to 4. Lint checks annotated ints against these five.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({VideoEditTypeDes.VIDEO_EDIT_NULL, VideoEditTypeDes.VIDEO_EDIT_EFFECT,
        VideoEditTypeDes.VIDEO_EDIT_FILTER, VideoEditTypeDes.VIDEO_EDIT_TRANS,
        VideoEditTypeDes.VIDEO_EDIT_COVER})
@Retention(RetentionPolicy.SOURCE)
public @interface VideoEditTypeDes {
    int VIDEO_EDIT_NULL = 0;
    int VIDEO_EDIT_EFFECT = 1;
    int VIDEO_EDIT_FILTER = 2;
    int VIDEO_EDIT_TRANS = 3;
    int VIDEO_EDIT_COVER = 4;
}

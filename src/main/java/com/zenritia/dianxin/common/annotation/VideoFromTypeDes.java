/*
 * Int codes 0 to 4 for how a video was sourced: recorded, uploaded, one picture, several pictures
 * or text. These numbers differ from VideoTypeDes, where recording is 2 and upload 3.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({VideoFromTypeDes.VIDEO_RECORD, VideoFromTypeDes.VIDEO_UPLOAD,
        VideoFromTypeDes.SINGLE_PIC, VideoFromTypeDes.MULTI_PIC, VideoFromTypeDes.TEXT_VIDEO})
@Retention(RetentionPolicy.SOURCE)
public @interface VideoFromTypeDes {
    int VIDEO_RECORD = 0;
    int VIDEO_UPLOAD = 1;
    int SINGLE_PIC = 2;
    int MULTI_PIC = 3;
    int TEXT_VIDEO = 4;
}

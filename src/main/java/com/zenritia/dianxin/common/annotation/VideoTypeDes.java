/*
 * Int codes 1 to 6 for a video's kind. VIDEO_RECORD and VIDEO_UPLOAD share names with
 * VideoFromTypeDes but are 2 and 3 here, not 0 and 1, so the two sets must not be mixed.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({VideoTypeDes.VIDEO_PIC, VideoTypeDes.VIDEO_RECORD, VideoTypeDes.VIDEO_UPLOAD, VideoTypeDes.VIDEO_CHARACTER,
        VideoTypeDes.VIDEO_AUDIO, VideoTypeDes.VIDEO_LONG_IMAGE})
@Retention(RetentionPolicy.SOURCE)
public @interface VideoTypeDes {
    int VIDEO_PIC = 1;
    int VIDEO_RECORD = 2;
    int VIDEO_UPLOAD = 3;
    //文字生成视频
    int VIDEO_CHARACTER = 4;
    //语音视频
    int VIDEO_AUDIO = 5;
    //长图视频
    int VIDEO_LONG_IMAGE = 6;
}

/*
 * String constants naming upload categories, each a slash-separated pair whose first part is dx or
 * im; the StringDef, kept only in source, lets Android lint flag annotated String arguments that
 * are not listed.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({AliUploadType.BG_IMAGE, AliUploadType.FACE_URI, AliUploadType.AUDIO,
        AliUploadType.IM_IMAGE, AliUploadType.IM_AUDIO,
        AliUploadType.COVER})
@Retention(RetentionPolicy.SOURCE)
public @interface AliUploadType {
    String COVER = "dx/cover";
    String BG_IMAGE = "dx/bg_img";
    String FACE_URI = "dx/face_uri";
    String AVATAR = "dx/avatar";
    String AUDIO = "dx/audio";
    String IM_IMAGE = "im/image";
    String IM_AUDIO = "im/audio";
}

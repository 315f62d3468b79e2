/*
 * Int codes for where a viewed image comes from, the local gallery (0) or a chat (1), checked by
 * lint.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ImageDetailFromType.LOCAL_GALLERY, ImageDetailFromType.CHAT})
@Retention(RetentionPolicy.SOURCE)
public @interface ImageDetailFromType {
    int LOCAL_GALLERY = 0;
    int CHAT = 1;
}

/*
 * Int codes 0 to 4 for share targets, one per constant from MOMENTS to WEIBO; the IntDef, kept
 * only in source, lets lint reject any other int where the annotation is applied.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({SharePlatformTypeDes.MOMENTS, SharePlatformTypeDes.WECHAT,
        SharePlatformTypeDes.QQ_ZONE, SharePlatformTypeDes.QQ, SharePlatformTypeDes.WEIBO})
@Retention(RetentionPolicy.SOURCE)
public @interface SharePlatformTypeDes {
    int MOMENTS = 0;
    int WECHAT = 1;
    int QQ_ZONE = 2;
    int QQ = 3;
    int WEIBO = 4;
}

/*
 * Int codes for a group's kind, NORMAL 1 and FAKE 2, checked by lint where the annotation is
 * applied.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({GroupTypeDes.NORMAL, GroupTypeDes.FAKE})
@Retention(RetentionPolicy.SOURCE)
public @interface GroupTypeDes {
    int NORMAL = 1;
    int FAKE = 2;
}

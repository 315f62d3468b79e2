/*
 * Flag-style int for whether a face is present: 0 for not present, 1 for present, in
 * false-then-true order.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({HasFaceTypeDes.NOT_HAS, HasFaceTypeDes.HAS})
@Retention(RetentionPolicy.SOURCE)
public @interface HasFaceTypeDes {
    int NOT_HAS = 0;
    int HAS = 1;
}

/*
 * Int results of a face comparison: match 1, no match 2, and 3 when there is no face data; 0 is
 * not a listed value.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({FaceMatchTypeDes.MATCH, FaceMatchTypeDes.NOT_MATCH, FaceMatchTypeDes.NOT_FACE_DATA})
@Retention(RetentionPolicy.SOURCE)
public @interface FaceMatchTypeDes {
    int MATCH = 1;
    int NOT_MATCH = 2;
    int NOT_FACE_DATA = 3;
}

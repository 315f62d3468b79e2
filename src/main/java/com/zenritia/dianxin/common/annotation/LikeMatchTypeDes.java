/*
 * Int codes for a like relation: LIKED 0, MATCH 1, and DEFAULT -1 for neither, kept negative so it
 * stays apart.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({LikeMatchTypeDes.LIKED, LikeMatchTypeDes.MATCH, LikeMatchTypeDes.DEFAULT})
@Retention(RetentionPolicy.SOURCE)
public @interface LikeMatchTypeDes {
    int LIKED = 0;
    int MATCH = 1;
    int DEFAULT = -1;
}

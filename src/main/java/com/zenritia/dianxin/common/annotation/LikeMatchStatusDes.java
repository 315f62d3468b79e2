/*
 * Outcome codes for a like or match attempt, success 1 and failure 2; 0 matches neither outcome.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({LikeMatchStatusDes.SUCCESS, LikeMatchStatusDes.FAILED})
@Retention(RetentionPolicy.SOURCE)
public @interface LikeMatchStatusDes {
    int SUCCESS = 1;
    int FAILED = 2;
}

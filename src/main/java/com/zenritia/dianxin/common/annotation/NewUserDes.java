/*
 * Flag codes telling whether a user is new: NEW 1 and NOT_NEW 0, read like a boolean int.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({NewUserDes.NEW, NewUserDes.NOT_NEW})
@Retention(RetentionPolicy.SOURCE)
public @interface NewUserDes {
    int NEW = 1;
    int NOT_NEW = 0;
}

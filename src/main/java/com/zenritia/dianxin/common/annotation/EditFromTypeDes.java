/*
 * Source-only int codes marking whether an edit flow was entered from login (0) or from home (1).
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({EditFromTypeDes.FROM_LOGIN, EditFromTypeDes.FROM_HOME})
@Retention(RetentionPolicy.SOURCE)
public @interface EditFromTypeDes {
    int FROM_LOGIN = 0;
    int FROM_HOME = 1;
}

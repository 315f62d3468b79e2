/*
 * Int codes for the login method, face (0) or phone (1), checked by lint on annotated ints.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({LoginTypeDes.FACE_LOGIN, LoginTypeDes.PHONE_LOGIN})
@Retention(RetentionPolicy.SOURCE)
public @interface LoginTypeDes {
    int FACE_LOGIN = 0;
    int PHONE_LOGIN = 1;
}

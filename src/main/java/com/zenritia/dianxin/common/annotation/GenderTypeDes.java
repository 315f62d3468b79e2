/*
 * Gender codes with DEFAULT 0 for unset; MALE 1 and FEMALE 2 agree with the same constants in
 * FeedGenderTypeDes.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({GenderTypeDes.DEFAULT, GenderTypeDes.MALE, GenderTypeDes.FEMALE})
@Retention(RetentionPolicy.SOURCE)
public @interface GenderTypeDes {
    int DEFAULT = 0;
    int MALE = 1;
    int FEMALE = 2;
}

/*
 * Gender filter codes for a feed; MALE and FEMALE share values with GenderTypeDes, while ALL is 3
 * rather than GenderTypeDes.DEFAULT's 0.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({FeedGenderTypeDes.ALL, FeedGenderTypeDes.MALE, FeedGenderTypeDes.FEMALE})
@Retention(RetentionPolicy.SOURCE)
public @interface FeedGenderTypeDes {
    int ALL = 3;
    int MALE = 1;
    int FEMALE = 2;
}

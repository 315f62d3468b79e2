/*
 * Int codes 0 to 3 for a selection list: industry, tag, interest or question. TAG here is 1 while
 * ProfileEditType.TAG is 2, so the sets are not interchangeable.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ProfileSelectTypeDes.INDUSTRY, ProfileSelectTypeDes.TAG,
        ProfileSelectTypeDes.INTEREST, ProfileSelectTypeDes.QUESTION})
@Retention(RetentionPolicy.SOURCE)
public @interface ProfileSelectTypeDes {
    int INDUSTRY = 0;
    int TAG = 1;
    int INTEREST = 2;
    int QUESTION = 3;
}

/*
 * Int codes 0 to 4 for the profile field being edited: signature, job, tag, interest or question.
 * These numbers differ from ProfileSelectTypeDes for the same names.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ProfileEditType.SIGNATURE, ProfileEditType.JOB,
        ProfileEditType.TAG, ProfileEditType.INTEREST,
        ProfileEditType.QUESTION})
@Retention(RetentionPolicy.SOURCE)
public @interface ProfileEditType {
    int SIGNATURE = 0;
    int JOB = 1;
    int TAG = 2;
    int INTEREST = 3;
    int QUESTION = 4;
}

/*
 * Int codes for a user label's kind: tag 0, interest 1, question 2, and NONE -1 for no label. The
 * string forms of the first three are in LabelNameDes.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({UserLabelTypeDes.LABEL_TYPE_TAG, UserLabelTypeDes.LABEL_TYPE_INTEREST,
        UserLabelTypeDes.LABEL_TYPE_QUESTION, UserLabelTypeDes.LABEL_TYPE_NONE})
@Retention(RetentionPolicy.SOURCE)
public @interface UserLabelTypeDes {
    int LABEL_TYPE_TAG = 0;
    int LABEL_TYPE_INTEREST = 1;
    int LABEL_TYPE_QUESTION = 2;
    int LABEL_TYPE_NONE = -1;
}

/*
 * String names for label categories: tag, question, interest and more. Lint checks annotated
 * Strings against them; UserLabelTypeDes gives int codes for the first three.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({LabelNameDes.LABEL_TYPE_TAG, LabelNameDes.LABEL_TYPE_QUESTION,
        LabelNameDes.LABEL_TYPE_INTEREST, LabelNameDes.LABEL_TYPE_MORE})
@Retention(RetentionPolicy.SOURCE)
public @interface LabelNameDes {
    String LABEL_TYPE_TAG = "tag";
    String LABEL_TYPE_QUESTION = "question";
    String LABEL_TYPE_INTEREST = "interest";
    String LABEL_TYPE_MORE = "more";
}

/*
 * Integer codes 0 to 5 for the options of a chat's more menu; the IntDef, kept only in source,
 * lets lint reject other ints wherever a parameter carries this annotation.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ChatMoreOptDes.HOME, ChatMoreOptDes.REPORT, ChatMoreOptDes.UNMATCH,
        ChatMoreOptDes.CLEAR, ChatMoreOptDes.CANCEL, ChatMoreOptDes.CHANGE_REMARK})
@Retention(RetentionPolicy.SOURCE)
public @interface ChatMoreOptDes {
    int HOME = 0;
    int REPORT = 1;
    int UNMATCH = 2;
    int CLEAR = 3;
    int CANCEL = 4;
    int CHANGE_REMARK = 5;
}

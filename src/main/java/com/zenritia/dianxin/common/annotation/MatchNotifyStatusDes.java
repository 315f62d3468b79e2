/*
 * On/off codes for match notifications, OPEN 1 and CLOSE 2; unlike a boolean int, 0 is neither
 * state.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({MatchNotifyStatusDes.OPEN, MatchNotifyStatusDes.CLOSE})
@Retention(RetentionPolicy.SOURCE)
public @interface MatchNotifyStatusDes {
    int OPEN = 1;
    int CLOSE = 2;
}

/*
 * Integer codes for an audit result, 1 passed and 2 not passed; lint checks annotated ints against
 * these, and 0 matches neither.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({AuditStatusDes.PASSED, AuditStatusDes.NOT_PASSED})
@Retention(RetentionPolicy.SOURCE)
public @interface AuditStatusDes {
    int PASSED = 1;
    int NOT_PASSED = 2;
}

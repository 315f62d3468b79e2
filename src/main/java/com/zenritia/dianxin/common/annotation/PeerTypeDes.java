/*
 * Codes for which side of a conversation a party is, RECEIVER 1 or SENDER 2; 0 matches neither
 * side.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({PeerTypeDes.RECEIVER, PeerTypeDes.SENDER})
@Retention(RetentionPolicy.SOURCE)
public @interface PeerTypeDes {
    int RECEIVER = 1;
    int SENDER = 2;
}

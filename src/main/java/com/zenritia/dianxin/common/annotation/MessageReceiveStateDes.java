/*
 * Int states for an incoming message: success 0, failed 1, in progress 2. The numbering matches
 * MessageSendStateDes, so states line up across directions.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({MessageReceiveStateDes.RECEIVE_SUCCESS, MessageReceiveStateDes.RECEIVE_FAILED, MessageReceiveStateDes.RECEIVING})
@Retention(RetentionPolicy.SOURCE)
public @interface MessageReceiveStateDes {
    int RECEIVE_SUCCESS = 0;
    int RECEIVE_FAILED = 1;
    int RECEIVING = 2;
}

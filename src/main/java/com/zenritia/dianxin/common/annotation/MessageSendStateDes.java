/*
 * Int states for an outgoing message: success 0, failed 1, sending 2; the same numbers as the
 * matching MessageReceiveStateDes states.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({MessageSendStateDes.SEND_SUCCESS, MessageSendStateDes.SEND_FAILED, MessageSendStateDes.SENDING})
@Retention(RetentionPolicy.SOURCE)
public @interface MessageSendStateDes {
    int SEND_SUCCESS = 0;
    int SEND_FAILED = 1;
    int SENDING = 2;
}

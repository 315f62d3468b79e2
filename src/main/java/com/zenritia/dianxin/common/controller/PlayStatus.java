/*
 * Int playback states numbered 1 to 5; @IntDef lets lint flag any other int passed where
 * PlayStatus is annotated.
 */
package com.zenritia.dianxin.common.controller;

import androidx.annotation.IntDef;

@IntDef(value = {
        PlayStatus.START,
        PlayStatus.RESUME,
        PlayStatus.PAUSE,
        PlayStatus.STOP,
        PlayStatus.DESTROY
})
public @interface PlayStatus{
    int START = 1;
    int RESUME = 2;
    int PAUSE = 3;
    int STOP = 4;
    int DESTROY = 5;

}

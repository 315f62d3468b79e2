package com.tencent.rtmp;

import android.content.Context;

/** Stand-in for the Tencent video SDK's on-demand player (com.tencent.rtmp.TXVodPlayer): the app only holds one in a field. */
public class TXVodPlayer {
    public TXVodPlayer(Context context) {
    }
}

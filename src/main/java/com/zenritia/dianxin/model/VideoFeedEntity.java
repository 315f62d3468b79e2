/*
 * Pairs a FeedModel with a TXVodPlayer and a prepared flag, all public fields.
 */
package com.zenritia.dianxin.model;

import com.tencent.rtmp.TXVodPlayer;

public class VideoFeedEntity {

    public FeedModel feedModel;

    public TXVodPlayer player;

    public boolean prepared;
}

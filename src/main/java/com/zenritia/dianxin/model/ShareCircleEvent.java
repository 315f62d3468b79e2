/*
 * Event carrying a share target type, either SHARE_TYPE_CIRCLE (0) or SHARE_TYPE_QZONE (1).
 */
package com.zenritia.dianxin.model;

public class ShareCircleEvent {
    public static final int SHARE_TYPE_CIRCLE = 0;
    public static final int SHARE_TYPE_QZONE = 1;

    /**
     * Defaults to SHARE_TYPE_CIRCLE.
     */
    public ShareCircleEvent() {
        this(SHARE_TYPE_CIRCLE);
    }

    public ShareCircleEvent(int shareType) {
        this.shareType = shareType;
    }

    public int shareType;
}

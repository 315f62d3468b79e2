/*
 * Hands out one shared instance, made on first request under the class lock; clearCurrentPosition
 * sets the stored position back to 0, the no-filter position.
 */
package com.zenritia.txvideo.videoeditor.filter;

/** The filter chosen on the video being edited (its position in the filter list; 0 is none). */
public class TCStaticFilterViewInfoManager {
    private static TCStaticFilterViewInfoManager sInstance;
    private int mCurrentPosition;

    public static synchronized TCStaticFilterViewInfoManager getInstance() {
        if (sInstance == null) {
            sInstance = new TCStaticFilterViewInfoManager();
        }
        return sInstance;
    }

    private TCStaticFilterViewInfoManager() {
    }

    public void clearCurrentPosition() {
        mCurrentPosition = 0;
    }
}

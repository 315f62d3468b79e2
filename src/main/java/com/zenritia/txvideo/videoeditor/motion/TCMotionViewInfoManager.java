/*
 * Hands out one shared instance, made on first request under the class lock, which owns a list of
 * mark records; clearMarkInfoList empties that list in place, so the same list object is kept.
 */
package com.zenritia.txvideo.videoeditor.motion;

import com.zenritia.txvideo.videoeditor.common.widget.videotimeline.ColorfulProgress;

import java.util.ArrayList;
import java.util.List;

/** The effect marks made on the video being edited. */
public class TCMotionViewInfoManager {
    private static TCMotionViewInfoManager sInstance;
    private final List<ColorfulProgress.MarkInfo> mMarkInfoList = new ArrayList<>();

    public static synchronized TCMotionViewInfoManager getInstance() {
        if (sInstance == null) {
            sInstance = new TCMotionViewInfoManager();
        }
        return sInstance;
    }

    private TCMotionViewInfoManager() {
    }

    public void clearMarkInfoList() {
        mMarkInfoList.clear();
    }
}

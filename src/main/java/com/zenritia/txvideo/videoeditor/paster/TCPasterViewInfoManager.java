/*
 * Keeps one list of paster infos for the whole process. getInstance creates the single instance on
 * its first call, under the class lock. Every caller then adds to, reads from and clears that same
 * list, which lasts until clear is called.
 */
package com.zenritia.txvideo.videoeditor.paster;

import java.util.ArrayList;
import java.util.List;

/** The pasters placed on the video being edited, kept while the paster screen is closed. */
public class TCPasterViewInfoManager {
    private static TCPasterViewInfoManager sInstance;
    private final List<TCPasterViewInfo> mPasterInfoList = new ArrayList<>();

    public static synchronized TCPasterViewInfoManager getInstance() {
        if (sInstance == null) {
            sInstance = new TCPasterViewInfoManager();
        }
        return sInstance;
    }

    private TCPasterViewInfoManager() {
    }

    public void add(TCPasterViewInfo info) {
        mPasterInfoList.add(info);
    }

    public TCPasterViewInfo get(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getSize() - 1.
        return mPasterInfoList.get(index);
    }

    public int getSize() {
        return mPasterInfoList.size();
    }

    public void clear() {
        mPasterInfoList.clear();
    }
}

package com.tencent.ugc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Tencent video SDK's recorded parts list (com.tencent.ugc.TXUGCPartsManager): the part files and their durations. */
public class TXUGCPartsManager {
    private final List<String> mPaths = new ArrayList<>();
    private final List<Long> mDurations = new ArrayList<>();

    void addPart(String path, long durationMs) {
        mPaths.add(path);
        mDurations.add(durationMs);
    }

    public List<String> getPartsPathList() {
        return new ArrayList<>(mPaths);
    }

    /** The total duration of the parts, ms. */
    public int getDuration() {
        long total = 0;
        for (long d : mDurations) total += d;
        return (int) total;
    }

    public void deleteLastPart() {
        if (mPaths.isEmpty()) return;
        int last = mPaths.size() - 1;
        new File(mPaths.remove(last)).delete();
        mDurations.remove(last);
    }

    public void deleteAllParts() {
        for (String p : mPaths) new File(p).delete();
        mPaths.clear();
        mDurations.clear();
    }
}

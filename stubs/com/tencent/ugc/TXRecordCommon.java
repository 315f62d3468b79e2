/*
 * Holds a subset of the SDK's recording members: the event, start and result codes, the record
 * listener, its result and a custom config.
 */
package com.tencent.ugc;

import android.os.Bundle;

/** Stand-in for the Tencent video SDK's recording types (com.tencent.ugc.TXRecordCommon). */
public class TXRecordCommon {
    /** Event: a part was recorded (recording paused). */
    public static final int EVT_ID_PAUSE = 1;

    public static final int START_RECORD_OK = 0;
    public static final int START_RECORD_ERR_IS_IN_RECORDING = -1;
    public static final int START_RECORD_ERR_VIDEO_PATH_IS_EMPTY = -2;
    public static final int START_RECORD_ERR_NOT_INIT = -4;

    public static final int RECORD_RESULT_OK = 0;
    public static final int RECORD_RESULT_OK_LESS_THAN_MINDURATION = 1;
    public static final int RECORD_RESULT_OK_REACHED_MAXDURATION = 2;
    public static final int RECORD_RESULT_FAILED = -1;

    public interface ITXVideoRecordListener {
        void onRecordEvent(int event, Bundle param);

        void onRecordProgress(long milliSecond);

        void onRecordComplete(TXRecordResult result);
    }

    public static final class TXRecordResult {
        public int retCode;
        public String descMsg;
        public String videoPath;
        public String coverPath;
    }

    public static final class TXUGCCustomConfig {
        public int minDuration = 5000;
        public int maxDuration = 60000;
        public boolean isFront = true;
        public boolean needEdit = true;
        public int videoFps = 20;
        public int videoBitrate = 1800;
        public int videoGop = 3;
    }
}

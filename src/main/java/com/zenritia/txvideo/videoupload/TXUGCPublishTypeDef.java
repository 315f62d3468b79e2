/*
 * Plain holders shared by TXUGCPublish and its callers. They cover the result codes, which
 * publishVideo returns or a result carries, the parameter and result objects with public fields,
 * and the listener whose calls arrive on the main thread.
 */
package com.zenritia.txvideo.videoupload;

/** The types of a video publish: its parameters, its result, its listener and its result codes. */
public class TXUGCPublishTypeDef {
    public static final int PUBLISH_RESULT_OK = 0;
    /** publishVideo did not start: no parameters, no signature or no video file. */
    public static final int PUBLISH_RESULT_PUBLISH_PREPARE_ERROR = 1000;
    /** publishVideo did not start: a publish is still going. */
    public static final int PUBLISH_RESULT_BUSY = 1001;
    /** An upload failed (no upload token, or the upload was refused or cut off). */
    public static final int PUBLISH_RESULT_UPLOAD_FAILED = 1002;

    public static class TXPublishParam {
        /** The upload signature the app gets from the server (sys/tcloud/sign). */
        public String signature;
        public String videoPath;
        /** The cover picture; none is uploaded when empty. */
        public String coverPath;
    }

    public static class TXPublishResult {
        /**
         * Either PUBLISH_RESULT_OK or PUBLISH_RESULT_UPLOAD_FAILED; on failure descMsg holds the
         * exception's message.
         */
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        /**
         * The bytes sent so far of both files, and their combined size.
         */
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}

/*
 * Carries one event of a download to its listener: a status code from Status plus whichever
 * payload that status uses. Instances come only from the static factories, which go through the
 * two private constructors; both turn a null path or message into an empty string, so readers can
 * use filePath and message without null checks. Progress events fill currentOffset and
 * totalLength, completion fills filePath, and errors fill error and message; every other field
 * keeps its empty default.
 */
package com.zenritia.dianxin.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 下载请求的结果
 */
public class DownloadRes {

    @Status
    public int status;

    /**
     * 下载的文件路径
     */
    public String filePath;

    public String message;

    public Exception error;

    /**
     * 当前下载进度
     */
    public long currentOffset;
    /**
     * 下载总进度
     */
    public long totalLength;

    public static DownloadRes started() {
        return new DownloadRes(Status.STARTED);
    }

    public static DownloadRes connected() {
        return new DownloadRes(Status.CONNECTED);
    }

    public static DownloadRes canceled() {
        return new DownloadRes(Status.CANCELED);
    }

    public static DownloadRes retry() {
        return new DownloadRes(Status.RETRY);
    }

    public static DownloadRes progress(long currentOffset, long totalLength) {
        return new DownloadRes(Status.PROGRESS, null, null, null, currentOffset, totalLength);
    }

    public static DownloadRes completed(String filePath) {
        return new DownloadRes(Status.COMPLETED, filePath, null, null, 0, 0);
    }

    /**
     * A null exception still yields an ERROR result, with an empty message and a null error, so
     * listeners must not assume error is set; a null getMessage() also becomes an empty message.
     */
    public static DownloadRes error(Exception error) {
        return new DownloadRes(Status.ERROR, null,
                error == null ? "" : error.getMessage(), error, 0, 0);
    }

    /**
     * Used by the status-only factories (started, connected, canceled, retry), so all payload
     * fields stay empty or zero.
     */
    private DownloadRes(@Status int status) {
        this.status = status;
        this.filePath = "";
        this.message = "";
        this.error = null;
        this.currentOffset = 0;
        this.totalLength = 0;
    }

    private DownloadRes(@Status int status, String filePath, String message,
                        Exception ex, long currentOffset, long totalLength) {
        this.status = status;
        this.filePath = filePath == null ? "" : filePath;
        this.message = message == null ? "" : message;
        this.error = ex;
        this.currentOffset = currentOffset;
        this.totalLength = totalLength;
    }

    /**
     * Source-retention marker that only documents which int constants status may hold and leaves
     * nothing at runtime; no factory here produces NONE.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        /**
         * none
         */
        int NONE = -1;
        /**
         * 开始
         */
        int STARTED = 0;
        /**
         * 已连接（开始下载）
         */
        int CONNECTED = 1;
        /**
         * 下载进度
         */
        int PROGRESS = 2;
        /**
         * 下载完成
         */
        int COMPLETED = 3;
        /**
         * 下载取消
         */
        int CANCELED = 4;
        /**
         * 下载失败
         */
        int ERROR = 5;
        /**
         * 重试
         */
        int RETRY = 6;
    }
}

/*
 * Plain carrier of the video id and the id of the user who owns it.
 */
package com.zenritia.dianxin.model;

/**
 * EventBus event: report this video of toUserId.
 */
public class VideoReportEvent {
    public String videoId;
    public String toUserId;
}

/*
 * Plain carrier of the id, type and cover of the video to save.
 */
package com.zenritia.dianxin.model;

/**
 * EventBus event: save this video to the album.
 */
public class VideoSaveEvent {
    public String videoId;
    public int videoType;
    public String videoCover;
}

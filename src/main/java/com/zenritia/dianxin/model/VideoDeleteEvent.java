/*
 * Plain holder pairing a video id with an integer target, with no behavior.
 */
package com.zenritia.dianxin.model;

public class VideoDeleteEvent {

    public int target;

    public String videoId;
}

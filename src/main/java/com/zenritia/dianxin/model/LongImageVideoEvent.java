/*
 * Plain holder for a stitched image path, a music id, a video duration and a title. It has no
 * logic of its own.
 */
package com.zenritia.dianxin.model;

public class LongImageVideoEvent {
    public String stitchPath;
    public String musicId;
    public long videoDuration;
    public String title;
}

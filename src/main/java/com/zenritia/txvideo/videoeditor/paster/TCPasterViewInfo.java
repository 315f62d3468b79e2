/*
 * A plain bean of private fields, each with a getter and a setter that store and return the value
 * with no checks, so any range rules belong to the code that fills it.
 */
package com.zenritia.txvideo.videoeditor.paster;

/** The saved state of a paster placed on the video, to rebuild its view later. */
public class TCPasterViewInfo {
    private String pasterPath;
    private int viewType;
    private float viewCenterX;
    private float viewCenterY;
    /**
     * rotation and imageScale are stored as given; an instance never set has 0 for both.
     */
    private float rotation;
    private float imageScale;
    private String name;
    /**
     * startTime and endTime are stored independently; nothing keeps startTime at or before
     * endTime.
     */
    private long startTime;
    private long endTime;

    public String getPasterPath() {
        return pasterPath;
    }

    public void setPasterPath(String pasterPath) {
        this.pasterPath = pasterPath;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public float getViewCenterX() {
        return viewCenterX;
    }

    public void setViewCenterX(float viewCenterX) {
        this.viewCenterX = viewCenterX;
    }

    public float getViewCenterY() {
        return viewCenterY;
    }

    public void setViewCenterY(float viewCenterY) {
        this.viewCenterY = viewCenterY;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getImageScale() {
        return imageScale;
    }

    public void setImageScale(float imageScale) {
        this.imageScale = imageScale;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}

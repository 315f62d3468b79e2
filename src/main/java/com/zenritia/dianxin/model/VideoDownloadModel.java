/*
 * Plain holder for a URL with integer width and height, with no behavior.
 */
package com.zenritia.dianxin.model;

public class VideoDownloadModel {

    public String url;

    public int width;

    public int height;
}

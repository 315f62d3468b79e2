/*
 * Plain public fields with no SerializedName mappings: cover, author and text.
 */
package com.zenritia.dianxin.model;

/**
 * Placeholder shown when the feed has no video.
 */
public class NoVideoModel {
    public String cover;
    public String author;
    public String text;
}

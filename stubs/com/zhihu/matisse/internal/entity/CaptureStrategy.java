/*
 * Immutable holder; the two-argument constructor leaves directory null.
 */
package com.zhihu.matisse.internal.entity;

/** Stand-in for Matisse's capture settings (com.zhihu.matisse.internal.entity.CaptureStrategy): where a photo is taken to. */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority) {
        this(isPublic, authority, null);
    }

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}

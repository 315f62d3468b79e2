/*
 * Extends Matisse's image engine with a thumbnail load that takes a separate width and height.
 */
package com.zenritia.dianxin.common.picker.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse image engine that can also load a thumbnail of a given width and height (the network
 * album's covers are not square).
 */
public interface DxImageEngine extends ImageEngine {

    /**
     * Width and then height of the requested thumbnail; Glide4Engine's square loadThumbnail passes
     * the same size for both.
     */
    void loadThumbnail(Context context, int resizeX, int resizeY, Drawable placeholder, ImageView imageView, Uri uri);
}

package com.zhihu.matisse.internal.ui.adapter;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;

/**
 * Stand-in for Matisse's album grid adapter (com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter):
 * the app has its own adapter and uses only the callbacks declared here.
 */
public final class AlbumMediaAdapter {
    /**
     * The constructor is private, so this stub cannot be built, unlike Matisse's adapter, which is
     * a cursor-backed RecyclerView adapter.
     */
    private AlbumMediaAdapter() {
    }

    public interface CheckStateListener {
        void onUpdate();
    }

    public interface OnMediaClickListener {
        void onMediaClick(Album album, Item item, int adapterPosition);
    }

    public interface OnPhotoCapture {
        void capture();
    }
}

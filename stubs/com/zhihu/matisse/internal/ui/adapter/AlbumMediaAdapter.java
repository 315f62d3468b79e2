package com.zhihu.matisse.internal.ui.adapter;

public class AlbumMediaAdapter {
}

package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

/** Stand-in for Matisse's selection callback (com.zhihu.matisse.listener.OnSelectedListener). */
public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}

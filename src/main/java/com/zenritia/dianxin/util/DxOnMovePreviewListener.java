/*
 * Callback pair for previewing a RecyclerView item at a position and cancelling that preview.
 */
package com.zenritia.dianxin.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface DxOnMovePreviewListener {

    void onPreview(RecyclerView recyclerView, View view, int pos);

    void onCancelPreview();
}

/*
 * Adds a fixed gap before each RecyclerView item except the one shown first, for lists using
 * LinearLayoutManager. Other layout managers get no offset. The gap goes on the left in horizontal
 * lists and on top in vertical ones.
 */
package com.zenritia.dianxin.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class OverlappingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;//每个子item直接的间隔

    public OverlappingItemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = 0;
        if (parent.getAdapter() != null) {
            itemCount = parent.getAdapter().getItemCount();
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            // With reverse layout the last adapter item is drawn first, so it is the one left
            // without a gap. For example, with 3 items and space 8, normal order gives positions 1
            // and 2 an 8 px offset, while reversed order gives positions 0 and 1 that offset.
            int lastPosition = itemCount - 1;
            boolean isReverseLayout = llm.getReverseLayout();
            //不是第一个子控件就设置上间距
            if ((isReverseLayout && position != lastPosition) || (!isReverseLayout && position != 0)) {
                if (((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {//水平布局就设置左边距
                    outRect.left = mSpace;
                } else {//垂直布局就设置上边距
                    outRect.top = mSpace;
                }
            }
        }
    }
}

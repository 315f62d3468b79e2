// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager), written from the app's callers.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the items out in rows like chips: left to right, a new row when the next item does not fit
 * or the row has its maximum number of items; inside a row each item takes the vertical gravity
 * the resolver gives (the child gravity by default). All items are laid out (the lists it is for
 * are short); it scrolls only when scrolling is enabled.
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;

    public static final int STRATEGY_DEFAULT = 1;

    private int mChildGravity = Gravity.TOP;
    private boolean mScrollingEnabled = true;
    private int mMaxViewsInRow = Integer.MAX_VALUE;
    private IChildGravityResolver mGravityResolver;
    private int mOrientation = HORIZONTAL;
    private int mRowStrategy = STRATEGY_DEFAULT;
    private boolean mWithLastRow;
    private int mScrollOffset;
    private int mContentHeight;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private final ChipsLayoutManager mManager = new ChipsLayoutManager();

        public Builder setChildGravity(int gravity) {
            mManager.mChildGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            mManager.mScrollingEnabled = enabled;
            return this;
        }

        public Builder setMaxViewsInRow(int maxViewsInRow) {
            mManager.mMaxViewsInRow = maxViewsInRow > 0 ? maxViewsInRow : Integer.MAX_VALUE;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            mManager.mGravityResolver = resolver;
            return this;
        }

        /**
         * The orientation is stored but never read, so items always go in rows, whereas the
         * library's VERTICAL orientation lays them out in columns.
         */
        public Builder setOrientation(int orientation) {
            mManager.mOrientation = orientation;
            return this;
        }

        /**
         * The row strategy is stored but never read, so rows are always packed from the left,
         * whereas the library spreads or fills rows by the chosen strategy.
         */
        public Builder setRowStrategy(int rowStrategy) {
            mManager.mRowStrategy = rowStrategy;
            return this;
        }

        /**
         * withLastRow is stored but never read, whereas the library uses it to decide whether the
         * row strategy also applies to the last row.
         */
        public Builder withLastRow(boolean withLastRow) {
            mManager.mWithLastRow = withLastRow;
            return this;
        }

        public ChipsLayoutManager build() {
            return mManager;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        if (getWidthMode() == View.MeasureSpec.UNSPECIFIED) {
            available = Integer.MAX_VALUE;
        }
        List<View> row = new ArrayList<>();
        List<Integer> rowPositions = new ArrayList<>();
        int rowWidth = 0;
        int top = getPaddingTop();
        for (int position = 0; position < itemCount; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view) + margins(view, true);
            if (!row.isEmpty() && (rowWidth + width > available || row.size() >= mMaxViewsInRow)) {
                top += layoutRow(row, rowPositions, top);
                row.clear();
                rowPositions.clear();
                rowWidth = 0;
            }
            row.add(view);
            rowPositions.add(position);
            rowWidth += width;
        }
        if (!row.isEmpty()) {
            top += layoutRow(row, rowPositions, top);
        }
        mContentHeight = top + getPaddingBottom();
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, mContentHeight - getHeight()));
        if (mScrollOffset != 0) {
            offsetChildrenVertical(-mScrollOffset);
        }
    }

    private static int margins(View view, boolean horizontal) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return horizontal ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
    }

    /** Places one row at top; returns its height. */
    private int layoutRow(List<View> row, List<Integer> positions, int top) {
        int rowHeight = 0;
        for (View view : row) {
            rowHeight = Math.max(rowHeight, getDecoratedMeasuredHeight(view) + margins(view, false));
        }
        int left = getPaddingLeft();
        for (int i = 0; i < row.size(); i++) {
            View view = row.get(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int gravity = mGravityResolver != null ? mGravityResolver.getItemGravity(positions.get(i)) : mChildGravity;
            int space = rowHeight - height - lp.topMargin - lp.bottomMargin;
            int offset;
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.CENTER_VERTICAL:
                    offset = space / 2;
                    break;
                case Gravity.BOTTOM:
                    offset = space;
                    break;
                default:
                    offset = 0;
                    break;
            }
            int childTop = top + lp.topMargin + offset;
            layoutDecorated(view, left + lp.leftMargin, childTop, left + lp.leftMargin + width, childTop + height);
            left += width + lp.leftMargin + lp.rightMargin;
        }
        return rowHeight;
    }

    @Override
    public boolean canScrollVertically() {
        return mScrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, mContentHeight - getHeight());
        int target = Math.max(0, Math.min(max, mScrollOffset + dy));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}

// Stand-in for zyyoona7 RecyclerViewItemDecoration (com.zyyoona7.itemdecoration), written from the app's callers.
package com.zyyoona7.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * Dividers between the items of a RecyclerView: {@link #linear()} for a LinearLayoutManager (after
 * each item, along the orientation) and {@link #grid()} for a GridLayoutManager (between rows and
 * columns, the items keeping equal widths). A divider is drawn in a colour, or is only space
 * ({@code asSpace()}).
 */
public final class RecyclerViewDivider {

    private RecyclerViewDivider() {
    }

    public static LinearBuilder linear() {
        return new LinearBuilder();
    }

    public static GridBuilder grid() {
        return new GridBuilder();
    }

    /** Common settings of both builders. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        boolean isSpace;
        int color = Color.TRANSPARENT;
        int dividerSize = 1;
        final Set<Integer> hideItemTypes = new HashSet<>();

        public B asSpace() {
            isSpace = true;
            return (B) this;
        }

        public B color(@ColorInt int color) {
            this.color = color;
            return (B) this;
        }

        public B dividerSize(int dividerSize) {
            this.dividerSize = dividerSize;
            return (B) this;
        }

        /** Items of these view types get no divider. */
        public B hideDividerForItemType(int... itemTypes) {
            for (int type : itemTypes) {
                hideItemTypes.add(type);
            }
            return (B) this;
        }
    }

    public static final class LinearBuilder extends Builder<LinearBuilder> {
        int marginStart;
        int marginEnd;
        boolean hideLastDivider;

        public LinearBuilder marginStart(int marginStart) {
            this.marginStart = marginStart;
            return this;
        }

        public LinearBuilder marginEnd(int marginEnd) {
            this.marginEnd = marginEnd;
            return this;
        }

        public LinearBuilder hideLastDivider() {
            hideLastDivider = true;
            return this;
        }

        public LinearDivider build() {
            return new LinearDivider(this);
        }
    }

    public static final class GridBuilder extends Builder<GridBuilder> {
        boolean includeEdge;

        /** Space also around the outer edges of the grid. */
        public GridBuilder includeEdge() {
            includeEdge = true;
            return this;
        }

        public GridDivider build() {
            return new GridDivider(this);
        }
    }

    /** The built decoration; {@link #addTo} puts it on a RecyclerView once. */
    public abstract static class Divider extends RecyclerView.ItemDecoration {
        final boolean isSpace;
        final int dividerSize;
        final Set<Integer> hideItemTypes;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Divider(Builder<?> builder) {
            isSpace = builder.isSpace;
            dividerSize = builder.dividerSize;
            hideItemTypes = new HashSet<>(builder.hideItemTypes);
            paint.setColor(builder.color);
        }

        public void addTo(RecyclerView recyclerView) {
            recyclerView.removeItemDecoration(this);
            recyclerView.addItemDecoration(this);
        }

        public void removeFrom(RecyclerView recyclerView) {
            recyclerView.removeItemDecoration(this);
        }

        boolean isHidden(RecyclerView parent, int position) {
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            return adapter != null && hideItemTypes.contains(adapter.getItemViewType(position));
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (isSpace || paint.getColor() == Color.TRANSPARENT) {
                return;
            }
            Rect offsets = new Rect();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION) {
                    continue;
                }
                getItemOffsets(offsets, child, parent, state);
                drawDivider(c, child, offsets, parent);
            }
        }

        /** Fills the space after the child (below and to the right of it). */
        void drawDivider(Canvas c, View child, Rect offsets, RecyclerView parent) {
            if (offsets.bottom > 0) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + offsets.right,
                        child.getBottom() + offsets.bottom, paint);
            }
            if (offsets.right > 0) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right,
                        child.getBottom(), paint);
            }
        }
    }

    /** Divider after each item of a linear list, along its orientation. */
    public static final class LinearDivider extends Divider {
        private final int marginStart;
        private final int marginEnd;
        private final boolean hideLastDivider;

        LinearDivider(LinearBuilder builder) {
            super(builder);
            marginStart = builder.marginStart;
            marginEnd = builder.marginEnd;
            hideLastDivider = builder.hideLastDivider;
        }

        private boolean isVertical(RecyclerView parent) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            return !(manager instanceof LinearLayoutManager)
                    || ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            outRect.set(0, 0, 0, 0);
            int position = parent.getChildAdapterPosition(view);
            int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
            if (position == RecyclerView.NO_POSITION || isHidden(parent, position)
                    || (hideLastDivider && position == itemCount - 1)) {
                return;
            }
            if (isVertical(parent)) {
                outRect.bottom = dividerSize;
            } else {
                outRect.right = dividerSize;
            }
        }

        @Override
        void drawDivider(Canvas c, View child, Rect offsets, RecyclerView parent) {
            if (isVertical(parent)) {
                if (offsets.bottom > 0) {
                    c.drawRect(child.getLeft() + marginStart, child.getBottom(), child.getRight() - marginEnd,
                            child.getBottom() + offsets.bottom, paint);
                }
            } else if (offsets.right > 0) {
                c.drawRect(child.getRight(), child.getTop() + marginStart, child.getRight() + offsets.right,
                        child.getBottom() - marginEnd, paint);
            }
        }
    }

    /**
     * Divider between the cells of a grid. Each cell of a row gets the same total offset, so the
     * cells keep equal widths: with n columns and size s, column i gets left i*s/n and right
     * s-(i+1)*s/n (with edges: left s-i*s/n and right (i+1)*s/n).
     */
    public static final class GridDivider extends Divider {
        private final boolean includeEdge;

        GridDivider(GridBuilder builder) {
            super(builder);
            includeEdge = builder.includeEdge;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            outRect.set(0, 0, 0, 0);
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION || isHidden(parent, position)
                    || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
                return;
            }
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
            int spanCount = manager.getSpanCount();
            int spanIndex = lookup.getSpanIndex(position, spanCount);
            int spanSize = lookup.getSpanSize(position);
            int row = lookup.getSpanGroupIndex(position, spanCount);
            int start;
            int end;
            if (includeEdge) {
                start = dividerSize - spanIndex * dividerSize / spanCount;
                end = (spanIndex + spanSize) * dividerSize / spanCount;
            } else {
                start = spanIndex * dividerSize / spanCount;
                end = dividerSize - (spanIndex + spanSize) * dividerSize / spanCount;
            }
            int before = includeEdge ? (row == 0 ? dividerSize : 0) : (row == 0 ? 0 : dividerSize);
            int after = includeEdge ? dividerSize : 0;
            if (manager.getOrientation() == RecyclerView.VERTICAL) {
                outRect.set(start, before, end, after);
            } else {
                outRect.set(before, start, after, end);
            }
        }
    }
}

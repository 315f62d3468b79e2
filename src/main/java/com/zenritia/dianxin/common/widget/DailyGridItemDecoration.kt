/*
 * Computes per-item insets and draws dividers for a RecyclerView laid out by a GridLayoutManager,
 * with every option fixed by a Builder at construction. getItemOffsets reserves space around each
 * child from its span index, span size and the grid orientation. onDraw paints the divider
 * Drawable into those same gaps, so both must keep the same rounding and edge rules. The Builder
 * collects the Drawable, its size, whether outer edges get a gap, whether drawing is off, and the
 * view types whose full-span items get no divider. Small extensions read the adapter and the span
 * lookup.
 */
package com.zenritia.dianxin.common.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.collection.ArraySet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格布局分割(适用于[GridLayoutManager])
 */
class DailyGridItemDecoration(builder: Builder) : RecyclerView.ItemDecoration() {

    /**
     * 是否用于空隙(非分割线)
     */
    private val isSpace: Boolean
    /**
     * item分割线
     */
    private val divider: Drawable
    /**
     * 分割线大小
     */
    private val dividerSize: Int
    /**
     * 是否包含间隙
     */
    private val isIncludeEdge: Boolean
    /**
     * 清除分割线显示的ItemType
     */
    private val hideDividerItemTypeSet: ArraySet<Int>
    /**
     * 包含间隙大小
     */
    private val includeEdgeSize: Int

    init {
        this.isSpace = builder.isSpace
        this.divider = builder.divider
        this.dividerSize = builder.dividerSize
        this.isIncludeEdge = builder.isIncludeEdge
        // This is the builder's own set instance, not a copy, so types added to the builder after
        // build also apply to this decoration.
        this.hideDividerItemTypeSet = builder.hideDividerItemTypeSet
        this.includeEdgeSize = builder.includeEdgeSize
    }

    /**
     * 添加
     *
     * @param recyclerView
     */
    fun addTo(recyclerView: RecyclerView) {
        // Removing first keeps a single registration when addTo is called more than once on the
        // same RecyclerView.
        removeFrom(recyclerView)
        recyclerView.addItemDecoration(this)
    }

    /**
     * 删除
     *
     * @param recyclerView
     */
    fun removeFrom(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(this)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemCount = parent.itemCount()
        // The rect stays empty when there is no adapter or it has no items, and when the view has
        // no adapter position.
        if (itemCount == 0) return
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount
            val spanIndex = layoutManager.spanIndex(itemPosition)
            val spanSize = layoutManager.spanSize(itemPosition)
            // In a vertical grid dividerSize is the gap between rows and dividerWidth the gap
            // between columns; the horizontal branch swaps these roles.
            var dividerSize = calculateVerticalDividerSize()
            var dividerWidth = calculateHorizontalDividerSize()
            if (layoutManager.orientation == RecyclerView.VERTICAL) {
                //均分, 否则存在总长度不均问题
                if (dividerWidth % spanCount != 0) {
                    // Rounds down to a multiple of spanCount so the per-item share below divides
                    // exactly; for example 10 with 3 spans becomes 9.
                    dividerWidth = dividerWidth / spanCount * spanCount
                }
                // offAxisTotalSize is the inset each item gives up across the row, and keeping it
                // equal keeps every column the same width. A full-width item gives up both outer
                // edges when there are edge gaps, and nothing otherwise.
                val offAxisTotalSize = if (spanSize == spanCount) {
                    //独占整行
                    if (isIncludeEdge) dividerWidth * 2 else 0
                } else {
                    // With edges, spanCount + 1 gaps are shared by spanCount items; without them,
                    // spanCount - 1. For 3 spans and a width of 30 this gives 40 or 20 per item.
                    dividerWidth * (spanCount + if (isIncludeEdge) 1 else -1) / spanCount
                }
                if (isIncludeEdge) {
                    //处理独占整行情况
                    if (spanSize == spanCount && isHideItemType(itemPosition, parent)) {
                        outRect.left = 0
                        outRect.right = 0
                    } else {
                        //马鞍展开(每个子View宽度相同)
                        outRect.left = dividerWidth * (spanIndex + 1) - spanIndex * offAxisTotalSize
                        outRect.right = offAxisTotalSize - outRect.left
                    }
                    // A top gap is added only where spanIndex equals the adapter position, which
                    // holds for each item of a first row made of single-span items.
                    outRect.top = if (spanIndex == itemPosition) dividerSize else 0
                    if (spanSize == spanCount && isHideItemType(itemPosition, parent)) {
                        outRect.bottom = 0
                    } else {
                        outRect.bottom = dividerSize
                    }
                } else {
                    //处理独占整行情况
                    if (spanSize == spanCount && isHideItemType(itemPosition, parent)) {
                        outRect.left = 0
                        outRect.right = 0
                    } else if (spanIndex == 0) {
                        // Without edge gaps, the first and last span get includeEdgeSize on their
                        // outer side instead; a full-width item gets it on both sides.
                        outRect.left = includeEdgeSize
                        outRect.right = if (spanSize == spanCount) includeEdgeSize else offAxisTotalSize
                    } else if (spanIndex + spanSize == spanCount) {
                        // For 3 spans, width 30 and total 20, the middle item gets 10/10 and the
                        // last gets a left inset of 20, so each inner gap is 20 + 10 = 30.
                        outRect.left = spanIndex * (dividerWidth - offAxisTotalSize)
                        outRect.right = includeEdgeSize
                    } else {
                        outRect.left = spanIndex * (dividerWidth - offAxisTotalSize)
                        outRect.right = offAxisTotalSize - outRect.left
                    }
                    outRect.top = 0
                    if (spanSize == spanCount && isHideItemType(itemPosition, parent)) {
                        outRect.bottom = 0
                    } else {
                        // Without edge gaps the last row gets no bottom gap, so nothing trails the
                        // final items; isInLastRowOrColumn decides which items those are.
                        outRect.bottom = if (isInLastRowOrColumn(
                                itemPosition,
                                itemCount,
                                spanCount,
                                layoutManager
                            )
                        ) 0 else dividerSize
                    }
                }
            } else {
                //均分, 否则存在总长度不均问题
                if (dividerSize % spanCount != 0) {
                    // Here the spans run vertically, so the row-to-row size is rounded instead,
                    // and the same formulas fill top and bottom.
                    dividerSize = dividerSize / spanCount * spanCount
                }
                val offAxisTotalSize = if (spanSize == spanCount) {
                    //独占整列
                    if (isIncludeEdge) dividerSize * 2 else 0
                } else {
                    dividerSize * (spanCount + if (isIncludeEdge) 1 else -1) / spanCount
                }
                //马鞍展开(每个子View宽度相同)
                if (isIncludeEdge) {
                    // This is the same spread as the vertical branch, turned onto the vertical
                    // axis: with 3 spans, size 30 and total 40, spans 0, 1 and 2 get top/bottom of
                    // 30/10, 20/20 and 10/30.
                    outRect.top = dividerSize * (spanIndex + 1) - spanIndex * offAxisTotalSize
                    outRect.bottom = offAxisTotalSize - outRect.top
                    // A left gap goes only on items whose spanIndex equals their position, which
                    // is the first column when it holds single-span items.
                    outRect.left = if (spanIndex == itemPosition) dividerWidth else 0
                    //处理独占整列情况
                    if (spanSize == spanCount && isHideItemType(itemPosition, parent)) {
                        outRect.right = 0
                    } else {
                        outRect.right = dividerWidth
                    }
                } else {
                    // Without edge gaps, the outer sides of the first and last span stay at zero:
                    // with 3 spans, size 30 and total 20, the last span gets a top of 20 and a
                    // bottom of 0. includeEdgeSize is not used in this orientation.
                    outRect.top = spanIndex * (dividerSize - offAxisTotalSize)
                    outRect.bottom = offAxisTotalSize - outRect.top
                    outRect.left = 0
                    //处理独占整列情况
                    if (spanSize == spanCount && isHideItemType(itemPosition, parent)) {
                        outRect.right = 0
                    } else {
                        outRect.right = if (isInLastRowOrColumn(
                                itemPosition,
                                itemCount,
                                spanCount,
                                layoutManager
                            )
                        ) 0 else dividerWidth
                    }
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val itemCount = parent.itemCount()
        // Nothing is drawn when the decoration was built with asSpace; getItemOffsets still
        // reserves the gaps, which stay empty.
        if (isSpace || itemCount == 0) return
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount
            var dividerSize = calculateVerticalDividerSize()
            var dividerWidth = calculateHorizontalDividerSize()
            val vertical = layoutManager.orientation == RecyclerView.VERTICAL

            //分割线均分
            if (vertical && dividerWidth % spanCount != 0) {
                // This is the same rounding as in getItemOffsets, so the drawn bounds line up with
                // the reserved gaps.
                dividerWidth = dividerWidth / spanCount * spanCount
            }
            if (!vertical && dividerSize % spanCount != 0) {
                dividerSize = dividerSize / spanCount * spanCount
            }

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val view = parent.getChildAt(i)
                val itemPosition = parent.getChildAdapterPosition(view)
                if (itemPosition == RecyclerView.NO_POSITION) return
                val spanIndex = layoutManager.spanIndex(itemPosition)
                val spanSize = layoutManager.spanSize(itemPosition)
                val params = view.layoutParams as RecyclerView.LayoutParams

                // For the first column of a vertical grid with edge gaps, the bottom strip starts
                // at the outer left edge so it also covers the corner.
                var left = view.left - params.leftMargin - if (isIncludeEdge && spanIndex == 0 && vertical) dividerWidth else 0
                val leftSpacing = if (isIncludeEdge || spanIndex + spanSize != spanCount) dividerWidth else 0
                val topSpacing = if (isIncludeEdge || !isInLastRowOrColumn(
                        itemPosition,
                        itemCount,
                        spanCount,
                        layoutManager
                    )
                ) dividerWidth else 0

                var right = view.right + params.rightMargin
                // The bottom strip stretches past the child's right margin across the following
                // gap so neighbouring strips meet; a horizontal grid uses topSpacing for this
                // instead.
                right += if (vertical) leftSpacing else topSpacing

                val top = view.top - params.topMargin - if (isIncludeEdge && spanIndex == 0 && !vertical) dividerSize else 0

                val bottom = view.bottom + params.bottomMargin
                // The bottom strip is dividerSize tall below the child's margin box, and the right
                // strip is dividerWidth wide beside it, spanning the child's height.
                val dividerBottom = bottom + dividerSize
                val dividerLeft = view.right + params.rightMargin
                val dividerRight = dividerLeft + dividerWidth

                //最后一列不绘制
                val hideLeft = spanIndex + spanSize == spanCount && !isIncludeEdge
                //最后一排不绘制
                val hideTop = isInLastRowOrColumn(
                    itemPosition,
                    itemCount,
                    spanCount,
                    layoutManager
                ) && !isIncludeEdge
                //独占整行/列且需隐藏分割线的ItemType
                val hideVertical = spanSize == spanCount && isHideItemType(itemPosition, parent)
                //绘制底部分割线
                if ((!hideVertical || !vertical) && (!hideLeft || vertical) && (!hideTop || !vertical)) {
                    // In a vertical grid the bottom strip is skipped for full-span items of a
                    // hidden type and, without edge gaps, in the last row; in a horizontal grid it
                    // is skipped only for the last span without edge gaps.
                    divider.setBounds(left, bottom, right, dividerBottom)
                    divider.draw(c)
                }
                //绘制右侧分割线
                if ((!hideVertical || vertical) && (!hideLeft || !vertical) && (!hideTop || vertical)) {
                    // In a vertical grid the right strip is skipped only for the last column
                    // without edge gaps. In a horizontal grid it is skipped for full-span items of
                    // a hidden type and, without edge gaps, for the items isInLastRowOrColumn
                    // marks as last.
                    divider.setBounds(dividerLeft, top, dividerRight, bottom)
                    divider.draw(c)
                }

                if (vertical) {
                    // With edge gaps the outer strips are drawn here, matching the extra insets
                    // getItemOffsets gave to span 0 and to items whose spanIndex equals their
                    // position.
                    if (isIncludeEdge && spanIndex == 0) {
                        //绘制左边间隙
                        left = view.left - params.leftMargin - dividerWidth
                        right = view.left - params.leftMargin
                        val top2 = view.top - params.topMargin
                        val bottom2 = view.bottom + params.bottomMargin
                        divider.setBounds(left, top2, right, bottom2)
                        divider.draw(c)
                    }
                    if (isIncludeEdge && spanIndex == itemPosition) {
                        //绘制顶部间隙
                        left = view.left - params.leftMargin - if (spanIndex == 0) dividerWidth else 0
                        right = view.right + params.rightMargin + dividerWidth
                        val top2 = view.top - params.topMargin - dividerSize
                        val bottom2 = view.top - params.topMargin
                        divider.setBounds(left, top2, right, bottom2)
                        divider.draw(c)
                    }
                } else {
                    if (isIncludeEdge && spanIndex == 0) {
                        //绘制顶部间隙
                        left = view.left - params.leftMargin - dividerWidth
                        right = view.right + params.rightMargin + dividerWidth
                        val top2 = view.top - params.topMargin - dividerSize
                        val bottom2 = top2 + dividerSize
                        divider.setBounds(left, top2, right, bottom2)
                        divider.draw(c)
                    }
                    if (isIncludeEdge && spanIndex == itemPosition) {
                        //绘制左边间隙
                        left = view.left - params.leftMargin - dividerWidth
                        right = view.left - params.leftMargin
                        val top2 = view.top - params.topMargin
                        // The left strip reaches down over the gap below so it joins the next
                        // item's strip.
                        val bottom2 = view.bottom + params.bottomMargin + dividerSize
                        divider.setBounds(left, top2, right, bottom2)
                        divider.draw(c)
                    }
                }
            }
        }
    }

    /**
     * dividerSize
     *
     * @return
     */
    private fun calculateVerticalDividerSize(): Int {
        // A ColorDrawable has no intrinsic size, so the configured dividerSize is used; any other
        // Drawable supplies its own height here and its own width in
        // calculateHorizontalDividerSize.
        return if (divider is ColorDrawable) {
            dividerSize
        } else divider.intrinsicHeight
    }

    /**
     * dividerWidth
     *
     * @return
     */
    private fun calculateHorizontalDividerSize(): Int {
        // The result is the horizontal gap between neighbouring items in either orientation.
        return if (divider is ColorDrawable) {
            dividerSize
        } else divider.intrinsicWidth
    }

    /**
     * 是否为需隐藏分割线的ItemType
     *
     * @param itemPosition
     * @param parent
     * @return
     */
    private fun isHideItemType(itemPosition: Int, parent: RecyclerView): Boolean {
        // Without an adapter the type is -1, which matches only if -1 was registered as a hidden
        // type.
        val viewType = parent.itemType(itemPosition)
        return hideDividerItemTypeSet.contains(viewType)
    }

    /**
     * 当前itemPosition是否位于最后一行/列
     *
     * @param itemPosition
     * @param itemRangePosition
     * @param spanCount
     * @param layoutManager
     * @return
     */
    private fun isInLastRowOrColumn(
        itemPosition: Int, itemRangePosition: Int, spanCount: Int,
        layoutManager: GridLayoutManager
    ): Boolean {
        // itemRangePosition is the adapter item count, and only items within spanCount of the end
        // are checked. For 7 single-span items in 3 columns, item 4 finds that item 5 ends a row,
        // so it is not last, while item 6 is.
        val lastPosition = itemRangePosition - 1
        //最后一个不需要绘制分割线
        if (itemPosition == lastPosition) return true
        //剩余子View不足以构成一行,那么当前子View可能属于最后一行/列
        if (lastPosition - itemPosition < spanCount) {
            // Walks back through the previous spanCount positions to find the item that ends a
            // row, meaning its spanIndex plus spanSize reaches spanCount. Anything after it lies
            // on the final line. The window stops at position 0 when the list is shorter than
            // spanCount.
            for (i in lastPosition - 1 downTo maxOf(0, lastPosition - spanCount)) {
                val spanIndex = layoutManager.spanIndex(i)
                val spanSize = layoutManager.spanSize(i)
                //找到上一行的行尾,当前子View位于其后则属于最后一行
                if (spanIndex + spanSize == spanCount) return itemPosition > i
            }
            // No row end was found in the window, so the item counts as being on the final line.
            return itemPosition > -1
        }
        return false
    }


    /**
     * 构造器
     */
    class Builder {
        /**
         * 是否用于空隙(非分割线)
         */
        internal var isSpace: Boolean = false
        /**
         * item分割线
         */
        internal var divider: Drawable
        /**
         * 分割线大小
         */
        internal var dividerSize: Int = 0
        /**
         * 是否包含间隙
         */
        internal var isIncludeEdge: Boolean = false
        /**
         * 清除分割线显示的ItemType
         */
        internal val hideDividerItemTypeSet: ArraySet<Int> = ArraySet(1)
        /**
         * 包含间隙大小
         */
        internal var includeEdgeSize: Int = 0

        init {
            // The default transparent divider keeps the gaps invisible even when drawing is not
            // turned off with asSpace.
            divider = ColorDrawable(Color.TRANSPARENT)
        }

        /**
         * 用于空隙(非分割线)
         *
         * @return
         */
        fun asSpace(): Builder {
            this.isSpace = true
            return this
        }

        /**
         * 是否需要内容边缘包含间隙
         *
         * @return
         */
        fun includeEdge(): Builder {
            // This gives the outer edges gaps of divider size, and includeEdgeSize is then no
            // longer read.
            this.isIncludeEdge = true
            return this
        }

        /**
         * 设置颜色分割线
         *
         * @param color
         * @return
         */
        fun color(color: Int): Builder {
            // A colour divider takes its thickness from dividerSize, because the two size helpers
            // read that value only for a ColorDrawable.
            this.divider = ColorDrawable(color)
            return this
        }

        /**
         * 设置图片分割线
         *
         * @param drawable
         * @return
         */
        fun drawable(drawable: Drawable): Builder {
            // Any other Drawable sets the gap sizes from its intrinsic width and height, and
            // dividerSize is ignored.
            this.divider = drawable
            return this
        }

        /**
         * 分割线大小
         *
         * @param size
         * @return
         */
        fun dividerSize(size: Int): Builder {
            this.dividerSize = size
            return this
        }

        /**
         * 首/尾列外侧间隙长度,未调用[includeEdge]时生效
         *
         * @param size
         * @return
         */
        fun includeEdgeSize(size: Int): Builder {
            // Only the vertical-grid branch without edge gaps reads this value.
            this.includeEdgeSize = size
            return this
        }

        /**
         * 指定ItemType不绘制分割线
         *
         * @param itemTypes
         * @return
         */
        fun hideDividerForItemType(vararg itemTypes: Int): Builder {
            if (itemTypes.size != 0) {
                for (i in itemTypes) {
                    // ArraySet drops duplicate types, and a call without arguments leaves the set
                    // unchanged.
                    hideDividerItemTypeSet.add(i)
                }
            }
            return this
        }

        /**
         * 构建
         *
         * @return
         */
        fun build(): DailyGridItemDecoration {
            // The builder can still be changed afterwards; only the hidden-type set stays linked
            // to the built decoration.
            return DailyGridItemDecoration(this)
        }
    }
}

/**
 * Returns 0 when no adapter is attached, which makes both callbacks return early.
 */
fun RecyclerView.itemCount(): Int {
    return adapter?.itemCount ?: 0
}

/**
 * Returns -1 when no adapter is attached.
 */
fun RecyclerView.itemType(itemPosition: Int): Int {
    return adapter?.getItemViewType(itemPosition) ?: -1
}

fun GridLayoutManager.spanSize(itemPosition: Int): Int {
    return spanSizeLookup.getSpanSize(itemPosition)
}

/**
 * Both span helpers read the layout manager's spanSizeLookup; spanIndex is the span where the item
 * starts, from 0 up to spanCount - 1.
 */
fun GridLayoutManager.spanIndex(itemPosition: Int): Int {
    return spanSizeLookup.getSpanIndex(itemPosition, spanCount)
}

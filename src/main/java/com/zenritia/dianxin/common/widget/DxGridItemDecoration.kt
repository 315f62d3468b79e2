/*
 * Delegates all spacing and drawing to a DailyGridItemDecoration built from the same builder. For
 * items whose adapter view type is in hideEdgeItemTypeSet, it then clears the left, right and top
 * offsets the inner decoration set. Builder methods other than hideEdgeForItemType only forward to
 * the inner DailyGridItemDecoration.Builder, and the inner decoration is built once in the
 * constructor.
 */
package com.zenritia.dianxin.common.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.collection.ArraySet
import androidx.recyclerview.widget.RecyclerView

/**
 * [DailyGridItemDecoration] plus item types whose edges are hidden: items of those types get no
 * left, right or top gap (e.g. full-width headers), while all other items are spaced by the
 * daily decoration unchanged.
 */
class DxGridItemDecoration private constructor(builder: Builder) : RecyclerView.ItemDecoration() {

    private val daily: DailyGridItemDecoration = builder.daily.build()
    private val hideEdgeItemTypeSet: ArraySet<Int> = builder.hideEdgeItemTypeSet

    fun addTo(recyclerView: RecyclerView) {
        // Removing first keeps this instance from being added twice, which would apply its offsets
        // twice.
        removeFrom(recyclerView)
        recyclerView.addItemDecoration(this)
    }

    fun removeFrom(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(this)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The inner offsets are computed first and then partly overwritten; bottom always keeps
        // the inner value.
        daily.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        // Views without an adapter position, and lists with no items, keep the inner offsets
        // unchanged.
        if (itemPosition == RecyclerView.NO_POSITION || parent.itemCount() == 0) {
            return
        }
        if (hideEdgeItemTypeSet.contains(parent.itemType(itemPosition))) {
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        daily.onDraw(c, parent, state)
    }

    class Builder {
        internal val daily = DailyGridItemDecoration.Builder()
        /**
         * The set is handed to the built decoration rather than copied, so types added here after
         * build() also apply to it; duplicate types are stored once.
         */
        internal val hideEdgeItemTypeSet: ArraySet<Int> = ArraySet(1)

        fun asSpace(): Builder = apply { daily.asSpace() }

        fun includeEdge(): Builder = apply { daily.includeEdge() }

        fun color(color: Int): Builder = apply { daily.color(color) }

        fun drawable(drawable: Drawable): Builder = apply { daily.drawable(drawable) }

        fun dividerSize(size: Int): Builder = apply { daily.dividerSize(size) }

        fun includeEdgeSize(size: Int): Builder = apply { daily.includeEdgeSize(size) }

        fun hideDividerForItemType(vararg itemTypes: Int): Builder = apply {
            daily.hideDividerForItemType(*itemTypes)
        }

        /**
         * Items of these types get no edge gaps.
         */
        fun hideEdgeForItemType(vararg itemTypes: Int): Builder = apply {
            for (i in itemTypes) {
                hideEdgeItemTypeSet.add(i)
            }
        }

        fun build(): DxGridItemDecoration = DxGridItemDecoration(this)
    }
}

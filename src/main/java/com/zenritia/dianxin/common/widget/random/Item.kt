/*
 * Axis-aligned rectangle whose top-left corner is at x, y, with a type tag; isOverlapping combines
 * a strict interior-overlap test with corner-containment checks, whose bounds include the edges,
 * in both directions.
 */
package com.zenritia.dianxin.common.widget.random

/**
 * 这里用左上角的坐标为基准
 */
data class Item(
    var x: Int,
    var y: Int,
    var type: Int,
    var width: Int,
    var height: Int
) {

    fun left(): Int {
        return x
    }

    fun top(): Int {
        return y
    }

    fun right(): Int {
        return x + width
    }

    fun bottom(): Int {
        return y + height
    }

    /**
     * Edges that only touch count as overlapping: for a=(0,0,10,10) and b=(10,0,10,10), intersect
     * fails because 10<10 is false, but b's top-left (10,0) lies inside a's edge-inclusive bounds.
     */
    fun isOverlapping(item: Item) = (intersect(item) || item.intersect(this)
            || overlappingWith(item) || item.overlappingWith(this))

    private fun overlappingWith(item: Item): Boolean {
        return contains(item.left(), item.top()) || contains(item.right(), item.top()) ||
            contains(item.left(), item.bottom()) || contains(item.right(), item.top())
    }

    private fun contains(x: Int, y: Int): Boolean {
        return x >= left() && x <= right() && y >= top() && y <= bottom()
    }

    private fun intersect(item: Item) = intersect(item.left(), item.top(), item.right(), item.bottom())

    private fun intersect(left: Int, top: Int, right: Int, bottom: Int) = left() < right && left < this.right() && top() < bottom && top < this.bottom()
}

/*
 * Base adapter for a view container: subclasses create holders by type and bind them by position,
 * and the container registers an observer here to hear full or single-item change notices.
 * createViewHolder stamps the type onto each holder, and bindViewHolder hands over any pending
 * payloads and then clears them.
 */
package com.zenritia.dianxin.common.widget.random

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class RandomAdapter {

    private var inflater: LayoutInflater? = null
    private val dataSetObservable by lazy { RandomAdapterDataObservable() }

    /**
     * 普通视图
     */
    protected abstract fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RandomViewHolder

    /**
     * 绑定视图
     */
    protected abstract fun onBindViewHolder(holder: RandomViewHolder, position: Int)

    protected open fun onBindViewHolder(holder: RandomViewHolder, position: Int, payloads: List<Any>) {
        onBindViewHolder(holder, position)
    }

    fun createViewHolder(viewGroup: ViewGroup, type: Int): RandomViewHolder {
        val holder = onCreateViewHolder(viewGroup, type)
        // Set here, after the subclass creates the holder, so each holder carries the type it was
        // made for.
        holder.itemType = type
        return holder
    }

    fun bindViewHolder(holder: RandomViewHolder, position: Int) {
        onBindViewHolder(holder, position, holder.payloads)
        // Payloads apply to one bind only, and clearing them stops them from reaching the next
        // bind of this holder.
        holder.payloads.clear()
    }

    fun registerDataSetObserver(observer: RandomAdapterDataObserver) {
        dataSetObservable.registerObserver(observer)
    }

    fun unregisterDataSetObserver(observer: RandomAdapterDataObserver) {
        dataSetObservable.unregisterObserver(observer)
    }

    fun notifyDataSetChanged() {
        dataSetObservable.notifyChanged()
    }

    /**
     * 局部刷新
     */
    fun notifyItemChanged(position: Int) {
        notifyItemChanged(position, null)
    }

    fun notifyItemChanged(position: Int, payload: Any? = null) {
        dataSetObservable.notifyItemChanged(position, payload)
    }

    protected fun getItemView(viewGroup: ViewGroup, layoutId: Int): View {
        if (inflater == null) {
            // The inflater comes from the first parent's context and is reused for all later
            // views.
            inflater = LayoutInflater.from(viewGroup.context)
        }
        // With attachToRoot false, the view gets the parent's layout params but is not added to
        // the parent.
        return inflater!!.inflate(layoutId, viewGroup, false)
    }

    /**
     * 获取数据长度
     */
    open fun getItemCount() = 0

    /**
     * 数据等级
     */
    open fun getMaxLevel() = 2

    open fun getMinLevel() = 0

    companion object {
        const val TYPE_CENTER = -1
    }
}

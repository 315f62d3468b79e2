/*
 * Backs a RandomAdapter with a typed list whose size is the item count, and each bind looks up the
 * element at its position.
 */
package com.zenritia.dianxin.common.widget.random

abstract class BaseRandomAdapter<T>(dataList: List<T>?) : RandomAdapter() {

    var dataList: List<T> = dataList ?: mutableListOf()
        private set

    fun setNewData(dataList: List<T>?) {
        // A null list becomes an empty list, and every registered observer then gets onChanged.
        this.dataList = dataList ?: mutableListOf()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RandomViewHolder, position: Int) {
        onBindViewHolder(holder, dataList[position], position)
    }

    protected abstract fun onBindViewHolder(holder: RandomViewHolder, item: T, position: Int)
}

/*
 * Callback contract the adapter invokes for full or single-item changes.
 */
package com.zenritia.dianxin.common.widget.random

abstract class RandomAdapterDataObserver {

    abstract fun onChanged()

    abstract fun onItemChanged(position: Int, payload: Any?)
}

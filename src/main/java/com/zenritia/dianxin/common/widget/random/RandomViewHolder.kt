/*
 * Wraps one child view with its type, a lookup cache of its subviews by id, and a list of change
 * payloads.
 */
package com.zenritia.dianxin.common.widget.random

import android.util.SparseArray
import android.view.View

class RandomViewHolder(val itemView: View) {

    var itemType: Int = 0

    private val viewsId by lazy { SparseArray<View>() }

    val payloads: MutableList<Any> by lazy {
        mutableListOf<Any>()
    }

    fun <T : View?> getView(viewId: Int): T {
        var view = viewsId[viewId]
        if (view == null) {
            view = itemView.findViewById(viewId)
            viewsId.put(viewId, view)
        }
        // The cast is unchecked; T must match the found view's type.
        return view as T
    }

    fun addItemChangedPayload(payload: Any) {
        payloads.add(payload)
    }
}

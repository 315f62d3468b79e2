/*
 * Sends change notices to registered observers from last to first, so an observer that unregisters
 * itself during its callback does not make the loop skip another.
 */
package com.zenritia.dianxin.common.widget.random

import android.database.Observable

class RandomAdapterDataObservable : Observable<RandomAdapterDataObserver>() {

    fun notifyChanged() {
        synchronized(mObservers) {
            for (i in mObservers.size - 1 downTo 0) {
                mObservers[i].onChanged()
            }
        }
    }

    fun notifyItemChanged(position: Int, payload: Any?) {
        for (i in mObservers.size - 1 downTo 0) {
            mObservers[i].onItemChanged(position, payload)
        }
    }
}

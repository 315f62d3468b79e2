/*
 * Keeps an LRU cache in which each key may also carry an absolute expiry time. Callers go through
 * the synchronized methods, while the inner LruCache calls back into the overridable sizeOf and
 * entryRemoved. Expiry is checked only when a key is read, so an expired entry stays in memory
 * until it is read or evicted.
 */
package com.zyyoona7.cachemanager.cache

import android.graphics.Bitmap
import androidx.collection.LruCache
import java.util.concurrent.ConcurrentHashMap

open class TimedLruCache<K : Any, V : Any>(maxSize: Int = 1024) {

    // key -> expiry time in milliseconds, -1 means the entry never expires
    private val mLifeTimeMap = ConcurrentHashMap<K, Long>()

    private val lruCache: LruCache<K, V> = object : LruCache<K, V>(maxSize) {
        override fun sizeOf(key: K, value: V): Int {
            return this@TimedLruCache.sizeOf(key, value)
        }

        override fun entryRemoved(evicted: Boolean, key: K, oldValue: V, newValue: V?) {
            this@TimedLruCache.entryRemoved(evicted, key, oldValue, newValue)
        }
    }

    @Synchronized
    fun put(key: K?, value: V?, lifeTime: Long = -1): V? {
        if (key != null && value != null) {
            val oldVal = lruCache.put(key, value)
            // The stored value is a deadline, not a duration: lifeTime 5000 at time 1000 stores
            // 6000, and lifeTime 0 makes the entry expire on the next get.
            mLifeTimeMap[key] = if (lifeTime != -1L) System.currentTimeMillis() + lifeTime else -1
            return oldVal
        }
        return null
    }

    /**
     * 注意:这里返回的 V 需要是不可变的
     */
    @Synchronized
    operator fun get(key: K?): V? {
        return if (key != null && mLifeTimeMap.containsKey(key)) {
            val lifeTime = mLifeTimeMap[key]!!
            val isLifeExpired = if (lifeTime != -1L) System.currentTimeMillis() >= lifeTime else false
            if (isLifeExpired) {
                // Removing here clears both maps, so a second get on the same key returns null
                // without checking the time again.
                remove(key)
                null
            } else {
                lruCache[key]
            }
        } else null
    }


    @Synchronized
    fun remove(key: K?) {
        if (key != null) {
            lruCache.remove(key)
            mLifeTimeMap.remove(key)
        }
    }

    @Synchronized
    fun evictAll() {
        lruCache.evictAll()
        mLifeTimeMap.clear()
    }

    open fun sizeOf(key: K, value: V): Int {
        return 1
    }

    open fun entryRemoved(evicted: Boolean, key: K, oldValue: V, newValue: V?) {
        // Evictions the LruCache makes on its own also drop the expiry record, which keeps both
        // maps holding the same keys.
        if (evicted) {
            if (mLifeTimeMap.containsKey(key)) {
                mLifeTimeMap.remove(key)
            }
        }
        // A Bitmap is recycled once it leaves the cache or is replaced by a different object.
        if (oldValue is Bitmap && oldValue !== newValue) {
            oldValue.recycle()
        }
    }

    fun size(): Int {
        return lruCache.size()
    }

    fun maxSize(): Int {
        return lruCache.maxSize()
    }

}

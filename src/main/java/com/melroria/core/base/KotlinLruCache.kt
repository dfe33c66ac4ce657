package com.melroria.core.base

import android.util.LruCache

/**
 * Keys and values are non-null types, so results of get and put are nullable only when no entry
 * exists.
 */
class KotlinLruCache<K : Any, V: Any>(maxEntries: Int) : LruCache<K, V>(maxEntries) {
    /**
     * Returns null when the key is absent or has been evicted.
     */
    fun getSafe(key: K): V? = super.get(key)

    // Returns the value previously mapped to the key, if any.
    fun putSafe(key: K, value: V): V? = super.put(key, value)
}

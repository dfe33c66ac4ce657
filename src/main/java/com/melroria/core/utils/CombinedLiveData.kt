/*
 * Merges two LiveData sources: each emission caches that source's latest value and recomputes the
 * output from both caches.
 */
package com.melroria.core.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class CombinedLiveData<T, K, S>(source1: LiveData<T>, source2: LiveData<K>, private val combine: (data1: T?, data2: K?) -> S) : MediatorLiveData<S>() {
    private var data1: T? = null
    private var data2: K? = null

    /**
     * Calls super because the overrides below throw; a source that has not emitted yet passes null
     * to combine.
     */
    init {
        super.addSource(source1) {
            data1 = it
            value = combine(data1, data2)
        }
        super.addSource(source2) {
            data2 = it
            value = combine(data1, data2)
        }
    }

    /**
     * Both overrides throw, which keeps the sources fixed to the two given.
     */
    override fun <S : Any?> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    override fun <S : Any?> removeSource(toRemote: LiveData<S>) {
        throw UnsupportedOperationException()
    }
}

package com.lorlatec.cirro.screens.paymentPrograms

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes only loaded values: the payment program view models hold null until their data has
 * arrived, and the views keep their layout state until then.
 */
fun <T> LiveData<T>.observeOnData(owner: LifecycleOwner, onData: (T) -> Unit) =
    observe(owner) { value -> value?.let(onData) }

@file:JvmName("TosViewModelKt")

package com.lorlatec.cirro.screens.tos

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.repostValue() {
    // Posts the current value again so observers fire once more; a null value is reposted as null.
    value.let { lastValue -> this.postValue(lastValue) }
}

/*
 * Exposes loading, submitting and refreshing flags as observable LiveData booleans.
 */
package com.lorlatec.cirro.custom

import androidx.lifecycle.LiveData

interface ViewState {
    val isLoading: LiveData<Boolean>
    val isSubmitting: LiveData<Boolean>
    val isRefreshing: LiveData<Boolean>
}

/*
 * Returns the view-model store of the lazily resolved owner; the Lazy resolves the owner once and
 * then reuses it.
 */
package com.lorlatec.cirro.screens.dashboard.billing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

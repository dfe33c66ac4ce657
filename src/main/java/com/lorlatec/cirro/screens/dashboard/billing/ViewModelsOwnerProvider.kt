/*
 * Returns the producer's result cast to ViewModelStoreOwner; a null or any other type makes the
 * cast throw.
 */
package com.lorlatec.cirro.screens.dashboard.billing

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}

/*
 * Supplies creation extras for building view models. A non-null result from the caller's producer
 * wins; otherwise the lazily resolved owner's default extras are used, or empty extras when the
 * owner offers none.
 */
package com.lorlatec.cirro.screens.dashboard.billing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelsExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }

        // The owner is resolved only when the producer is absent or returns null.
        val owner = ownerDelegate.value

        return owner.run { (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras }
            ?: CreationExtras.Empty
    }
}

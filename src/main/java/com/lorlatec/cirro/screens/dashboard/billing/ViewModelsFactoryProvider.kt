/*
 * Chooses a view-model factory: the owner's default factory when the owner provides one, otherwise
 * the given fragment's default factory. The owner comes from the shared Lazy on each invoke.
 */
package com.lorlatec.cirro.screens.dashboard.billing

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value

        return owner.run { (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}

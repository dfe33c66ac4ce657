/*
 * Builds a TosViewModel from the service locator's tosService, whatever class is requested, and
 * delegates PresenterConfiguration to the wrapped configuration.
 */
package com.lorlatec.cirro.screens.tos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melroria.core.base.PresenterConfiguration

class TosViewModelProvider(
    val configuration: PresenterConfiguration
) : ViewModelProvider.Factory, PresenterConfiguration by configuration {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TosViewModel(serviceLocator.tosService) as T
    }
}

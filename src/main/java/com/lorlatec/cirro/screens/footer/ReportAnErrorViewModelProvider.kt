/*
 * Factory that builds ReportAnErrorViewModel, taking userSettings and serviceLocator from the
 * PresenterConfiguration it delegates to.
 */
package com.lorlatec.cirro.screens.footer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melroria.core.base.PresenterConfiguration

class ReportAnErrorViewModelProvider(val configuration: PresenterConfiguration)
    : ViewModelProvider.Factory,
    PresenterConfiguration by configuration {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever modelClass is requested, a ReportAnErrorViewModel is returned and cast to T.
        return ReportAnErrorViewModel(userSettings, serviceLocator.supportService) as T
    }
}

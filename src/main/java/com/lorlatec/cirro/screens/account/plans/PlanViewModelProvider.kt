/*
 * Factory that builds a PlanViewModel from the configuration's user settings and from its service
 * locator's account and plan services, whatever class is requested.
 */
package com.lorlatec.cirro.screens.account.plans

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.melroria.core.base.PresenterConfiguration

class PlanViewModelProvider(val configuration: PresenterConfiguration) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST") override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PlanViewModel(configuration.userSettings, configuration.serviceLocator.accountService, configuration.serviceLocator.planService) as T
}

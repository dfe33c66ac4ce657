/*
 * A ViewModel factory that builds FeedbackWheelockViewModel from userSettings and serviceLocator,
 * both reached through the delegated PresenterConfiguration, whatever modelClass is requested.
 */
package com.lorlatec.cirro.screens.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.melroria.core.base.PresenterConfiguration

class FeedbackWheelockViewModelProvider(val configuration: PresenterConfiguration) :
        ViewModelProvider.Factory, PresenterConfiguration by configuration {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FeedbackWheelockViewModel(
                userSettings,
                serviceLocator.accountService,
                serviceLocator.supportService
        ) as T
    }
}

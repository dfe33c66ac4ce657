/*
 * A factory that builds the payment program view models. It gives each one the billing service
 * from the service locator, which is supplied by the delegated presenter configuration.
 */
package com.lorlatec.cirro.screens.paymentPrograms

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melroria.core.base.PresenterConfiguration
import com.lorlatec.cirro.screens.paymentPrograms.dpp.DppViewModel
import com.lorlatec.cirro.screens.paymentPrograms.extension.PaymentExtensionViewModel

class PaymentProgramsViewModelProvider(
        val context: Context,
        val configuration: PresenterConfiguration,
) : ViewModelProvider.Factory, PresenterConfiguration by configuration {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes of each class, so a request for a shared
        // supertype is served by the first matching branch; the result is an unchecked cast to T.
        return when {
            modelClass.isAssignableFrom(PaymentExtensionViewModel::class.java) -> {
                PaymentExtensionViewModel(
                        serviceLocator.billingService
                ) as T
            }
            modelClass.isAssignableFrom(DppViewModel::class.java) -> {
                DppViewModel(
                        serviceLocator.billingService
                ) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}

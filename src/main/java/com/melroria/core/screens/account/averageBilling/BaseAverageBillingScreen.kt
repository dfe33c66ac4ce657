/*
 * Callbacks the average-billing presenter calls on its view. Every method has an empty default
 * body, so an implementing screen overrides only the ones it needs.
 */
package com.melroria.core.screens.account.averageBilling

import com.melroria.core.base.BaseScreen
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.payment.AverageBillingResponse

interface BaseAverageBillingScreen : BaseScreen {
    fun setAccountDetails(accountDetails: AccountDetails) {}
    fun setAverageBillingDetails(accountDetails: AccountDetails, averageBillingDetails: AverageBillingResponse) {}
    fun enableSignUp(enable: Boolean) {}
    fun adjustViewAverageBillingSignUp(success: Boolean) {}
    fun displayErrorMessage(error: String) {}
}

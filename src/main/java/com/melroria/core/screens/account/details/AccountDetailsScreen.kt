/*
 * Callbacks driven by the account details presenter. setAccountDetails takes the details together
 * with the chosen contract, which may be null. The remaining callbacks show error text, open the
 * edit screen, log out and set the autopay and average billing status.
 */
package com.melroria.core.screens.account.details

import com.melroria.core.base.BaseScreen
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.Contract
import com.melroria.core.models.payment.AverageBillingResponse

interface AccountDetailsScreen : BaseScreen {
    fun setAccountDetails(accountDetails: AccountDetails, selectedContract: Contract?)
    fun displayErrorMessage(error: String)
    fun goToEditAccount()
    fun setAutoPayButtonStatus(enrolled: Boolean)
    fun logoutUser()
    fun setAmbStatus(averageBillingResponse: AverageBillingResponse)
}

/*
 * Drives the account details screen. Each request is started with subscribeInPresenter, and its
 * result or error message goes to the screen; the presenter also handles logout. The account
 * details and average billing requests show the progress bar first and hide it on both success and
 * failure. The autopay lookup shows no progress and only logs its errors.
 */
package com.melroria.core.screens.account.details

import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.Contract

class AccountDetailsPresenter(
    view: AccountDetailsScreen, configuration: PresenterConfiguration
): BasePresenter<AccountDetailsScreen>(view, configuration) {

    fun editAccount() = screen?.goToEditAccount()

    fun onLogoutButtonClick() {
        loginService.logout()
        screen?.logoutUser()
    }

    fun getAutoPayStatus(accountNumber: String, bpNumber: String) {
        subscribeInPresenter(
            billingService.getPaymentMethods(accountNumber, bpNumber),
            { paymentMethods -> screen?.setAutoPayButtonStatus(paymentMethods.any { it.isRegisteredWithAutoPay }) },
            { Clog.e(it) }
        )
    }

    fun getAccountDetails(accountNumber: String) {
        screen?.showProgressBar(true)
        subscribeInPresenter(
            accountService.getAccountDetails(accountNumber),
            {
                screen?.setAccountDetails(it, getSelectedContract(it))
                screen?.showProgressBar(false)
            },
            {
                screen?.displayErrorMessage(getCirroErrorMessage(it))
                screen?.showProgressBar(false)
            }
        )
    }

    fun getAmbStatus(accountNumber: String, bpNumber: String, contract: Contract?) {
        screen?.showProgressBar(true)
        subscribeInPresenter(
            billingService.getAverageBillingDetails(accountNumber, bpNumber, contract?.contractId?: ""),
            {
                screen?.setAmbStatus(it)
                screen?.showProgressBar(false)
            },
            {
                Clog.e(it)
                screen?.showProgressBar(false)
            }
        )
    }

    /**
     * Returns false when no user is stored.
     */
    fun hasMultipleAccounts(): Boolean = userSettings.user?.haveMultipleAccounts() ?: false
}

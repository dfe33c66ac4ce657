/*
 * Switches the session to a chosen contract account. Cached details and payment methods are
 * deleted, the billing drawer is flagged for reset, the user is copied with the validated account
 * number, and the account's details are fetched. A usable result replaces all local tables with
 * those details, then the screen stores the check digit and goes to main. Any other result, or an
 * error, goes to the screen's error display.
 */
package com.melroria.core.screens.login

import clog.Clog

import com.google.common.collect.HashMultimap
import com.google.common.collect.Multimap
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.rest.rawModels.login.ContractDO
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter

class ChooseAccountPresenter(view: ChooseAccountScreen, configuration: PresenterConfiguration) : BasePresenter<ChooseAccountScreen>(view, configuration) {

    /**
     * Falls back to a new empty multimap when there is no user or the user has no accounts map, so
     * the result is never null.
     */
    fun accounts(): Multimap<String, ContractDO> {
        val accountsMap = configuration.userSettings.user?.accountsMap
        return accountsMap ?: HashMultimap.create()
    }

    fun getAccountDetails(contractAccountNumber: String) {
        clearCachedAccountDetails()
        clearCachedPaymentMethods()
        BillingDrawerPresenter.paymentForm.resetBillingDrawer = true

        val validContractAccountNumber = userSettings.user?.getValidContractAccountNumber(contractAccountNumber)
            ?: contractAccountNumber
        userSettings.user = userSettings.user?.copy(contractAccountNumber = validContractAccountNumber)

        subscribeInPresenter(accountService.getAccountDetails(contractAccountNumber),
            {
                // A result equal to a default-constructed AccountDetails counts as empty and is
                // handled like an all-prepay account.
                if (isPrepayCustomer(it) || it == AccountDetails()) {
                    displayError()
                } else {
                    // All tables are cleared before the insert, so only the newly fetched details
                    // remain stored.
                    clearCache()
                    appDatabase.accountDetailsDao().insertAccountDetails(it)
                    screen?.persistCheckedDigit(it.accountCheckDigit)
                    screen?.goToMain()
                }
            },
            {
                Clog.e(it)
                displayError(it)
            })
    }

    /**
     * True only with at least one contract and every contract prepay; e.g. one prepay plus one
     * non-prepay gives false, and no contracts gives false.
     */
    private fun isPrepayCustomer(accountDetails: AccountDetails): Boolean {
        if (accountDetails.contracts.isEmpty()) {
            return false
        }

        accountDetails.contracts.forEach { contract ->
            if (!contract.isPrepay) {
                return false
            }
        }
        return true
    }

    private fun clearCachedAccountDetails() {
        userSettings.selectedCO = null
        appDatabase.accountDetailsDao().deleteAccountDetails()
    }

    private fun clearCachedPaymentMethods() {
        appDatabase.paymentMethodDao().deletePaymentMethods()
    }

    private fun clearCache() {
        appDatabase.clearAllTables()
    }

    private fun displayError(throwable: Throwable? = null) {
        Clog.e("error: $throwable")
        screen?.displayError()
    }

}

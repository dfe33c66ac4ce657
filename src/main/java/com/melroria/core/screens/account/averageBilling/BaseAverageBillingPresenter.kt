/*
 * Drives the average-billing screen. Each action shows the progress bar, runs a service request
 * through subscribeInPresenter, then hands the result or an error message to the screen and hides
 * the progress bar. getAverageBillingDetails chains the account lookup into the billing lookup, so
 * the screen gets both results together. averageBillingSignUp updates the status, clears the local
 * account and balance records, and refetches account details before reporting success. The
 * checkbox stream toggles the sign-up button, and its subscription is added to disposables.
 */
package com.melroria.core.screens.account.averageBilling

import clog.Clog

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.payment.UpdateAverageBillingForm

import io.reactivex.Observable

class BaseAverageBillingPresenter(view: BaseAverageBillingScreen, configuration: PresenterConfiguration)
    : BasePresenter<BaseAverageBillingScreen>(view, configuration) {

    fun getAccountDetails(accountNumber: String) {
        screen?.showProgressBar(true)
        subscribeInPresenter(
                accountService.getAccountDetails(accountNumber),
                { accountDetails ->
                    screen?.setAccountDetails(accountDetails)
                    screen?.showProgressBar(false)
                },
                { error ->
                    screen?.showProgressBar(false)
                    // Unlike the other requests, a failure here is only logged, and the screen
                    // shows no error message.
                    Clog.w(error)
                }
        )
    }

    fun getAverageBillingDetails(accountNumber: String) {
        screen?.showProgressBar(true)
        val getAccountDetailsDetails = accountService.getAccountDetails(accountNumber)
        val getAverageBillingDetails = getAccountDetailsDetails.concatMap { accountDetails ->
            val selectedContract = accountDetails.getSelectedContract()
            // When no contract is selected, the billing request still runs, with an empty contract
            // id.
            val selectedContractId = selectedContract?.contractId ?: ""
            billingService.getAverageBillingDetails(
                    accountNumber,
                    accountDetails.businessPartnerNumber,
                    selectedContractId
            ).concatMap {
                // Pairs each billing response with the account details it was fetched for, so the
                // success handler receives both.
                Observable.just(Pair(accountDetails, it))
            }
        }
        subscribeInPresenter(
                getAverageBillingDetails,
                { pair ->
                    screen?.setAverageBillingDetails(pair.first, pair.second)
                    screen?.showProgressBar(false)
                },
                { error ->
                    Clog.w(error)
                    screen?.displayErrorMessage(error.getCirroErrorMessage())
                    screen?.showProgressBar(false)
                }
        )
    }

    fun onCheckedChanges(agreeTermsCheckboxChangeObservable: Observable<Boolean>) {
        val saveOnCheckboxChecked = agreeTermsCheckboxChangeObservable
                .map { screen?.enableSignUp(it) }
                .subscribe()
        // The subscription is added to disposables; nothing else holds it.
        disposables.add(saveOnCheckboxChecked)
    }

    fun averageBillingSignUp(accountNumber: String, updateAverageBillingForm: UpdateAverageBillingForm) {
        screen?.showProgressBar(true)
        val averageBillingSignUp = billingService.updateAverageBillingStatus(accountNumber, updateAverageBillingForm)
                .flatMap {
                    // Runs only after the status update emits; both local records are deleted
                    // before account details are requested again.
                    appDatabase.accountDetailsDao().deleteAccountDetails()
                    appDatabase.balanceDao().deleteBalance()
                    accountService.getAccountDetails(accountNumber)
                }
        subscribeInPresenter(
                averageBillingSignUp,
                {
                    // The refetched account details are not passed on; success is reported only
                    // after the whole chain emits.
                    screen?.adjustViewAverageBillingSignUp(true)
                    screen?.showProgressBar(false)
                },
                { error ->
                    Clog.w(error)
                    screen?.displayErrorMessage(error.getCirroErrorMessage())
                    screen?.showProgressBar(false)
                }
        )
    }

}

/*
 * Submits the plan enrollment for an account and contract through the billing service, then sends
 * the screen to confirmation or error depending on the reply.
 */
package com.melroria.core.screens.payment.dpp

import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter

class DppTermsAndConditionsPresenter(
    view: DppTermsAndConditionsScreen,
    configuration: PresenterConfiguration
) : BasePresenter<DppTermsAndConditionsScreen>(view, configuration) {

    fun submitDpp(accountNumber: String, contractId: String) {
        subscribeInPresenter(billingService.dppSubmit(accountNumber, contractId),
            { response ->
                if (response.dppSubmit) {
                    // On success the stored balance is deleted and the shared billing drawer flag
                    // is set before navigating away.
                    appDatabase.balanceDao().deleteBalance()
                    BillingDrawerPresenter.paymentForm.resetBillingDrawer = true
                    screen?.goToConfirmation()
                } else {
                    // A reply that declines the submission passes its display text to the error
                    // screen.
                    screen?.goToError(response.resultDisplayText)
                }
            },
            { error ->
                Clog.w(error)
                // A null error message becomes an empty string.
                screen?.goToError(error.message ?: "")
            })
    }
}

/*
 * Drives the auto-pay screen: each call shows the progress bar, runs one service request, then
 * updates the screen and hides the bar on success or on error. Every view call goes through
 * screen?, so nothing reaches the view while screen is null.
 */
package com.melroria.core.screens.account.autoPay

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration

import kotlinx.coroutines.rx2.rxSingle

class AutoPayPresenter(view: AutoPayScreen, configuration: PresenterConfiguration) :
        BasePresenter<AutoPayScreen>(view, configuration) {

    /**
     * Auto-pay counts as on when any returned method is registered for it; the first such method,
     * or null when none is, becomes the shown detail.
     */
    fun getPaymentMethods(accountNumber: String, bpNumber: String) {
        screen?.showProgressBar(true)

        subscribeInPresenter(
                billingService.getPaymentMethods(accountNumber, bpNumber),
                onNext = { listOfPaymentMethods ->
                    val isThereAnyPMRegisteredWithAutoPay = listOfPaymentMethods.any { it.isRegisteredWithAutoPay }
                    val autoPayPaymentMethod = listOfPaymentMethods.firstOrNull { it.isRegisteredWithAutoPay }
                    screen?.adjustViewIsAutoPay(isThereAnyPMRegisteredWithAutoPay)
                    screen?.setAutoPayDetail(autoPayPaymentMethod)
                    screen?.showProgressBar(false)
                },
                onError = {
                    screen?.displayDialogError(getCirroErrorMessage(it))
                    screen?.showProgressBar(false)
                }
        )
    }

    /**
     * Wraps the service call in an Rx Single on mainDispatcher; success only switches the view to
     * not-auto-pay, without reloading payment methods.
     */
    fun autoPayDeEnroll(accountNumber: String) {
        screen?.showProgressBar(true)

        subscribeInPresenter(
                rxSingle(mainDispatcher){ autoPayService.autoPayDeEnroll(accountNumber) },
                onSuccess = {
                    screen?.showProgressBar(false)
                    screen?.adjustViewIsAutoPay(false)
                },
                onError = {
                    screen?.showProgressBar(false)
                    screen?.displayDialogError(getCirroErrorMessage(it))
                }
        )
    }
}

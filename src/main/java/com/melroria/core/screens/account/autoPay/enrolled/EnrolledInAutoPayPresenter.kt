/*
 * Backs the screen shown once auto-pay is active, using two independent requests. One loads the
 * account's payment methods to find the auto-pay one. The other de-enrolls and, on success,
 * returns to auto-pay. Both requests report failures through the same dialog.
 */
package com.melroria.core.screens.account.autoPay.enrolled

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.payment.methods.PaymentMethod
import kotlinx.coroutines.rx2.rxSingle

class EnrolledInAutoPayPresenter constructor(
    view: EnrolledInAutoPayScreen,
    configuration: PresenterConfiguration,
) : BasePresenter<EnrolledInAutoPayScreen>(view, configuration) {

    fun getPaymentMethods(accountNumber: String, bpNumber: String) {
        subscribeInPresenter(
            billingService.getPaymentMethods(accountNumber, bpNumber),
            {
                // find returns the first method flagged isRegisteredWithAutoPay. It returns null
                // when none is flagged, including for an empty list.
                screen?.setAutoPayDetail(autoPayPaymentMethod = it.find { it.isRegisteredWithAutoPay })
            },
            { screen?.displayDialogError(it.getCirroErrorMessage()) }
        )
    }
    fun autoPayDeEnroll(accountNumber: String) {
        subscribeInPresenter(
            rxSingle(mainDispatcher) {
                autoPayService.autoPayDeEnroll(accountNumber)
            },
            { screen?.navigateToAutoPay() },
            { screen?.displayDialogError(it.getCirroErrorMessage()) }
        )
    }
}

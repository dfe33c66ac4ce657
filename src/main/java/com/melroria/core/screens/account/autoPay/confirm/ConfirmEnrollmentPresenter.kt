/*
 * Backs the auto-pay confirmation step. Link clicks go straight to the screen. confirmEnrollment
 * sends the enrollment request through subscribeInPresenter, which takes the request, a success
 * handler and a failure handler.
 */
package com.melroria.core.screens.account.autoPay.confirm

import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.payment.methods.PaymentMethod
import kotlinx.coroutines.rx2.rxSingle

class ConfirmEnrollmentPresenter constructor(
    view: ConfirmEnrollmentScreen,
    configuration: PresenterConfiguration,
) : BasePresenter<ConfirmEnrollmentScreen>(view, configuration) {

    fun onAutoPayTermsClick() = screen?.goToAutoPayPDF()
    fun onPrivacyPolicyClick() = screen?.goToPrivacyPolicy()
    fun confirmEnrollment(paymentMethod: PaymentMethod, accountNumber: String) {
        subscribeInPresenter(
            rxSingle(mainDispatcher) {
                autoPayService.enrollInAutoPay(paymentMethod, accountNumber)
            },
            {
                // Navigation happens before the analytics event. Both calls are skipped while
                // screen is null.
                screen?.navigateToYouAreEnrolled()
                screen?.enrollInAutoPayAnalyticsEvent()
            },
            {
                // The raw message goes to the log, and the user sees the separately derived error
                // text.
                Clog.e(it.localizedMessage)
                screen?.displayErrorMessage(it.getCirroErrorMessage())
            }
        )
    }
}

/*
 * Submits or schedules a payment through billingService and reports the outcome to the confirm
 * screen. All three methods follow the same path. On success, the screen first gets an identifier
 * and then the analytics event fires. On error, the failure is logged and the text from
 * getCirroErrorMessage goes to onSubmitPaymentError.
 */
package com.melroria.core.screens.payment.confirm

import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.payment.SubmitPaymentForm

class ConfirmPaymentPresenter(
    view: ConfirmPaymentScreen,
    configuration: PresenterConfiguration
) : BasePresenter<ConfirmPaymentScreen>(view, configuration) {

  /**
   * confirmationNumber becomes an empty string when null, so the success callback always gets a
   * non-null String.
   */
  fun submitCreditCardPayment(paymentForm: SubmitPaymentForm, accountNumber: String) =
      subscribeInPresenter(
          billingService.submitCreditCardPayment(paymentForm, accountNumber),
          onNext = {
            screen?.onSubmitPaymentSuccess(it.confirmationNumber.orEmpty())
            screen?.confirmPaymentAnalyticsEvent()
          },
          onError = {
            Clog.e(it)
            screen?.onSubmitPaymentError(getCirroErrorMessage(it))
          }
      )

  /**
   * Unlike the other two, success reports eTrackingId rather than confirmationNumber, through the
   * same onSubmitPaymentSuccess callback.
   */
  fun scheduleCreditCardPayment(paymentForm: SubmitPaymentForm, accountNumber: String) =
      subscribeInPresenter(
          billingService.scheduleCreditCardPayment(paymentForm, accountNumber),
          onNext = {
            screen?.onSubmitPaymentSuccess(it.eTrackingId.orEmpty())
            screen?.confirmPaymentAnalyticsEvent()
          },
          onError = {
            Clog.e(it)
            screen?.onSubmitPaymentError(getCirroErrorMessage(it))
          }
      )

  /**
   * Handled the same as submitCreditCardPayment; only the service call differs.
   */
  fun submitBankPayment(paymentForm: SubmitPaymentForm, accountNumber: String) =
      subscribeInPresenter(
          billingService.submitBankPayment(paymentForm, accountNumber),
          onNext = {
            screen?.onSubmitPaymentSuccess(it.confirmationNumber.orEmpty())
            screen?.confirmPaymentAnalyticsEvent()
          },
          onError = {
            Clog.e(it)
            screen?.onSubmitPaymentError(getCirroErrorMessage(it))
          }
      )
}

/*
 * Callbacks from the confirm presenter: success with an identifier, an error message, and
 * analytics.
 */
package com.melroria.core.screens.payment.confirm

import com.melroria.core.base.BaseScreen

interface ConfirmPaymentScreen : BaseScreen {
  fun onSubmitPaymentSuccess(confirmationNumber: String)

  fun onSubmitPaymentError(error: String)
  fun confirmPaymentAnalyticsEvent()
}

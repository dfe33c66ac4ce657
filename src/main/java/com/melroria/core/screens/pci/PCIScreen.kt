/*
 * Navigation and error callbacks PCIPresenter uses to leave the payment-method web view or report
 * a failed save.
 */
package com.melroria.core.screens.pci

import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.screens.webview.WebViewScreen

interface PCIScreen: WebViewScreen {
    fun navigateToAutoPay(paymentMethod: PaymentMethod)
    fun navigateToDrawer(paymentMethod: PaymentMethod, isOneTimePaymentMethod: Boolean = false)
    fun navigateUp()
    fun displayErrorMessage(error: String)
}

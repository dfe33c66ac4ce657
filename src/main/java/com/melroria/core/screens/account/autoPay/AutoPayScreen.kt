/*
 * Lists what the auto-pay presenter calls on its view; setAutoPayDetail receives null when no
 * payment method is registered for auto-pay.
 */
package com.melroria.core.screens.account.autoPay

import com.melroria.core.base.BaseScreen
import com.melroria.core.models.payment.methods.PaymentMethod

interface AutoPayScreen : BaseScreen {
    fun adjustViewIsAutoPay(autoPayFlag: Boolean)
    fun setAutoPayDetail(paymentMethod: PaymentMethod?)
    fun displayDialogError(error: String)
}

/*
 * Callbacks the enrolled presenter drives. setAutoPayDetail receives null when no returned payment
 * method is registered for auto-pay.
 */
package com.melroria.core.screens.account.autoPay.enrolled

import com.melroria.core.base.BaseScreen
import com.melroria.core.models.payment.methods.PaymentMethod

interface EnrolledInAutoPayScreen : BaseScreen {
    fun setAutoPayDetail(autoPayPaymentMethod: PaymentMethod?)
    fun displayDialogError(error: String)
    fun navigateToAutoPay()
}

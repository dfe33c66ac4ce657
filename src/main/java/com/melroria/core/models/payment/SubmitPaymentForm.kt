/*
 * Mutable state of a payment being entered, with defaults so an empty form can be built and then
 * filled in.
 */
package com.melroria.core.models.payment

import com.melroria.core.models.payment.methods.PaymentMethod
import java.util.Date

data class SubmitPaymentForm(
    var paymentAmount: Double = 0.0,
    var paymentMethod: PaymentMethod? = null,
    var paymentDate: Date = Date(),
    var confirmationNumber: String? = null,
    var resetBillingDrawer: Boolean = false,
    var drawerOpen: Boolean = false,
    var isOneTimePaymentMethod: Boolean = false,
    var balanceDue: Double = 0.0,
)

/*
 * Saves each payment method with its own database insert; an empty list writes nothing.
 */
package com.melroria.core.services.payment

import com.melroria.core.models.payment.methods.PaymentMethod

internal fun BillingServiceImpl.storePaymentMethods(res: List<PaymentMethod>) {
    res.forEach {
        appDatabase.paymentMethodDao().insertPaymentMethod(it)
    }
}

/*
 * Converts the response into PaymentMethod models, one per entry, in the same order.
 */
package com.melroria.core.services.payment

import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.models.payment.methods.PaymentMethodsResponse

internal fun PaymentMethodsResponse.remotePaymentMethodsMapper(): List<PaymentMethod> {
    return paymentMethods.map {
        PaymentMethod.from(it)
    }
}

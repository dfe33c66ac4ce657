package com.melroria.core.services.payment

import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.models.payment.methods.PaymentMethodsResponse

@Suppress("unused")
internal object PaymentMethodsResponseMapper : (PaymentMethodsResponse) -> List<PaymentMethod> {
    /**
     * Keeps the server's order; an empty response gives an empty list, not an error.
     */
    override fun invoke(res: PaymentMethodsResponse): List<PaymentMethod> {
        return res.paymentMethods.map {
            PaymentMethod.from(it)
        }
    }
}

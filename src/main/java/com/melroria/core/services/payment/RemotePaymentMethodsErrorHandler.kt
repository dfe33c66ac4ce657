package com.melroria.core.services.payment

import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.utils.ResponseException

@Suppress("unused")
private object RemotePaymentMethodsErrorHandler : (Throwable) -> List<PaymentMethod> {
    // Server errors propagate; any other failure yields an empty list
    override fun invoke(it: Throwable): List<PaymentMethod> {
        // A ResponseException is rethrown so callers can show the server's error; any other
        // failure looks like no saved methods.
        if (it is ResponseException) {
            throw it
        } else {
            return listOf()
        }
    }
}

package com.melroria.core.services.payment

import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.utils.ResponseException

// Server errors propagate; any other failure yields an empty list
internal fun Throwable.emptyPaymentMethodList(): List<PaymentMethod> {
    // A ResponseException is rethrown so callers can show the server's error; any other
    // failure looks like no saved methods.
    if (this is ResponseException) {
        throw this
    } else {
        return listOf()
    }
}

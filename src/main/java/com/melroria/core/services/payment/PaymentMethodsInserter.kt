package com.melroria.core.services.payment

import com.melroria.core.models.payment.methods.PaymentMethod

import kotlin.Unit

@Suppress("unused")
private class PaymentMethodsInserter(
        private val impl: BillingServiceImpl
) : (List<PaymentMethod>) -> Unit {

    /**
     * Inserts one row at a time on the calling thread; an empty list writes nothing.
     */
    override fun invoke(res: List<PaymentMethod>) {
        res.forEach {
            impl.appDatabase.paymentMethodDao().insertPaymentMethod(it)
        }
    }
}

package com.melroria.core.services.payment

import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.payment.SubmitPaymentForm
import com.melroria.core.models.payment.SubmitPaymentResponse
import com.melroria.core.utils.format

import io.reactivex.ObservableSource

@Suppress("unused")
private class ScheduleCreditCardPaymentObservable(

        private val impl: BillingServiceImpl,
        private val paymentForm: SubmitPaymentForm,
        private val accountNumber: String

) : (AccountDetails) -> ObservableSource<out SubmitPaymentResponse> {

    /**
     * Missing payment method fields are sent as empty strings instead of failing here, so the
     * server decides what is invalid.
     */
    override fun invoke(acctDetails: AccountDetails): ObservableSource<out SubmitPaymentResponse> {
        return impl.billingApi.scheduleCCPayment(
                acctDetails.businessPartnerNumber,
                accountNumber,
                paymentForm.paymentMethod?.token ?: "",
                paymentForm.paymentMethod?.creditCardExpMonth ?: "",
                paymentForm.paymentMethod?.creditCardExpYear ?: "",
                "${paymentForm.paymentAmount}",
                paymentForm.paymentDate.format("MM/dd/yyyy"),
                paymentForm.paymentMethod?.billingZip ?: "",
                acctDetails.accountCheckDigit,
                email = acctDetails.email
        )
    }
}

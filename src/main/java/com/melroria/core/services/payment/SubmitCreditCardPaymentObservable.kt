package com.melroria.core.services.payment

import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.payment.SubmitPaymentForm
import com.melroria.core.models.payment.SubmitPaymentResponse
import com.melroria.core.utils.format

import io.reactivex.ObservableSource

@Suppress("unused")
private class SubmitCreditCardPaymentObservable(

        private val impl: BillingServiceImpl,
        private val paymentForm: SubmitPaymentForm,
        private val accountNumber: String

) : (AccountDetails) -> ObservableSource<out SubmitPaymentResponse> {

    /**
     * Positional arguments must keep the order of billingApi.submitCCPayment; the account check
     * digit is passed twice.
     */
    override fun invoke(acctDetails: AccountDetails): ObservableSource<out SubmitPaymentResponse> {
        return impl.billingApi.submitCCPayment(
                acctDetails.accountCheckDigit,
                paymentForm.paymentMethod?.nameOnAccount ?: "",
                accountNumber,
                paymentForm.paymentMethod?.creditCardType?.name ?: "",
                paymentForm.paymentMethod?.billingZip ?: "",
                acctDetails.businessPartnerNumber,
                paymentForm.paymentMethod?.token ?: "",
                acctDetails.email,
                acctDetails.accountCheckDigit,
                "${paymentForm.paymentMethod?.creditCardExpMonth ?: ""}/${paymentForm.paymentMethod?.creditCardExpYear ?: ""}",
                "${paymentForm.paymentAmount}",
                paymentForm.paymentDate.format("MM/dd/yyyy")
        )
    }
}

/*
 * Builds the request for an immediate bank payment from the payment form and the account details.
 */
package com.melroria.core.services.payment

import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.payment.SubmitPaymentForm
import com.melroria.core.models.payment.SubmitPaymentResponse
import com.melroria.core.utils.format

import io.reactivex.ObservableSource

internal fun BillingServiceImpl.submitBankPaymentFor(
        acctDetails: AccountDetails,
        paymentForm: SubmitPaymentForm,
        accountNumber: String
): ObservableSource<out SubmitPaymentResponse> {
        // The account check digit fills both the first and the eighth argument. A missing payment
        // method sends an empty name, token and routing number instead of failing, and the date is
        // formatted as MM/dd/yyyy.
        return billingApi.submitBankPayment(
                acctDetails.accountCheckDigit,
                paymentForm.paymentMethod?.nameOnAccount ?: "",
                accountNumber,
                paymentForm.paymentMethod?.token ?: "",
                paymentForm.paymentMethod?.routingNumber ?: "",
                acctDetails.businessPartnerNumber,
                acctDetails.email,
                acctDetails.accountCheckDigit,
                "${paymentForm.paymentAmount}",
                paymentForm.paymentDate.format("MM/dd/yyyy")
        )
}

/*
 * Builds the request for an immediate card payment from the payment form and the account details.
 */
package com.melroria.core.services.payment

import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.payment.SubmitPaymentForm
import com.melroria.core.models.payment.SubmitPaymentResponse
import com.melroria.core.utils.format

import io.reactivex.ObservableSource

internal fun BillingServiceImpl.submitCreditCardPaymentFor(
        acctDetails: AccountDetails,
        paymentForm: SubmitPaymentForm,
        accountNumber: String
): ObservableSource<out SubmitPaymentResponse> {
        // The card type is sent as its enum constant name, and the expiry is joined as month/year,
        // so "04" and "27" become "04/27". If the form has no payment method, the expiry is just
        // "/" and the other card fields are sent as empty strings.
        return billingApi.submitCCPayment(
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

/*
 * Builds the request that schedules a card payment for a later date from the payment form and the
 * account details.
 */
package com.melroria.core.services.payment

import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.payment.SubmitPaymentForm
import com.melroria.core.models.payment.SubmitPaymentResponse
import com.melroria.core.utils.format

import io.reactivex.ObservableSource

internal fun BillingServiceImpl.scheduleCreditCardPaymentFor(
        acctDetails: AccountDetails,
        paymentForm: SubmitPaymentForm,
        accountNumber: String
): ObservableSource<out SubmitPaymentResponse> {
        // When the form has no payment method, the token, expiry month, expiry year and zip are
        // sent as empty strings instead of failing. The amount is sent as its string form, and the
        // date is formatted as MM/dd/yyyy with the month first and a four-digit year.
        return billingApi.scheduleCCPayment(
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

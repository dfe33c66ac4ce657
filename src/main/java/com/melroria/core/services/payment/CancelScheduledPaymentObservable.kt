/*
 * Builds the request that cancels a scheduled payment, taking the partner number, check digit and
 * email from the account details and everything else from the caller.
 */
package com.melroria.core.services.payment

import com.melroria.core.base.BaseResponse
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.payment.methods.PaymentMethodType

import io.reactivex.ObservableSource

/**
 * The payment type is sent as the text of its actionCode, and the account check digit is sent
 * twice, as checkDigit and as accountChkDigit.
 */
internal fun BillingServiceImpl.cancelScheduledPaymentFor(
        acctDetails: AccountDetails,
        paymentMethodType: PaymentMethodType,
        accountNumber: String,
        paymentId: String,
        paymentAmount: String,
        scheduleDate: String
): ObservableSource<out BaseResponse> {
        // Parameters left out here use the API's defaults
        return billingApi.doCancelPayment(
                accountNumber,
                paymentId = paymentId,
                businessPartnerId = acctDetails.businessPartnerNumber,
                paymentTypeAction = "${paymentMethodType.actionCode}",
                checkDigit = acctDetails.accountCheckDigit,
                email = acctDetails.email,
                paymentAmount = paymentAmount,
                scheduledDate = scheduleDate,
                accountChkDigit = acctDetails.accountCheckDigit
        )
}

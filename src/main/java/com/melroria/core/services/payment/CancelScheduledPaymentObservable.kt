package com.melroria.core.services.payment

import com.melroria.core.base.BaseResponse
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.payment.methods.PaymentMethodType

import io.reactivex.ObservableSource

@Suppress("unused")
private class CancelScheduledPaymentObservable(

        private val impl: BillingServiceImpl,
        private val paymentMethodType: PaymentMethodType,
        private val accountNumber: String,
        private val paymentId: String,
        private val paymentAmount: String,
        private val scheduleDate: String

) : (AccountDetails) -> ObservableSource<out BaseResponse> {

    /**
     * Runs once account details have loaded, because the business partner number, check digit and
     * email come from them rather than from the caller.
     */
    override fun invoke(acctDetails: AccountDetails): ObservableSource<out BaseResponse> {
        // Parameters left out here use the API's defaults
        return impl.billingApi.doCancelPayment(
                accountNumber,
                paymentId = paymentId,
                businessPartnerNumber = acctDetails.businessPartnerNumber,
                paymentType = "${paymentMethodType.actionCode}",
                checkDigit = acctDetails.accountCheckDigit,
                email = acctDetails.email,
                paymentAmount = paymentAmount,
                scheduleDate = scheduleDate,
                accountCheckDigit = acctDetails.accountCheckDigit
        )
    }
}

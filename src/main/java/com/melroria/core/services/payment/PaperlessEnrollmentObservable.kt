package com.melroria.core.services.payment

import com.melroria.core.base.BaseResponse

import io.reactivex.ObservableSource

/**
 * Needs no account details, and sends the request through productApi rather than billingApi.
 */
internal fun BillingServiceImpl.paperlessEnrollmentFor(
        accountNumber: String,
        status: Boolean,
        businessPartnerNumber: String
): ObservableSource<out BaseResponse> {
        return productApi.paperlessEnrollment(
                accountNumber,
                status.toString(),
                businessPartnerNumber
        )
}

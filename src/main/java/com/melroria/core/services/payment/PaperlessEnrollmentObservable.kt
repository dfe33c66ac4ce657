package com.melroria.core.services.payment

import com.melroria.core.base.BaseResponse

import io.reactivex.ObservableSource

import kotlin.Unit

@Suppress("unused")
private class PaperlessEnrollmentObservable(
        private val impl: BillingServiceImpl,
        private val accountNumber: String,
        private val status: Boolean,
        private val businessPartnerNumber: String
) : (Unit) -> ObservableSource<out BaseResponse> {
    /**
     * Needs no account details, so it takes Unit and sends the request through productApi rather
     * than billingApi.
     */
    override fun invoke(it: Unit): ObservableSource<out BaseResponse> {
        return impl.productApi.paperlessEnrollment(
                accountNumber,
                status.toString(),
                businessPartnerNumber
        )
    }
}

/*
 * Fetches an account's payment history and billing history from PaymentHistoryApi on the injected
 * ioDispatcher. Each raw response goes through RestUtils validation, and the caller gets the
 * record list with null entries removed.
 */
package com.melroria.core.services.paymentHistory

import com.melroria.core.models.payment.BillingHistoryRecord
import com.melroria.core.models.payment.PaymentHistoryRecord
import com.melroria.core.rest.api.PaymentHistoryApi
import com.melroria.core.utils.RestUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class NewPaymentHistoryServiceImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val paymentHistoryApi: PaymentHistoryApi,
) : PaymentHistoryService {

    override suspend fun getPaymentHistory(accountNumber: String): List<PaymentHistoryRecord> = withContext(ioDispatcher) {
        val paymentsHistoryResponse = paymentHistoryApi.getPaymentHistory(accountNumber)
        // The result's record list is cast to nullable elements and filtered, so callers always
        // get non-null records; for example [a, null, b] becomes [a, b].
        val validated = RestUtils.validateSingleBillingHistoryResponse(paymentsHistoryResponse, true)
        (validated.paymentHistoryRecords as List<PaymentHistoryRecord?>).filterNotNull()
    }

    override suspend fun getBillingHistory(
        startDate: String,
        endDate: String,
        accountNumber: String
    ): List<BillingHistoryRecord> = withContext(ioDispatcher) {
        // The method takes the dates first, but the API takes the account number first, so the
        // arguments are reordered here.
        val billHistoryResponse = paymentHistoryApi.getBillingHistory(accountNumber, startDate, endDate)
        val validated = RestUtils.validateSingleBillingHistoryResponse(billHistoryResponse, true)
        (validated.billingHistoryRecords as List<BillingHistoryRecord?>).filterNotNull()
    }
}

/*
 * Loads an account's payment and billing history from PaymentHistoryApi, validates each response
 * through RestUtils and returns the records with nulls removed. It extends BaseService with the
 * context and ApiServiceLocator. It also implements SchedulersServiceLocator by delegating to the
 * instance passed in. Both calls switch to ioDispatcher, which is inherited from these supertypes
 * rather than passed in as a constructor field.
 */
package com.melroria.core.services.paymentHistory

import android.content.Context
import com.melroria.core.base.BaseService
import com.melroria.core.models.payment.BillingHistoryRecord
import com.melroria.core.models.payment.PaymentHistoryRecord
import com.melroria.core.rest.ApiServiceLocator
import com.melroria.core.rest.SchedulersServiceLocator
import com.melroria.core.rest.api.PaymentHistoryApi
import com.melroria.core.utils.RestUtils
import kotlinx.coroutines.withContext

class PaymentHistoryServiceImpl(
    context: Context,
    private val paymentHistoryApi: PaymentHistoryApi,
    apiServiceLocator: ApiServiceLocator,
    schedulersServiceLocator: SchedulersServiceLocator,
) : BaseService(context, apiServiceLocator), PaymentHistoryService,
    SchedulersServiceLocator by schedulersServiceLocator {

    /**
     * The body runs inside withContext, so the network call and validation happen off the caller's
     * dispatcher and the suspend call returns only when the list is ready.
     */
    override suspend fun getPaymentHistory(accountNumber: String): List<PaymentHistoryRecord> = withContext(ioDispatcher) {
        val paymentsHistoryResponse = paymentHistoryApi.getPaymentHistory(accountNumber)
        val validated = RestUtils.validateSingleBillingHistoryResponse(paymentsHistoryResponse, true)
        (validated.paymentHistoryRecords as List<PaymentHistoryRecord?>).filterNotNull()
    }

    override suspend fun getBillingHistory(
        startDate: String,
        endDate: String,
        accountNumber: String
    ): List<BillingHistoryRecord> = withContext(ioDispatcher) {
        // The arguments are reordered for the API: account number first, then the start and end
        // dates.
        val billHistoryResponse = paymentHistoryApi.getBillingHistory(accountNumber, startDate, endDate)
        // Billing responses go through the same validator and flag as payment responses, and null
        // records are then dropped in the same way.
        val validated = RestUtils.validateSingleBillingHistoryResponse(billHistoryResponse, true)
        (validated.billingHistoryRecords as List<BillingHistoryRecord?>).filterNotNull()
    }
}

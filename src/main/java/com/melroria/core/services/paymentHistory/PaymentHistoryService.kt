/*
 * Contract for suspend loading of an account's payment history, and of its billing history between
 * a start date and an end date.
 */
package com.melroria.core.services.paymentHistory

import com.melroria.core.models.payment.BillingHistoryRecord
import com.melroria.core.models.payment.PaymentHistoryRecord

interface PaymentHistoryService {
    suspend fun getPaymentHistory(accountNumber: String): List<PaymentHistoryRecord>
    suspend fun getBillingHistory(startDate: String, endDate: String, accountNumber: String): List<BillingHistoryRecord>
}

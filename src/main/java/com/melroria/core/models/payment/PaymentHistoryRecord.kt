/*
 * Holds one payment history entry. Every field, amount and date included, is a nullable string.
 */
package com.melroria.core.models.payment

class PaymentHistoryRecord(
        val bankNumber: String?,
        val ccNumber: String?,
        val ccType: String?,
        val paymentAmount: String?,
        val paymentDate: String?,
        val paymentId: String?,
        val status: String?
)

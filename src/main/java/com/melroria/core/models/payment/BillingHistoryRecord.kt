/*
 * Holds one billing history row; as a plain class, its instances compare by identity.
 */
package com.melroria.core.models.payment

/**
 * None of these is annotated, so Gson matches invoiceDate, invoiceNumber and amountDue by exact
 * name.
 */
class BillingHistoryRecord(
    val invoiceDate: String? = null,
    val invoiceNumber: String? = null,
    val amountDue: String? = null
)

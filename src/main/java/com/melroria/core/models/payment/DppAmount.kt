/*
 * Pairs one installment's due date with its amount, both kept as text.
 */
package com.melroria.core.models.payment

data class DppAmount(
        var dppDueDate: String?,
        var dppAmountDue: String?
)

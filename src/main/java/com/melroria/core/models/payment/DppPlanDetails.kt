/*
 * One installment row; every field is nullable, and amount and due date stay as text.
 */
package com.melroria.core.models.payment

data class DppPlanDetails(
        var itemCount: Int?,
        var amount: String?,
        var dueDate: String?,
        var opbel: String?,
        var dppDes: String?
)

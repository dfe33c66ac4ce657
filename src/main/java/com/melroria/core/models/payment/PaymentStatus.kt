/*
 * Payment states, each paired with a capitalized display name in realName.
 */
package com.melroria.core.models.payment

enum class PaymentStatus(val realName: String) {
    PAID("Paid"),
    SCHEDULED("Scheduled"),
    UNDEFINED("Undefined"),
    CANCELLED("Cancelled"),
    PENDING("Pending"),
    BILL("Bill")
}

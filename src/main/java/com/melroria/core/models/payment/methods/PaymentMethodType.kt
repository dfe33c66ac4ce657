/*
 * Payment method kinds, each with an exposedNumbers count; UNDEFINED alone has no actionCode.
 */
package com.melroria.core.models.payment.methods

enum class PaymentMethodType(val exposedNumbers: Int, val actionCode: Char? = null) {
    BANK(exposedNumbers = 3, actionCode = 'B'),
    CARD(exposedNumbers = 4, actionCode = 'C'),
    UNDEFINED(4)
}

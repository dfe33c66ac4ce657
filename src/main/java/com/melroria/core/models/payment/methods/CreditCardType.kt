/*
 * Pairs each card type with a type string and backend key; UNDEFINED's are empty.
 */
package com.melroria.core.models.payment.methods

enum class CreditCardType(val creditCardTypeString: String, val backendKey: String) {
    ZVIS("VISA", "ZVIS"),
    ZMCD("MC", "ZMCD"),
    ZDSC("DISC", "ZDSC"),
    ZAMX("AMEX", "ZAMX"),
    UNDEFINED("", "")
}

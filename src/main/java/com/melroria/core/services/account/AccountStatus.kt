/*
 * Enum of account statuses, each tied to a two-digit string code.
 */
package com.melroria.core.services.account

enum class AccountStatus(val code:String) {
    ACTIVE("00"),
    HOLD("01"),
    DISCONNECTED("02")
}

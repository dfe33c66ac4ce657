/*
 * Lists eight balance states, such as past due, auto pay and credit.
 */
package com.melroria.core.screens.dashboard.billing

enum class BalanceType {
    BEFORE_DUE,
    PAST_DUE,
    AUTO_PAY,
    AUTO_PAY_PAST_DUE,
    SCHEDULED,
    NO_BALANCE,
    CREDIT_BALANCE,
    NEW_CUSTOMER
}

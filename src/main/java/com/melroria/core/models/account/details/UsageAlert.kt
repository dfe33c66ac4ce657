/*
 * Holds three nullable String usage alert values, any of which may be null.
 */
package com.melroria.core.models.account.details

data class UsageAlert(
    val myDailyUsageExceeds: String?,
    val myDailyUsageExceedsPref: String?,
    val myDayUsageSpikesPref: String?
)

/*
 * Holds four nullable String text preference values, any of which may be null.
 */
package com.melroria.core.models.account.details

data class PptextPref(
    val dailyBalSumTextPref: String?,
    val lowBalTextPref: String?,
    val paymentConfTextPref: String?,
    val weeklyBalSummTextPref: String?,
)

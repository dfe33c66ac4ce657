/*
 * Four nullable balance and payment email preference values.
 */
package com.melroria.core.models.account.details

data class PpemailPref(
    val dailyBalSumEmailPref: String?,
    val lowBalEmailPref: String?,
    val payConfEmailPref: String?,
    val weeklyBalSumEmailPref: String?
)

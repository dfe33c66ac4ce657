/*
 * Holds three nullable String phone preference values, compared by value as a data class.
 */
package com.melroria.core.models.account.details

data class PppphonePref(
    val lowBalPhonePref: String?,
    val payConfPhonePref: String?,
    val weeklyBalSumPhonePref: String?
)

/*
 * Request fields for reading contract alert preferences; every field, isPrepay included, is a
 * string that defaults to empty.
 */
package com.melroria.core.models.account

data class ReadContractAlertPrefForm(
    val businessPartner: String = "",
    val contract: String = "",
    val contractAccount: String = "",
    val isPrepay: String = "",
    val brandId: String = "",
)

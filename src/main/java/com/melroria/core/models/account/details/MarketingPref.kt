/*
 * Three marketing consent flags, each kept as a nullable string.
 */
package com.melroria.core.models.account.details

data class MarketingPref(
    val efficiencyMktFlag: String?,
    val prodServMktFlag: String?,
    val thirdPartyMktFlag: String?
)

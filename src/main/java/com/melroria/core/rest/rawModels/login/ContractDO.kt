/*
 * Holds one contract's account numbers, contract identifiers, move-in and move-out dates and
 * nested service address as a data value.
 */
package com.melroria.core.rest.rawModels.login

/**
 * Every property is nullable, so callers must handle null for each.
 */
data class ContractDO(
    val bussinessPartnerNumber: String?,
    val collectiveContractAccountNumber: String?,
    val contractAccountNumber: String?,
    val caCheckDigit: String?,
    val contractNumber: String?,
    val esiId: String?,
    val legacyContractAccountNumber: String?,
    val moveInDate: String?,
    val moveOutDate: String?,
    val serviceAddressDO: ServiceAddressDO?,

)

/*
 * Holds ContractSwapDetails entries, defaulting to an empty list.
 */
package com.melroria.core.rest.rawModels.plan

data class Contracts(
    val listOfContracts: List<ContractSwapDetails> = emptyList()
)

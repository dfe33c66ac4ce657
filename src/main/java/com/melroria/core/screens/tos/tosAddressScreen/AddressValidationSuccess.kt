/*
 * Carries the outcome of a successful address check: the account and contract, old and new
 * TdspCode, TdspName and Esid, the partial match flag, the standardized address and the contract
 * offer. isPlanChangeNeeded defaults to false.
 */
package com.melroria.core.screens.tos.tosAddressScreen

import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.Contract
import com.melroria.core.models.tos.OfferOfContractResponse
import com.melroria.core.models.tos.ValidateAddressForm

class AddressValidationSuccess(
    val account: AccountDetails,
    val contract: Contract,
    val ambEnrolled: Boolean,
    val newTdspCode: String,
    val newTdspName: String,
    val newEsid: String?,
    val oldTdspCode: String,
    val oldTdspName: String,
    val oldEsid: String?,
    val partialMatch: Boolean,
    val formattedAddress: ValidateAddressForm,
    val offerDetails: OfferOfContractResponse,
    val isPlanChangeNeeded: Boolean = false
)

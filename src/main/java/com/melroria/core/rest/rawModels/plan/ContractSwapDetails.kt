/*
 * Describes one contract entry's swap and renewal flags, with the JSON key strESIID mapped onto
 * electricServiceID.
 */
package com.melroria.core.rest.rawModels.plan

import com.google.gson.annotations.SerializedName

data class ContractSwapDetails(
    val swapOffers: Boolean = false,
    val renewalOffers: Boolean = false,
    val swapPendingDate: String? = "",
    val pendingSwap: Boolean = false,
    @SerializedName("strESIID")
    val electricServiceID: String?
)

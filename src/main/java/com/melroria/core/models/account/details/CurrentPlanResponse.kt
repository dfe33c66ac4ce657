/*
 * Raw Gson model of the current plan, mapping the "str"-prefixed JSON keys to shorter property
 * names.
 */
package com.melroria.core.models.account.details

import com.google.gson.annotations.SerializedName

data class CurrentPlanResponse (
    @SerializedName("strOfferTeaser") val planName: String? = "",
    @SerializedName("strContractTerm") val contractTerm: String?,
    @SerializedName("strOfferCategory") val offerCategory: String?,
    @SerializedName("strOfferCode") val offerCode: String?
)

/*
 * Reads the JSON key "plans" into planOffers, alongside a disclaimer, the current PlanOffer and
 * the BaseResponseModel result code and display text.
 */
package com.melroria.core.rest.rawModels.plan

import com.google.gson.annotations.SerializedName
import com.melroria.core.base.BaseResponseModel

data class Plans(
    @SerializedName("plans")
    var planOffers: List<PlanOffer>? = emptyList(),
    var allPlansDisclaimer: String? = "",
    var currentPlan: PlanOffer? = null,
    override var resultCode: String = "",
    override var resultDisplayText: String = ""
) : BaseResponseModel

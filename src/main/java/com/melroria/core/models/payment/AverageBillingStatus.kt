/*
 * Holds the two average-billing plan flags, active and eligible, as raw strings.
 */
package com.melroria.core.models.payment

import com.google.gson.annotations.SerializedName

data class AverageBillingStatus(
    @SerializedName(value = "abPlanActive")
    val activePlanFlag: String? = "",
    @SerializedName(value = "abPlanEligible")
    val eligiblePlanFlag: String? = ""
)

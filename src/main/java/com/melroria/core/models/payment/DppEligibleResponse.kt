/*
 * Carries a deferred payment plan eligibility result with plan amounts, installments and status
 * flags, and exposes the nullable flags as plain booleans.
 */
package com.melroria.core.models.payment

import com.melroria.core.base.BaseResponseModel
import com.melroria.core.utils.isTruthy

data class DppEligibleResponse(
        var totalDppAmount: String? = null,
        var initialAmtIncInARFlag: String? = null,
        var dppAmountToBePaid: DppAmount? = null,
        var dppValue: List<DppAmount>? = null,
        var dppInstPlanDetailsList: List<DppPlanDetails>? = null,
        var dppPlanEligible: Boolean? = null,
        var dppPlanPending: Boolean? = null,
        var dppPlanActive: Boolean? = null,
        override var resultCode: String = "",
        override var resultDisplayText: String = "",
) : BaseResponseModel {
    /**
     * A missing flag counts as false here, as in the two status checks below.
     */
    fun isEligible(): Boolean {
        return dppPlanEligible ?: false
    }

    fun isPending(): Boolean {
        return dppPlanPending ?: false
    }

    fun isActive(): Boolean {
        return dppPlanActive ?: false
    }

    /**
     * A null flag is checked as an empty string, and the result is the inverse of isTruthy.
     */
    fun addInitialAmountToCurrent(): Boolean {
        return !(initialAmtIncInARFlag ?: "").isTruthy()
    }
}

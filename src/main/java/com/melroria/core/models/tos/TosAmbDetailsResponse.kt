package com.melroria.core.models.tos

import com.melroria.core.base.BaseResponseModel
import com.melroria.core.utils.isTruthy

/**
 * TOS AMB details response
 */
data class TosAmbDetailsResponse(
    val exAmbInitial: Double? = null,
    val exDeferredBalance: Double? = null,
    val exEligible: String? = null,
    override var resultDisplayText: String = "",
    override var resultCode: String = ""
) : BaseResponseModel {
    /**
     * Indicates whether or not the customer is eligible for AMB.
     */
    val isEligible get() = exEligible.isTruthy()
}

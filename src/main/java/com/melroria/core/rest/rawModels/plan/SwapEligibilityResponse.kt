/*
 * Holds optional Contracts under contractAccountDO plus BaseResponseModel result code and display
 * text.
 */
package com.melroria.core.rest.rawModels.plan

import com.melroria.core.base.BaseResponseModel

data class SwapEligibilityResponse(
    val contractAccountDO: Contracts?,
    override var resultCode: String,
    override var resultDisplayText: String
) : BaseResponseModel

/*
 * Carries the dppSubmit flag with the result code and display text.
 */
package com.melroria.core.models.payment

import com.melroria.core.base.BaseResponseModel

data class DppSubmissionResponse(
    var dppSubmit: Boolean,
    override var resultCode: String,
    override var resultDisplayText: String
) : BaseResponseModel

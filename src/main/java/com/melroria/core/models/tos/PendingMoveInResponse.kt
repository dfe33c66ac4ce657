/*
 * Holds a pending move-in's company code, contract number and date, with result fields defaulting
 * to empty strings.
 */
package com.melroria.core.models.tos

import com.melroria.core.base.BaseResponseModel

data class PendingMoveInResponse(
    var companyCode: String,
    var contractNumber: String,
    var moveInDate: String,

    override var resultCode: String = "",
    override var resultDisplayText: String = ""
) : BaseResponseModel

/*
 * Models a profile response of six non-null string fields with no defaults, so every one must be
 * supplied; the result fields default to empty.
 */
package com.melroria.core.models.tos

import com.melroria.core.base.BaseResponseModel

data class ESIDProfileResponse(

    var esid: String,

    var esidStatus: String,

    var meterType: String,

    var premiseType: String,

    var recentDisconnectFlag: String,

    var switchHoldStatus: String,

    override var resultCode: String = "",

    override var resultDisplayText: String = "",

) :BaseResponseModel

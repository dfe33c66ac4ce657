/*
 * Holds one response carrying available-date text and an EsidDTO for each of the mvi and mvo
 * sides, plus error and status text, and fulfils BaseResponseModel through resultCode and
 * resultDisplayText.
 */
package com.melroria.core.rest.rawModels.tos

import com.melroria.core.base.BaseResponseModel
import com.melroria.core.utils.ResponseCodes

data class TdspCalendarAvlDatesResponse(

        var mviAvailableDates: String? = null,

        var mvoAvailableDates: String? = null,

        var mviEsidDTO: EsidDTO = EsidDTO(),

        var mvoEsidDTO: EsidDTO = EsidDTO(),

        var errorCode: String? = null,

        var errorDescription: String? = null,

        var statusCode: String? = null,

        var messageCode: String? = null,

        var messageText: String? = null,

        override var resultCode: String = "",

        override var resultDisplayText: String = ""

): BaseResponseModel {

    fun isValid(): Boolean {
        // Success rests only on resultCode equalling the string form of the SUCCESS code;
        // errorCode, statusCode and messageCode play no part in this check.
        return resultCode == ResponseCodes.SUCCESS.code.toString()
    }

}

/*
 * Models a response with nullable date and time fields; the base result code and display text
 * default to empty strings.
 */
package com.melroria.core.models.tos

import com.melroria.core.base.BaseResponseModel

data class AvailableDatesResponse(

    var dateString: String? = null,

    var currentDate: String? = null,

    var currentTime: String? = null,

    override var resultCode: String = "",

    override var resultDisplayText: String = ""

) :BaseResponseModel

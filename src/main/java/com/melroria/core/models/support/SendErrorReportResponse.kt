package com.melroria.core.models.support

import com.melroria.core.base.BaseResponseModel

/**
 * Data class representing the response for sending an error report.
 */
data class SendErrorReportResponse (
    val sendMailSuccessFlag : Boolean = false,
        override var resultCode: String = "",
        override var resultDisplayText: String = ""
        ) : BaseResponseModel {
    fun isValid() : Boolean
    {
        // Valid only when the mail flag is set and resultCode is blank; a blank code means no
        // error, so any non-blank code fails even if mail was sent.
        return sendMailSuccessFlag &&  resultCode.isBlank()
    }
}

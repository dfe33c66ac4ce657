/*
 * Mutable data class implementing BaseResponseModel; defaults allow construction without
 * arguments.
 */
package com.melroria.core.base

data class BaseResponse(
    override var resultCode: String = "",
    override var resultDisplayText: String = ""
) : BaseResponseModel

/*
 * Response model implementing BaseResponseModel's mutable resultCode and resultDisplayText; its
 * other fields, including the success flag, are read-only, non-null and have no defaults.
 */
package com.melroria.core.rest.rawModels.login

import com.melroria.core.base.BaseResponseModel

data class SendTempPasswordResponse(
    val brandName: String,
    val companyCode: String,
    val errorCode: String,
    val errorDescription: String,
    val messageCode: String,
    val messageText: String,
    override var resultCode: String,
    val resultDescription: String,
    override var resultDisplayText: String,
    val statusCode: String,
    val success: Boolean
):BaseResponseModel

/*
 * Carries a login reply; resultCode and resultDisplayText are var overrides of BaseResponseModel
 * properties, and every other field is a read-only val.
 */
package com.melroria.core.rest.rawModels.login

import com.melroria.core.base.BaseResponseModel

/**
 * Only contractDOList, cssUser and errorDescription are nullable, so callers must null-check those
 * three.
 */
data class LoginResponse(
    val brandName: String,
    val companyCode: String,
    val contractDOList: List<ContractDO>?,
    val cssUser: CssUser?,
    val errorCode: String,
    val errorDescription: String?,
    val messageCode: String,
    val messageText: String,
    override var resultCode: String,
    val resultDescription: String,
    override var resultDisplayText: String,
    val smsession: String,
    val statusCode: String
) : BaseResponseModel

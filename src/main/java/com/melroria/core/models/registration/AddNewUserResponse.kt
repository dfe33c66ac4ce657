/*
 * Serializable data class for the add-new-user reply; only resultCode and resultDisplayText, which
 * override BaseResponseModel, are reassignable, and no field is nullable.
 */
package com.melroria.core.models.registration

import com.melroria.core.base.BaseResponseModel
import java.io.Serializable

data class AddNewUserResponse(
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
) : Serializable, BaseResponseModel

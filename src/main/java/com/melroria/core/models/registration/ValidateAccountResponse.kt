/*
 * Carries the outcome of validating an account: partner and contract identifiers, error and
 * message codes with texts, a status code and a success flag.
 */
package com.melroria.core.models.registration

import com.melroria.core.base.BaseResponseModel
import java.io.Serializable

/**
 * Only the two overridden result fields are mutable; Serializable allows Java serialization.
 */
data class ValidateAccountResponse(
    val brandName: String,
    val businessPartnerNumber: String?,
    val businessPartnerName: String?,
    val companyCode: String,
    val contractAccountNumber: String?,
    val errorCode: String,
    val errorDescription: String,
    val identificationCode: String?,
    val masterBusinessPartnerNumber: String?,
    val messageCode: String,
    val messageText: String,
    val resultDescription: String,
    val statusCode: String,
    val success: Boolean,
    override var resultCode: String,
    override var resultDisplayText: String
) : BaseResponseModel, Serializable

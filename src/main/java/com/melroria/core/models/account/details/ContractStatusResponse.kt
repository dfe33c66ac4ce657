/*
 * Gson response model for contract status: JSON keys "esid" and "esidStatus" fill the renamed
 * properties, beside the result fields that BaseResponseModel requires.
 */
package com.melroria.core.models.account.details

import com.google.gson.annotations.SerializedName
import com.melroria.core.base.BaseResponseModel

/**
 * Parsed by Gson only, so every property must match a JSON key or a SerializedName.
 */
data class ContractStatusResponse(
    @SerializedName("esid")val electricServiceId: String,
    @SerializedName("esidStatus")val electricServiceStatus: String,
    val switchHoldStatus: String,
    override var resultCode: String,
    override var resultDisplayText: String
): BaseResponseModel

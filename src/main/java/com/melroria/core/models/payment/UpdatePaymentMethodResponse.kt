/*
 * Response model where Gson fills success from the JSON key "successFlag", alongside the shared
 * result code and display text.
 */
package com.melroria.core.models.payment

import com.google.gson.annotations.SerializedName
import com.melroria.core.base.BaseResponseModel

data class UpdatePaymentMethodResponse(
    @SerializedName("successFlag")
    val success: Boolean = false,
    override var resultCode: String = "",
    override var resultDisplayText: String = "",
) : BaseResponseModel

/*
 * Payment submission response parsed by Gson; the annotations map JSON keys onto property names,
 * and the result fields satisfy BaseResponseModel.
 */
package com.melroria.core.models.payment

import com.google.gson.annotations.SerializedName
import com.melroria.core.base.BaseResponseModel

data class SubmitPaymentResponse(
    @SerializedName("strXValidNum")
    val confirmationNumber: String? = null,

    @SerializedName("eTrackingId")
    val eTrackingId: String? = null,

    override var resultCode: String = "",
    override var resultDisplayText: String = "",
): BaseResponseModel

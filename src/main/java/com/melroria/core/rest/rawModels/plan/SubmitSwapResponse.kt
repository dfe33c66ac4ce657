/*
 * Holds a swap submission result whose confirmation number comes from the JSON key "idocnumber",
 * plus BaseResponseModel result fields. The companion from() turns a possibly null response into a
 * new instance, so callers get non-null strings.
 */
package com.melroria.core.rest.rawModels.plan

import clog.Clog

import com.google.gson.annotations.SerializedName
import com.melroria.core.base.BaseResponseModel
import com.melroria.core.utils.SystemUtils

import java.io.Serializable

data class SubmitSwapResponse(
    @SerializedName("idocnumber")
    val confirmationNumber: String = "",
    override var resultCode: String,
    override var resultDisplayText: String
) : Serializable, BaseResponseModel {

    companion object {

        // Copies the response with leading zeroes stripped from the confirmation number and nulls replaced by ""
        fun from(response: SubmitSwapResponse?): SubmitSwapResponse {
            Clog.e("SubmitSwapResponse map from: $response")
            // Computed only for the log line below; the constructor call recomputes the same
            // value.
            val confirmationNumber = response?.confirmationNumber?.let { SystemUtils.removeLeadingZeroes(it) }
            Clog.e("SubmitSwapResponse confirmationNumber: ${confirmationNumber ?: ""}")
            // A null response, or null fields within it, gives empty strings instead of an
            // exception.
            return SubmitSwapResponse(
                response?.confirmationNumber?.let { SystemUtils.removeLeadingZeroes(it) } ?: "",
                response?.resultCode ?: "",
                response?.resultDisplayText ?: ""
            )
        }
    }
}

/*
 * Holds a plans response whose offer list Gson fills from the JSON key "plans", alongside result,
 * error and status text, and fulfils BaseResponseModel.
 */
package com.melroria.core.rest.rawModels.tos

import com.google.gson.annotations.SerializedName
import com.melroria.core.base.BaseResponseModel

data class TosPlans(
        @SerializedName("plans")
        var tosPlanOffers: List<TosPlanOffer>? = emptyList(),

        var resultDescription: String? = "",

        var errorCode: String? = "",

        var errorDescription: String? = "",

        var statusCode: String? = "",

        var messageCode: String? = "",

        var messageText: String? = "",

        override var resultCode: String = "",

        override var resultDisplayText: String = ""

): BaseResponseModel

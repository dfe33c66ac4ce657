/*
 * Holds one day of monthly usage. Gson maps the JSON keys dayCst, dayUsg and actualDay onto these
 * clearer property names.
 */
package com.melroria.core.rest.rawModels.usage

import com.google.gson.annotations.SerializedName
import java.util.Date

data class MonthlyUsageDataResponse(
    val dayTempLow : Int,
    val dayTempHigh : Int,
    @SerializedName("dayCst")
    val dayCost : Float,
    @SerializedName("dayUsg")
    val usage : Float,
    @SerializedName("actualDay")
    val date : Date,
    val contractId : String,
)

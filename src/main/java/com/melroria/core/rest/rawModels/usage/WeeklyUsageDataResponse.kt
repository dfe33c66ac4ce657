/*
 * Holds one day of a weekly usage reply, including that day's hourly readings as a string-keyed
 * map.
 */
package com.melroria.core.rest.rawModels.usage

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Unlike the monthly entry, every field here is nullable and numbers stay strings, so callers must
 * null-check and parse them.
 */
data class WeeklyUsageDataResponse(
    val dayTempLow : String?,
    val dayTempHigh : String?,
    @SerializedName("dayCst")
    val dayCost : String?,
    @SerializedName("dayUsg")
    val usage : String?,
    @SerializedName("actualDay")
    val date : Date?,
    val contractId : String?,
    val hourlyUsageList : Map<String, String>?
)

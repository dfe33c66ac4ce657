/*
 * Gson maps one month's usage record onto this class, renaming three JSON keys through
 * SerializedName to shorter property names.
 */
package com.melroria.core.rest.rawModels.usage

import com.google.gson.annotations.SerializedName

data class YearlyUsageDataResponse(
  val monthAveTempLow: Int,
  val monthAveTempHigh: Int,
  @SerializedName("totalMonthCost")
  val cost: Float,
  @SerializedName("totalUsageMonth")
  val usage: Float,
  @SerializedName("yearMonthNo")
  val dateString: String,
  val contractId: String,
)

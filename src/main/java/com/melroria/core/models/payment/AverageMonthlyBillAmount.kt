/*
 * Describes one row of the monthly average-billing table, keeping every value as the raw JSON
 * string.
 */
package com.melroria.core.models.payment

import com.google.gson.annotations.SerializedName

/**
 * bbpBasis and invoice carry no SerializedName, so Gson matches them by their property names.
 */
data class AverageMonthlyBillAmount(
    @SerializedName(value = "amtAdjust")
    val adjustmentAmount: String = "",
    @SerializedName(value = "amtFinal")
    val finalAmount: String = "",
    val bbpBasis: String = "",
    @SerializedName(value = "billAllocDate")
    val billAllocationDate: String = "",
    @SerializedName(value = "estSign")
    val estimatedSign: String = "",
    val invoice: String = "",
    @SerializedName(value = "resStatus")
    val reservationStatus: String = ""
)

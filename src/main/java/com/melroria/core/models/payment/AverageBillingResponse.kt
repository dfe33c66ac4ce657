/*
 * Maps the abbreviated average-billing JSON keys onto readable properties, nesting per-month
 * amounts and plan status, with resultCode and resultDisplayText filling BaseResponseModel.
 */
package com.melroria.core.models.payment

import com.google.gson.annotations.SerializedName
import com.melroria.core.base.BaseResponseModel
import java.io.Serializable

/**
 * Amounts stay strings as received; only averageBillingStatus lacks a default value and must
 * always be passed.
 */
data class AverageBillingResponse(
    @SerializedName(value = "ambAmt")
    val estimatedBillAmount: String? = "",
    @SerializedName(value = "ambWebTab")
    val averageMonthlyBillAmountList: List<AverageMonthlyBillAmount>? = listOf(),
    @SerializedName(value = "deffAmt")
    val deferredBalance: String? = "",
    @SerializedName(value = "prgStatus")
    val averageBillingStatus: AverageBillingStatus?,
    //Base
    override var resultCode: String  = "",
    override var resultDisplayText: String = ""
) : Serializable, BaseResponseModel

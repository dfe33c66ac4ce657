/*
 * Wraps the billing history list sent under billDo together with the BaseResponseModel result
 * fields.
 */
package com.melroria.core.models.payment

import com.google.gson.annotations.SerializedName
import com.melroria.core.base.BaseResponseModel

data class BillingHistoryResponse(
    @SerializedName(value = "billDo")
    val billingHistoryRecords: List<BillingHistoryRecord> = listOf(),
    //Base data
    override var resultCode: String = "",
    override var resultDisplayText: String = ""
): BaseResponseModel

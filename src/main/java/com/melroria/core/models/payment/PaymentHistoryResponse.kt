/*
 * Lists payment history records with the shared result code and display text.
 */
package com.melroria.core.models.payment

import com.google.gson.annotations.SerializedName
import com.melroria.core.base.BaseResponseModel

data class PaymentHistoryResponse(
    @SerializedName("paymentDO")
    val paymentHistoryRecords: List<PaymentHistoryRecord> = listOf(),
    override var resultCode: String = "",
    override var resultDisplayText: String = ""
) : BaseResponseModel

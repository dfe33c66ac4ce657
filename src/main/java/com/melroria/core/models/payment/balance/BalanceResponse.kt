/*
 * Carries an account balance reply: Gson maps each SerializedName JSON key onto the renamed field,
 * and resultCode with resultDisplayText satisfy BaseResponseModel.
 */
package com.melroria.core.models.payment.balance

import com.google.gson.annotations.SerializedName
import com.melroria.core.base.BaseResponseModel

data class BalanceResponse(
    @SerializedName("currentDueDate")
    var dueDate: String = "",

    @SerializedName("currentArBalance")
    var currentBalance: String = "",

    @SerializedName("lastPayDate")
    var lastPaymentDate: String = "",

    @SerializedName("lastPayAmt")
    var lastPaymentAmount: String = "",

    @SerializedName("pastDueAmt")
    var pastDueAmount: String = "",

    @SerializedName("creditAmt")
    var creditAmount: String = "",

    @SerializedName("recentPendingPayDate")
    var recentPendingPayDate: String = "",

    override var resultCode: String = "",

    override var resultDisplayText: String = ""
): BaseResponseModel

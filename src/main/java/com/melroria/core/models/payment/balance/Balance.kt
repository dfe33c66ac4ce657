/*
 * Stores an account balance as a Room row in the "balance" table and builds it from a raw balance
 * response plus payment-plan eligibility. ModelMapper.from trims each string field and parses it,
 * using 0.0 or an empty string when a field is missing or not a number. It adds a pending plan's
 * amount into balanceWithCredit and takes the due date from either the plan or the response.
 */
package com.melroria.core.models.payment.balance

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melroria.core.base.BaseResponseModel
import com.melroria.core.models.payment.DppEligibleResponse
import com.melroria.core.utils.parseDate
import com.melroria.core.utils.toDate
import java.io.Serializable
import java.util.Date

@Entity(tableName = "balance")
data class Balance(
    @PrimaryKey
    var id: Int = 40,
    var currentBalance: Double = 0.0,
    var lastPaymentDate: Date = Date(),
    var recentPendingPayDate: Date = Date(),
    var pastDueAmount: Double = 0.0,
    var dueDate: Date? = null,
    var creditAmount: Double = 0.0,
    var balanceWithCredit: Double = 0.0,
    var isEnrolledAutoPay: Boolean = false,
    override var resultCode: String = "",
    override var resultDisplayText: String = ""
) : Serializable, BaseResponseModel {

    object ModelMapper {
        fun from(
            response: BalanceResponse?,
            isEnrolledAutoPay: Boolean,
            dppEligibleResponse: DppEligibleResponse
        ): Balance {
            val amountStr = response?.currentBalance?.trim() ?: ""
            val creditAmountStr = response?.creditAmount?.trim() ?: ""

            // The plan amount counts only when the plan both adds its initial amount to the
            // current balance and is pending; a missing or non-numeric amount gives 0.0.
            val dppAmount = if (dppEligibleResponse.addInitialAmountToCurrent() && dppEligibleResponse.isPending()) {
                dppEligibleResponse.dppAmountToBePaid?.dppAmountDue?.toDoubleOrNull() ?: 0.0
            } else {
                0.0
            }

            val amountToPay = amountStr.toDoubleOrNull() ?: 0.0
            val dueDateStr = response?.dueDate?.trim() ?: ""
            val creditAmount = creditAmountStr.toDoubleOrNull() ?: 0.0

            // A pending payment plan with nothing currently owed takes its due date from the plan
            val finalDueDate = when {
                dppEligibleResponse.isPending() && amountToPay == 0.0 -> dppEligibleResponse.dppAmountToBePaid?.dppDueDate.parseDate("yyyy-MM-dd")

                else -> if (dueDateStr.isNotEmpty() && dueDateStr.toInt() != 0) {
                    dueDateStr.toDate("yyyyMMdd")
                } else null
            }

            // For example, a balance of 120.0, a credit of 20.0 and a pending plan amount of 50.0
            // give 150.0; a credit larger than the total gives a negative value.
            val balanceWithCredit = amountToPay - creditAmount + dppAmount

            val past = (response?.pastDueAmount?.trim() ?: "").toDoubleOrNull() ?: 0.0
            val lastPayDate = (response?.lastPaymentDate?.trim() ?: "").toDate("yyyyMMdd")
            val recentPendingPay = (response?.recentPendingPayDate?.trim() ?: "").toDate("yyyyMMdd")

            val resultCode = response?.resultCode?.trim() ?: ""
            val resultDisplayText = response?.resultDisplayText?.trim() ?: ""

            // The plan amount reaches the result only through balanceWithCredit, and
            // currentBalance stays the response value.
            return Balance(
                currentBalance = amountToPay,
                creditAmount = creditAmount,
                pastDueAmount = past,
                dueDate = finalDueDate,
                lastPaymentDate = lastPayDate,
                recentPendingPayDate = recentPendingPay,
                isEnrolledAutoPay = isEnrolledAutoPay,
                balanceWithCredit = balanceWithCredit,
                resultCode = resultCode,
                resultDisplayText = resultDisplayText
            )
        }
    }

}

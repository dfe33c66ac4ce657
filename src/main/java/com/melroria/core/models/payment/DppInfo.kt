package com.melroria.core.models.payment

import java.util.Date
import kotlin.Pair

/**
 * Modal to hold Deffered Payment Plan information
 */
data class DppInfo(
        /** total amount held in DPP plan **/
        var totalAmount: Double,
        /** initial amount due **/
        var initialAmount: Double,
        /** date initial payment is due **/
        var initialAmountDate: Date?,
        /** Total number of payments due **/
        var totalPayments: Int,
        /**  list of payment amounts/dates in DPP **/
        var paymentBreakdown: List<Pair<Date, Double>>
)

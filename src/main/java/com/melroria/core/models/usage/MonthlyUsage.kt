/*
 * Maps a monthly usage data response onto a MonthlyUsage, one of the Usage implementations.
 */
package com.melroria.core.models.usage

import com.melroria.core.rest.rawModels.usage.MonthlyUsageDataResponse
import java.util.Date

data class MonthlyUsage(
    var contractId: String,
    override val date: Date,
    override var temperatureLow: Int,
    override var temperatureHigh: Int,
    override var cost: Float,
    override var usage: Float
) : Usage {
    object ModelMapper {
        /**
         * Copies already typed fields one for one, with no string parsing. A null response gives
         * an empty contract id, the current time as date, and zero for temperatures, cost and
         * usage.
         */
        fun from(monthlyUsage: MonthlyUsageDataResponse?): MonthlyUsage {
            return MonthlyUsage(
                date = monthlyUsage?.date ?: Date(),
                contractId = monthlyUsage?.contractId.orEmpty(),
                temperatureLow = monthlyUsage?.dayTempLow ?: 0,
                temperatureHigh = monthlyUsage?.dayTempHigh ?: 0,
                cost = monthlyUsage?.dayCost ?: 0.0F,
                usage = monthlyUsage?.usage ?: 0.0F,
            )
        }
    }
}

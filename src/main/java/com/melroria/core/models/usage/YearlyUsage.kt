/*
 * Maps a raw yearly usage response into a usage record for one contract. The mapper accepts a null
 * response and puts a default in place of each missing field, so it always returns a complete
 * record.
 */
package com.melroria.core.models.usage

import com.melroria.core.rest.rawModels.usage.YearlyUsageDataResponse
import com.melroria.core.utils.parseDate
import java.util.Date

data class YearlyUsage(
    var contractId: String,
    override val date: Date,
    override var temperatureLow: Int,
    override var temperatureHigh: Int,
    override var cost: Float,
    override var usage: Float
): Usage {

    object ModelMapper {
        fun from(response: YearlyUsageDataResponse?): YearlyUsage {
            // The date string is parsed with a year-then-month pattern. A missing string, or a
            // null result from parsing, yields the current time.
            val date = response?.dateString?.let { parseDate(it, format = "yyyyMM") } ?: Date()
            val contractId = response?.contractId ?: ""
            val temperatureLow = response?.monthAveTempLow ?: 0
            val temperatureHigh = response?.monthAveTempHigh ?: 0
            val cost = response?.cost ?: 0F
            val usage = response?.usage ?: 0f

            return YearlyUsage(
                contractId = contractId,
                date = date,
                temperatureLow = temperatureLow,
                temperatureHigh = temperatureHigh,
                cost = cost,
                usage = usage
            )
        }
    }

}

/*
 * Builds a WeeklyUsage from a weekly response. The day's totals and temperatures are parsed from
 * strings, and 24 DailyUsage entries hold the hour-by-hour cost and usage.
 */
package com.melroria.core.models.usage

import com.melroria.core.rest.rawModels.usage.WeeklyUsageDataResponse
import java.util.Date

data class WeeklyUsage(
    var contractId: String,
    var hourlyData: List<DailyUsage>,
    override val date: Date,
    override var temperatureLow: Int,
    override var temperatureHigh: Int,
    override var cost: Float,
    override var usage: Float
) : Usage {
    object ModelMapper {
        fun from(response: WeeklyUsageDataResponse?): WeeklyUsage {
            // Unlike the daily mapper, the whole hourly value is looked up by key rather than
            // through its first element.
            val hourlyUsage = response?.hourlyUsageList

            return WeeklyUsage(
                date = response?.date ?: Date(),
                contractId = response?.contractId.orEmpty(),
                temperatureLow = response?.dayTempLow?.toIntOrNull() ?: 0,
                temperatureHigh = response?.dayTempHigh?.toIntOrNull() ?: 0,
                cost = response?.dayCost?.toFloatOrNull() ?: 0.0F,
                usage = response?.usage?.toFloatOrNull() ?: 0.0F,
                hourlyData = IntRange(1, 24).map { hour ->
                    DailyUsage(
                        hour = hour,
                        contractId = "",
                        date = response?.date ?: Date(),
                        temperatureLow = 0,
                        temperatureHigh = 0,
                        cost = hourlyUsage?.get("costHr${hour.toString().padStart(2, '0')}")?.toFloatOrNull() ?: 0.0F,
                        usage = hourlyUsage?.get("usageHr${hour.toString().padStart(2, '0')}")?.toFloatOrNull() ?: 0.0f
                    )
                }
            )
        }
    }
}

/*
 * Models one hour of a day's usage. The mapper turns one daily response into 24 hourly records
 * that share the day's date, contract id and temperatures, and implement the Usage fields.
 */
package com.melroria.core.models.usage

import com.melroria.core.rest.rawModels.usage.DailyUsageResponse
import com.melroria.core.utils.parseDate
import java.util.Date

data class DailyUsage(
    var hour: Int,
    var contractId: String,
    override val date: Date,
    override var temperatureLow: Int,
    override var temperatureHigh: Int,
    override var cost: Float,
    override var usage: Float,
) : Usage {
    object ModelMapper {
        fun from(response: DailyUsageResponse?): List<DailyUsage> {
            // Only the first entry of the hourly list is read. A null response, a null list or an
            // empty list leaves every value below at its default.
            val hourlyUsage = response?.hourlyUsageList?.firstOrNull()
            // When this yields null, each record gets the current time instead.
            val date = hourlyUsage?.get("actualDay").parseDate("yyyyMMdd")
            val low = hourlyUsage?.get("dayTempLow")?.toIntOrNull() ?: 0
            val high = hourlyUsage?.get("dayTempHigh")?.toIntOrNull() ?: 0

            // Hours run 1 to 24 inclusive and are zero-padded in the keys, so hour 7 reads
            // costHr07 and usageHr07. A missing or non-numeric value becomes 0.
            return IntRange(1, 24).map { hour ->
                DailyUsage(
                    hour = hour,
                    contractId = hourlyUsage?.get("contractId").orEmpty(),
                    date = date ?: Date(),
                    temperatureLow = low,
                    temperatureHigh = high,
                    cost = hourlyUsage?.get("costHr${hour.toString().padStart(2, '0')}")?.toFloatOrNull() ?: 0.0F,
                    usage = hourlyUsage?.get("usageHr${hour.toString().padStart(2, '0')}")?.toFloatOrNull() ?: 0.0f
                )
            }
        }
    }
}

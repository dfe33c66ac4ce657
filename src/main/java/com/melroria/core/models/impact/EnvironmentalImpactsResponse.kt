/*
 * Turns the environmental-impacts response into the EnvironmentalImpacts entity for storage. from
 * parses customerSince with the yyyy-MM-dd pattern and fills each of the four totals by summing
 * matching list items through getCumulative. A null response or list gives zero totals and empty
 * result fields.
 */
package com.melroria.core.models.impact

import com.melroria.core.base.BaseResponseModel
import com.melroria.core.utils.toDate
import java.util.Locale

data class EnvironmentalImpactsResponse(
    val customerSince: String,
    val environmentImpacts: List<EnvironmentImpactItem> = listOf(),
    override var resultCode: String = "",
    override var resultDisplayText: String = ""
) : BaseResponseModel {

    companion object {
        /**
         * Each float sum is truncated toward zero on conversion: items of 2.7 and 1.6 sum to 4.3,
         * which is stored as 4.
         */
        fun from(response: EnvironmentalImpactsResponse?) =
            EnvironmentalImpacts(
                customerSince = (response?.customerSince?.trim() ?: "").toDate("yyyy-MM-dd"),
                cumulativeCO2Avoided = getCumulative(
                    response?.environmentImpacts,
                    EnvironmentalImpactType.CARBON_EMISSION_AVOIDED
                ).toLong(),
                cumulativeMilesNotDriven = getCumulative(
                    response?.environmentImpacts,
                    EnvironmentalImpactType.MILES_NOT_DRIVEN
                ).toInt(),
                cumulativeTrees = getCumulative(
                    response?.environmentImpacts,
                    EnvironmentalImpactType.TREES
                ).toInt(),
                cumulativeNewspapers = getCumulative(
                    response?.environmentImpacts,
                    EnvironmentalImpactType.NEWSPAPER_RECYCLED
                ).toInt(),
                resultCode = response?.resultCode ?: "",
                resultDisplayText = response?.resultDisplayText ?: ""
            )

        // Sums the numeric values of all items whose operand matches the given impact type.
        private fun getCumulative(
            environmentImpactsList: List<EnvironmentImpactItem>?,
            cumulativeType: EnvironmentalImpactType
        ): Number {
            // Stays 0 when the list is null or no item matches.
            var result = 0f
            environmentImpactsList?.filter {
                // Upper-casing the operand makes the match ignore case, so "trees" and "TREES"
                // both count if the key is upper case.
                it.operand.uppercase(Locale.getDefault()) == cumulativeType.key
            }
                ?.forEach { envImpact ->
                    envImpact.value.toFloatOrNull()?.let {
                        // Values that do not parse as numbers, such as "n/a", are skipped instead
                        // of failing the whole sum.
                        result += it
                    }
                }
            return result
        }
    }
}

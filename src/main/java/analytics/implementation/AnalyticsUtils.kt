/*
 * Maps plan data to rate types: a term of 0 means Variable, any other term Fixed, and null
 * Unknown.
 */
package analytics.implementation

import analytics.enums.RateType

class AnalyticsUtils {
    fun getPlanRateTypeInt(planTerm: Int?): RateType =
            planTerm?.let { if (it == 0) RateType.Variable else RateType.Fixed } ?: RateType.Unknown

    /**
     * Case is normalized first, so "FIXED" becomes "Fixed"; null input, or anything not equal to
     * the Variable or Fixed display name, yields "Unknown".
     */
    fun getPlanRateTypeString(planTypeResponse: String?): String? =
            planTypeResponse?.let { pt ->
                pt.lowercase().capitalize()
            }.let {
                if (it == RateType.Variable.displayName || it == RateType.Fixed.displayName)
                    it else "Unknown"
            }
}

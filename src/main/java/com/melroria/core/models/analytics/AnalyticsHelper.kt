/*
 * Derives two values for analytics reporting from app state: how many whole days have passed since
 * the user's last login, and a rate type from a plan term.
 */
package com.melroria.core.models.analytics

import analytics.enums.RateType
import com.melroria.core.settings.UserSettings
import com.melroria.core.utils.toDateOrElse
import java.util.Date
import kotlin.math.abs

object AnalyticsHelper {
    private const val datePattern = "MM/dd/yyyy"

    /**
     * Both login dates are parsed with the MM/dd/yyyy pattern, with now as the fallback argument.
     * The gap in milliseconds is divided by 86,400,000 and truncated, so a 36-hour gap counts as 1
     * day. A first run returns 0.
     */
    fun getDaysSinceLastLoginInfo(
        userSettings: UserSettings,
        now: Date
    ): Int {
        val lastLoginDate = (userSettings.lastLogin ?: now.toString())
        val pastLastLoginDate = (userSettings.pastLastLogin ?: now.toString())
        var nrOfDays = 0

        if (!userSettings.firstRun) {
            val last = lastLoginDate.toDateOrElse(datePattern, now)
            val secondLast = pastLastLoginDate.toDateOrElse(datePattern, now)
            // When the last login resolves to "now", measure from the login before it instead
            nrOfDays = if (last == now) {
                (abs(now.time - secondLast.time) / 86_400_000).toInt()
            } else {
                (abs(now.time - last.time) / 86_400_000).toInt()
            }
        }

        return nrOfDays
    }

    /**
     * A null term gives Unknown, 0 gives Variable, and any other value, negative ones included,
     * gives Fixed.
     */
    fun getPlanRateTypeInt(planTerm: Int?): RateType {
        if (planTerm != null) {
            return if (planTerm == 0)
                RateType.Variable
            else
                RateType.Fixed

        } else {
            return RateType.Unknown
        }
    }
}

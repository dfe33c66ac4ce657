/*
 * Gives each interval's length as months plus days; exactly one is nonzero.
 */
package com.melroria.core.screens.usage

enum class TimeIntervalType(val numMonths: Int, val numDays: Int) {
    YEARLY(12, 0),
    MONTHLY(1, 0),
    WEEKLY(0, 7),
    DAILY(0, 1)
}

/*
 * Holds an elapsed span as separate day, month and year counts.
 */
package com.melroria.core.utils

data class TimeDifference(
    var days: Long = 0,
    var months: Int = 0,
    var years: Int = 0
)

/*
 * Maps the two kinds of monthly data to one-letter flag strings.
 */
package com.melroria.core.services.usage

internal enum class MonthlyDataType(val flag: String) {
    HISTORICAL("N"),

    CURRENT("Y")
}

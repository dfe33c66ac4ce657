/*
 * Three states ranking a value below, above or at average.
 */
package com.lorlatec.cirro.utils

enum class HeatMapState {
    BELOW_AVERAGE, ABOVE_AVERAGE, AVERAGE
}

// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting.formatter.ValueFormatter), which no
// registry serves.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase

/** Turns axis values into label text; subclasses override what they label. */
abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String =
        if (value == value.toLong().toFloat()) value.toLong().toString() else String.format("%.1f", value)

    open fun getAxisLabel(value: Float, axis: AxisBase?): String = getFormattedValue(value)
}

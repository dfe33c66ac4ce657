/*
 * Labels chart x axis values with their integer part, truncated toward zero, so 3.7 becomes 3.
 */
package com.lorlatec.cirro.screens.usage

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class DefaultValueFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?) = value.toInt().toString()
}

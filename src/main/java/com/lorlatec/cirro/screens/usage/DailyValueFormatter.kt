/*
 * Labels the daily chart's x axis by setting each axis value as the hour of a copy of the selected
 * date, then formatting it with pattern ha.
 */
package com.lorlatec.cirro.screens.usage

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.melroria.core.utils.format
import java.util.Date

class DailyValueFormatter(
    private val selectedDate: Date
) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?) = Date(selectedDate.time).also {
        it.hours = value.toInt()
    }.format("ha")

}

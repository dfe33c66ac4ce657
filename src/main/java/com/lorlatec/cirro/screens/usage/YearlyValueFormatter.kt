package com.lorlatec.cirro.screens.usage

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DateFormatSymbols
import java.util.Locale

class YearlyValueFormatter : ValueFormatter() {

    @Suppress("ReplaceGetOrSet")
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val valueInt = value.toInt()
        // Indices 0 to 10 get a month name; at 11 and above the label is empty.
        return if (value < NUMBER_OF_MONTHS) DateFormatSymbols().shortMonths[valueInt].toUpperCase(
                Locale.ROOT)
        else ""
    }

}

package com.lorlatec.cirro.screens.usage

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DateFormatSymbols
import java.util.Locale

class YearlyValueFormatter : ValueFormatter() {

    @Suppress("ReplaceGetOrSet")
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val valueInt = value.toInt()
        // Indices 0 (January) to 11 (December) get a month name; above 11 the label is empty.
        return if (value <= NUMBER_OF_MONTHS) DateFormatSymbols().shortMonths[valueInt].uppercase(
                Locale.ROOT)
        else ""
    }

}

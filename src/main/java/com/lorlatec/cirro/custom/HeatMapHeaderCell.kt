/*
 * Header cell of the heat map that shows either the stored day label or a formatted hour for a
 * given calendar.
 */
package com.lorlatec.cirro.custom

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.melroria.core.utils.getFormattedHour
import java.util.Calendar

class HeatMapHeaderCell : AppCompatTextView {
    var day = ""

    constructor(context: Context) : super(context)

    fun showDayData() {
        text = day
    }

    fun showHourData(hour: Int, calendar: Calendar) {
        text = getFormattedHour(hour, calendar)
    }
}

/*
 * Spinner-style date dialog used to pick only a month and a year. The day still seeds the initial
 * date, but onCreate hides the calendar and the day spinner.
 */
package com.lorlatec.cirro.custom

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View

class MonthPickerDialog(
    context: Context,
    year: Int,
    month: Int,
    dayOfMonth: Int,
    listener: DatePickerDialog.OnDateSetListener
) : DatePickerDialog(context, THEME_HOLO_LIGHT, listener, year, month, dayOfMonth) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val picker = datePicker
        picker.calendarViewShown = false
        picker.spinnersShown = true
        // Hide the day spinner so only month and year can be picked
        val daySpinner = picker.context.resources?.run {
            // Looks up the platform's own "day" view id, since the dialog has no direct accessor
            // for it.
            picker.findViewById<View>(getIdentifier("day", "id", "android"))
        }
        // If the lookup finds nothing, the day spinner stays visible.
        daySpinner?.visibility = View.GONE
    }
}

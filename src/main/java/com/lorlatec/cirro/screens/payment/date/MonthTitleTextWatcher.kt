/*
 * Copies each text change of the calendar's month title onto the month bar title in the fragment's
 * binding, and does nothing while that binding or its month bar is null; the before and after
 * callbacks are empty.
 */
package com.lorlatec.cirro.screens.payment.date

import android.text.Editable
import android.text.TextWatcher

class MonthTitleTextWatcher(private val fragment: PaymentDateFragment) : TextWatcher {
    override fun onTextChanged(calendarDate: CharSequence?, start: Int, before: Int, count: Int) {
        val binding = fragment.binding
        val monthTitle =
            if (binding != null) {
                binding.dateMonthBar?.monthTitle
            } else {
                null
            }
        monthTitle?.text = calendarDate
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}

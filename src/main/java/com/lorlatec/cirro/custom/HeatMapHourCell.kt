/*
 * Heat map cell that holds usage, cost and an optional colour for one hour.
 */
package com.lorlatec.cirro.custom

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class HeatMapHourCell : AppCompatTextView {
    var usage = ""

    var cost = ""

    var color: Int? = null

    constructor(context: Context) : super(context)
}

// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting.listener.OnChartValueSelectedListener),
// which no registry serves.
package com.github.mikephil.charting.listener

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

interface OnChartValueSelectedListener {
    fun onValueSelected(e: Entry?, h: Highlight?)

    fun onNothingSelected()
}
